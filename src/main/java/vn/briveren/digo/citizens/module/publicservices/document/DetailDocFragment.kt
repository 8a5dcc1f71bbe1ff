/*
 * Shows one dossier's details and its processing steps, both loaded by DetailDocViewModel from the
 * id of the Content argument. setUpViewModel starts both requests. setUpUI binds the dossier, its
 * three dates and its status label, and swaps the content for a progress bar while loading.
 * setUpEvent draws the steps once they arrive and shows load errors. Tapping a rateable step
 * copies the step, the dossier, the rating round and its questions into shareDataViewModel, then
 * opens FeedBackOfficerFragment.
 */
package vn.briveren.digo.citizens.module.publicservices.document

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.androidessence.lib.RichTextView

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.DataListSequenceDocAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.databinding.FragmentPubServiceDetailDocumentBinding
import vn.briveren.digo.citizens.model.publicservices.Content
import vn.briveren.digo.citizens.model.publicservices.ProcNew
import vn.briveren.digo.citizens.model.publicservices.feedbackofficer.checkfeedback.Agency
import vn.briveren.digo.citizens.model.publicservices.feedbackofficer.checkfeedback.RatingOfficer
import vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer.FeedBackOfficerFragment
import vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer.SequenceDossier
import vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer.Task
import vn.briveren.digo.citizens.network.publicservices.gsonfeedback.Detail
import vn.briveren.digo.citizens.network.publicservices.gsonfeedback.Question

class DetailDocFragment : BaseFragment() {
    /**
     * Inflated in onCreateView. The observers dereference it with !!, so they rely on onCreateView
     * having run first.
     */
    private var detailDocBinding: FragmentPubServiceDetailDocumentBinding? = null
    private var viewModel: DetailDocViewModel? = null
    /**
     * Read from the arguments in setUpViewModel; its id keys both requests.
     */
    private var content: Content? = null

    override fun needShowAvatar(): Boolean {
        return true
    }

    override fun needShowToolBar(): Boolean {
        return true
    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white_f2
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_pub_service_detail_document
    }

    /**
     * Must run before setUpUI and setUpEvent, which dereference viewModel with !!. Both requests
     * start here together, and each writes its own LiveData.
     */
    override fun setUpViewModel() {
        val arguments = arguments
        content = arguments?.getSerializable(KEY_CONTENT) as Content
        viewModel = ViewModelProvider(this).get(DetailDocViewModel::class.java)
        viewModel!!.getDetailDossier(content!!.id)
        viewModel!!.getSequenceDossier(content!!.id)
    }

    override fun setUpUI(view: View) {
        viewModel!!.dossier.observe(this, Observer { dossier ->
            //bind data to layout
            detailDocBinding!!.detailDoc = dossier
            // The procedure of the dossier in view is the one the procedure and fee screens show.
            shareDataViewModel.setProcedure(ProcNew(listOf(), dossier.agency?.name ?: "", dossier.procedure.code ?: "",
                dossier.procedure.id ?: "", dossier.procedure.name ?: "", dossier.procedure.level?.name ?: "", "", 1))
            //set data to text view
            try {
                // Each date is written only when present, so a missing date leaves the layout's
                // own text. After formatting, characters 0 to 8 are made bold and recoloured. The
                // catch below stops an error in formatting or spans from skipping the status
                // label.
                if (dossier.appliedDate != null) {
                    detailDocBinding!!.frDetailDocAppliedDate.text =
                        Constant.formatDateDetailDoc(dossier.appliedDate!!)
                    detailDocBinding!!.frDetailDocAppliedDate.formatSpan(0,
                        8,
                        RichTextView.FormatType.BOLD)
                    detailDocBinding!!.frDetailDocAppliedDate.colorSpan(0,
                        8,
                        RichTextView.ColorFormatType.FOREGROUND,
                        -0x1000000)
                }
                if (dossier.acceptedDate != null) {
                    detailDocBinding!!.detailDocDateHandle.text =
                        Constant.formatDateDetailDoc(dossier.acceptedDate!!)
                    detailDocBinding!!.detailDocDateHandle.formatSpan(0, 8, RichTextView.FormatType.BOLD)
                    detailDocBinding!!.detailDocDateHandle.colorSpan(0,
                        8,
                        RichTextView.ColorFormatType.FOREGROUND,
                        -0x1000000)
                }
                if (dossier.appointmentDate != null) {
                    detailDocBinding!!.detailDocDateResult.text =
                        Constant.formatDateDetailDoc(dossier.appointmentDate!!)
                    detailDocBinding!!.detailDocDateResult.formatSpan(0, 8, RichTextView.FormatType.BOLD)
                    detailDocBinding!!.detailDocDateResult.colorSpan(0,
                        8,
                        RichTextView.ColorFormatType.FOREGROUND,
                        -0x1000000)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //set status label
            val status = dossier.dossierStatus.id
            Constant.changeLabel(status, detailDocBinding!!.cvLabelDetailDoc, null, null)
        })
        viewModel!!.dataLoading.observe(this, Observer { loading ->
            if (loading!!) {
                detailDocBinding!!.frPubServiceDetailDocViewRoot.visibility = View.GONE
                detailDocBinding!!.frProgressBar.visibility = View.VISIBLE
            } else {
                detailDocBinding!!.frPubServiceDetailDocViewRoot.visibility = View.VISIBLE
                detailDocBinding!!.frProgressBar.visibility = View.GONE
            }
        })
    }

    override fun setUpEvent() {
        // The view model sets dotDanhGia before sequenceDossier, so a tap on a drawn step finds
        // the round that came with these steps.
        viewModel!!.sequenceDossier.observe(viewLifecycleOwner) { showSequence(it) }
        // A failed load of the dossier or of its steps is shown as a toast.
        viewModel!!.toastMessage.observe(viewLifecycleOwner) { showErrorMessage(it) }
    }

    /** The processing steps; a tap on a step's star opens the rating of its officer. */
    private fun showSequence(sequence: SequenceDossier) {
        // Each delivery rebuilds the layout manager and the adapter. A null task list shows an
        // empty list.
        val list = requireView().findViewById<RecyclerView>(R.id.rv_sequence_doc)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = DataListSequenceDocAdapter(sequence.task.orEmpty(), object : DataListSequenceDocAdapter.OnItemListener {
            override fun onItemClick(data: Task) = openFeedBackOfficer(sequence, data)
        }, requireContext())
    }

    /** Hands the rating screen its inputs: the step, the dossier, the open round and its questions. */
    private fun openFeedBackOfficer(sequence: SequenceDossier, task: Task) {
        val round = viewModel!!.dotDanhGia.value
        // A step is tappable only while checkRated left it available. With no round, every step
        // was marked unavailable, and the no-round message wins over the already-rated one.
        if (round == null || !task.available) {
            showWarningMessage(getString(if (round == null) R.string.pub_feedback_no_round else R.string.pub_feedback_rated))
            return
        }
        // Everything is stored before FeedBackOfficerFragment is added, so its inputs are in place
        // when it starts.
        shareDataViewModel.setTask(task)
        shareDataViewModel.setDetailDoss(sequence)
        shareDataViewModel.setDotDG(round)
        // The rating target takes the dossier's agency, or a placeholder Agency when there is
        // none, plus the round's id, name, dates and user group.
        shareDataViewModel.setRatingOfficer(
            RatingOfficer(sequence.agency ?: Agency("", null), round.endDate, round.id, round.name, round.startDate, round.userGroup)
        )
        // Question groups are flattened in order. Groups of 3 and 2 questions give 5 Detail
        // entries, each pairing a question's content, id and choice flags with its answers.
        shareDataViewModel.setDetail(round.questionGroup.flatMap { it.question }.map {
            Detail().withAnswer(it.answer).withQuestion(Question(it.content, it.id, it.multipleChoice, it.requiredChoice))
        })
        mMainListener?.addFragment(FeedBackOfficerFragment())
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        detailDocBinding =
            DataBindingUtil.inflate(inflater, getRootLayoutId(), container, false)
        return detailDocBinding!!.root
    }

    companion object {
        const val KEY_CONTENT = "content_object"

        /**
         * Stores the Content under KEY_CONTENT, which setUpViewModel casts back. Creating the
         * fragment any other way leaves it with no arguments.
         */
        fun getInstance(content: Content): DetailDocFragment {
            val fragment = DetailDocFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_CONTENT, content)
            fragment.arguments = bundle
            return fragment
        }
    }
}
