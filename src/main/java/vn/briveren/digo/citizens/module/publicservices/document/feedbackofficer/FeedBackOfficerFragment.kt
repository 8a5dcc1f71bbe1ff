/*
 * Lets a citizen rate the officer who handled a dossier, then submits the rating through
 * FeedBackOfficerViewModel. Header labels, the rating round, the officer, the rating and the form
 * data all come from shareDataViewModel. When the round has more than one question group, setUpUI
 * turns every question into a Detail in detailFeedBack, and createViewFeedBack draws radio buttons
 * or check boxes that write chosen flags and typed text into those Details. Otherwise the layout's
 * fixed four-choice radio group sets answerType on the shared detail. The finish button builds a
 * FeedBackOfficerRequest from the cached fields and the chosen details, and observers registered
 * on the first submit show loading and a success or failure popup.
 */
package vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.google.android.flexbox.FlexboxLayout

import java.util.Random

import kotlin.jvm.internal.Ref

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.databinding.FragmentFeedBackOfficerBinding
import vn.briveren.digo.citizens.model.publicservices.feedbackofficer.checkfeedback.FormData
import vn.briveren.digo.citizens.model.publicservices.feedbackofficer.checkfeedback.Officer
import vn.briveren.digo.citizens.model.publicservices.feedbackofficer.checkfeedback.RatingOfficer
import vn.briveren.digo.citizens.model.publicservices.feedbackofficer.dotdanhgia.DotDanhGia
import vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer.SequenceDossier
import vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer.Task
import vn.briveren.digo.citizens.module.publicservices.document.viewmodel.FeedBackOfficerViewModel
import vn.briveren.digo.citizens.network.publicservices.gsonfeedback.Answer
import vn.briveren.digo.citizens.network.publicservices.gsonfeedback.Detail
import vn.briveren.digo.citizens.network.publicservices.gsonfeedback.FeedBackOfficerRequest
import vn.briveren.digo.citizens.network.publicservices.gsonfeedback.Question

/**
 * Holds the rating state between view setup and submit: setUpEvent copies the shared values into
 * fields, and the finish button reads those fields back to build the request.
 */
class FeedBackOfficerFragment : BaseFragment() {

    /**
     * Kept from onCreateView so that createViewFeedBack can reach the frFeedback container and add
     * the generated question blocks to it.
     */
    private lateinit var feedBackOfficerBinding: FragmentFeedBackOfficerBinding
    private var task: Task? = null
    private var detailDoss: SequenceDossier? = null
    private var ratingOfficer: RatingOfficer? = null
    /**
     * Built in setUpEvent from the task assignee's id and full name, and sent as the request's
     * officer.
     */
    private var officer: Officer? = null
    /**
     * Built in setUpEvent from the signed-in user's identity number and full name and the dossier
     * id; it stays null when the shared dossier is absent.
     */
    private var formData: FormData? = null
    private lateinit var feedBackOfficerViewModel: FeedBackOfficerViewModel
    private var dotDG: DotDanhGia? = null
    /**
     * Holds one Detail per question of every group, in group order and then question order, and is
     * filled by setUpUI. The generated answer views change the chosen flags and contents of its
     * Answers, and feedBackMoreAnswer sends this list.
     */
    private val detailFeedBack = ArrayList<Detail>()

    /**
     * Set only by the fixed one-question radio group; while it is false, feedBackOneAnswer sends
     * nothing and shows a toast instead.
     */
    private var checkAnswer = false
    private var detail: List<Detail>? = null
    private val questionAll = ArrayList<Question>()
    /**
     * Guards the dataLoading and result observers, which are tied to the fragment's own lifecycle,
     * so that repeated submits do not add further observers.
     */
    private var resultObserved = false
    /**
     * The view lifecycle owner the error observer was last registered with. A recreated view has a
     * new owner, so the observer is added again only in that case.
     */
    private var errorObserverOwner: LifecycleOwner? = null

    /**
     * Data binding inflation keeps the binding object, and attachToParent is false because the
     * fragment manager attaches the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        feedBackOfficerBinding = DataBindingUtil.inflate(inflater, getRootLayoutId(), container, false)
        return feedBackOfficerBinding.root
    }

    /**
     * Creates the fragment-scoped view model and fills the header labels; each label is left
     * unchanged when its shared value is null.
     */
    override fun setUpViewModel() {
        feedBackOfficerViewModel = ViewModelProvider(this).get(FeedBackOfficerViewModel::class.java)
        shareDataViewModel.task.value?.let {
            requireView().findViewById<TextView>(R.id.tv_officer_name).text = it.assignee.fullname
        }

        shareDataViewModel.ratingOfficer.value?.let {
            // Shows the name of the first entry in the rating's name list; first() throws if that
            // list is empty.
            requireView().findViewById<TextView>(R.id.tv_dotDG).text = it.name.first().name

            // An empty string is used when no user is signed in or the user has no name or
            // identity number.
            requireView().findViewById<TextView>(R.id.tv_name_citizens).text =
                "Họ tên người đánh giá: " + (CitizensApp.getInstance().infoUser?.fullname ?: "")

            requireView().findViewById<TextView>(R.id.tv_id_citizens).text =
                "CMND: " + (CitizensApp.getInstance().infoUser?.identity?.number ?: "")
        }

        shareDataViewModel.detailDoss.value?.let {
            requireView().findViewById<TextView>(R.id.tv_id_dossier).text = "Mã hồ sơ: " + it.code
        }
    }

    /**
     * Chooses the layout from the number of question groups in the shared rating round: more than
     * one shows generated questions, while zero or one keeps the layout's own one-question radio
     * group.
     */
    override fun setUpUI(view: View) {
        val dotDG = shareDataViewModel.dotDG.value
        // Requires the round and its question group list to be set, since the !! throws otherwise.
        dotDG?.questionGroup?.size!!.let {
            if (it > 1) {
                // nhiều câu hỏi trên 1 đợt đánh giá
                requireView().findViewById<LinearLayout>(R.id.ln_one_answer).visibility = View.GONE
                dotDG?.questionGroup?.let { itGroup ->
                    itGroup.forEach { itObject ->
                        itObject.question?.let { itQuestion ->
                            itQuestion.forEach { itQuest ->

                                val listQuestion = ArrayList<Question>()
                                // Each question becomes one Detail, made of its answers and a
                                // Question holding only content, id, multipleChoice and
                                // requiredChoice. Groups of 2 and 3 questions, for example, give
                                // five Details, numbered 1 to 5 on screen.
                                listQuestion.add(
                                    Question(
                                        itQuest.content,
                                        itQuest.id,
                                        itQuest.multipleChoice,
                                        itQuest.requiredChoice
                                    )
                                )
                                detailFeedBack.add(
                                    Detail()
                                        .withAnswer(itQuest.answer)
                                        .withQuestion(listQuestion.first())
                                )
                            }
                        }
                    }
                }
                // Draws one block per collected Detail, in the same order, into the
                // generated-questions area.
                createViewFeedBack(detailFeedBack)
            } else {
                //Một câu hỏi trên 1 đợt đánh giá
                requireView().findViewById<FlexboxLayout>(R.id.fr_feedback).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_DGCB_title_more).visibility = View.GONE
            }
        }
    }

    override fun getRootLayoutId() = R.layout.fragment_feed_back_officer

    override fun getBackgroundColorId() = R.color.white

    override fun needShowToolBar() = true

    override fun needShowAvatar() = true

    override fun needShowBackButton() = true

    /**
     * Copies the shared values into fields for the request, then wires the fixed radio group and
     * the skip and finish buttons.
     */
    @SuppressLint("ResourceType")
    override fun setUpEvent() {

        shareDataViewModel.task.value?.let {
            task = it
            // The assignee id must be set, since the !! throws otherwise; the full name may be
            // null.
            val id: String = it.assignee.id!!
            val fullname: String? = it.assignee.fullname
            officer = Officer(id, fullname)

        }

        shareDataViewModel.ratingOfficer.value?.let {
            ratingOfficer = it
        }

        shareDataViewModel.detailDoss.value?.let {
            detailDoss = it
            val idCard: String? = CitizensApp.getInstance().infoUser?.identity?.number
            val name: String? = CitizensApp.getInstance().infoUser?.fullname
            val id = it.id
            formData =
                FormData(
                    idCard,
                    name,
                    id
                )
        }

        shareDataViewModel.dotDG.value?.let {
            dotDG = it
        }

        requireView().findViewById<RadioGroup>(R.id.radiobutton_group_feedback).apply {
            setOnCheckedChangeListener { _, i ->
                // The choice goes on the shared detail, the one the submit sends.
                val detail = shareDataViewModel.detail.value
                // Each button maps to an answerType on the first answer of the first shared
                // Detail: rbtn_bt 0, rbtn_hl 1, rbtn_khl -1, rbtn_rhl 2. Picking rbtn_khl, for
                // example, stores -1 and sets checkAnswer.
                when (i) {
                    R.id.rbtn_bt -> {
                        detail?.first()?.answer?.first()?.answerType = 0
                        checkAnswer = true
                    }
                    R.id.rbtn_hl -> {
                        detail?.first()?.answer?.first()?.answerType = 1
                        checkAnswer = true
                    }
                    R.id.rbtn_khl -> {
                        detail?.first()?.answer?.first()?.answerType = -1
                        checkAnswer = true
                    }
                    R.id.rbtn_rhl -> {
                        detail?.first()?.answer?.first()?.answerType = 2
                        checkAnswer = true
                    }
                }
            }
        }

        (requireView().findViewById(R.id.btn_boqua) as Button)
            .setOnClickListener {
                // Skip leaves the screen through the main listener without sending anything.
                mMainListener?.onBackPress()
            }

        (requireView().findViewById(R.id.btn_hoantat) as Button)
            .setOnClickListener {
                this.detail?.let { it1 -> feedBackOneAnswer(it1) }
                // The branch is chosen again from the shared round at tap time. More than one
                // group sends the generated Details; otherwise the shared detail carrying the
                // radio choice is sent.
                if (shareDataViewModel.dotDG.value?.questionGroup?.size!! > 1) {
                    feedBackMoreAnswer(detailFeedBack)
                } else {
                    shareDataViewModel.detail.value?.let { itDetail ->
                        feedBackOneAnswer(itDetail)
                    }
                }
            }
    }

    /**
     * Sends the given Details only after a fixed-radio choice was made, then wires the observers
     * that report the outcome.
     */
    private fun feedBackOneAnswer(list: List<Detail>) {
        if (checkAnswer) {
            val resquest = FeedBackOfficerRequest()
                .withFormData(formData)
                .withDetail(list)
                .withOfficer(officer)
                .withRatingOfficer(ratingOfficer)

            feedBackOfficerViewModel.feedBackOfficer(
                resquest
            )

            // The observers are registered once, after the first request is made. LiveData delivers its latest
            // value to a new active observer, so a result posted first still arrives.
            if (!resultObserved) feedBackOfficerViewModel.dataLoading.observe(this) {
                if (it) {
                    mMainListener?.showLoading()
                } else {
                    mMainListener?.hideLoading()
                }
            }

            if (!resultObserved) feedBackOfficerViewModel.resultFeedBackOfficer.observe(this) {
                // A result with a non-empty id counts as success; a null or empty id shows the
                // failure popup.
                if (!it.id.isNullOrEmpty()) {
                    showPopupFeedBackSuccess("Đánh giá công chức thành công !", true)
                } else {
                    showPopupError("Đánh giá công chức thất bại !", true)
                }
            }

            resultObserved = true

            // The error observer follows the view lifecycle and is removed when the view is
            // destroyed; comparing owners adds it once per view.
            if (errorObserverOwner !== viewLifecycleOwner) feedBackOfficerViewModel.errorMessages.observe(
                viewLifecycleOwner,
                {
                    showPopupError("Đánh giá công chức thất bại !", true)
                }
            )
            errorObserverOwner = viewLifecycleOwner
        } else
            Toast.makeText(activity, "Vui lòng chọn đáp án đánh giá!", Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds the same request as feedBackOneAnswer but has no checkAnswer gate, so the generated
     * Details are sent with whatever has been chosen. It shares resultObserved and
     * errorObserverOwner with feedBackOneAnswer, so whichever method submits first registers the
     * observers for both.
     */
    private fun feedBackMoreAnswer(list: List<Detail>) {
        val resquest = FeedBackOfficerRequest()
            .withFormData(formData)
            .withDetail(list)
            .withOfficer(officer)
            .withRatingOfficer(ratingOfficer)

        feedBackOfficerViewModel.feedBackOfficer(
            resquest
        )

        if (!resultObserved) feedBackOfficerViewModel.dataLoading.observe(this) {
            if (it) {
                mMainListener?.showLoading()
            } else {
                mMainListener?.hideLoading()
            }
        }

        if (!resultObserved) feedBackOfficerViewModel.resultFeedBackOfficer.observe(this) {
            if (!it.id.isNullOrEmpty()) {
                showPopupFeedBackSuccess("Đánh giá công chức thành công !", true)
            } else {
                showPopupError("Đánh giá công chức thất bại !", true)
            }
        }

        resultObserved = true
        if (errorObserverOwner !== viewLifecycleOwner) feedBackOfficerViewModel.errorMessages.observe(
            viewLifecycleOwner,
            {
                showPopupError("Đánh giá công chức thất bại !", true)
            }
        )
        errorObserverOwner = viewLifecycleOwner
    }

    /**
     * Builds one vertical block per Detail: a numbered title, then radio buttons for a
     * single-choice question or check boxes otherwise. The widgets write chosen flags and typed
     * content into that Detail's Answers, which are what gets sent.
     */
    private fun createViewFeedBack(list: List<Detail>) {
        if (list.isNotEmpty()) {
            list.forEachIndexed { indexQuestion, detail ->
                var listAnswer: List<Answer>? = detail.answer
                val linearLayoutQuestion = LinearLayout(requireActivity())
                val params: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                linearLayoutQuestion.layoutParams = params
                // params is one object shared by the block and its title, and in the check box
                // branch by every answer row, box and label, so these margins of 10 apply to all
                // of them.
                val paramsMagin = linearLayoutQuestion.layoutParams as ViewGroup.MarginLayoutParams
                paramsMagin.setMargins(10, 10, 10, 10)

                linearLayoutQuestion.requestLayout()

                val tvNameQuestion = TextView(requireActivity())
                tvNameQuestion.layoutParams = params
                linearLayoutQuestion.orientation = LinearLayout.VERTICAL
                tvNameQuestion.setPadding(10, 10, 10, 10)
                tvNameQuestion.textSize = 16.0F

                // Numbering starts at 1, so the third Detail shows "3. " before its question
                // content.
                tvNameQuestion.text = (indexQuestion + 1).toString() + ". " + detail.question?.content

                tvNameQuestion.setTextColor(Color.BLACK)
                linearLayoutQuestion.addView(tvNameQuestion)

                // Only a multipleChoice of exactly 0 gets radio buttons; any other value, null
                // included, gets check boxes.
                if (detail.question?.multipleChoice == 0) {
                    val relativeLayout = RelativeLayout(activity)
                    relativeLayout.layoutParams =
                        RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )

                    val rdGroup = RadioGroup(activity)
                    val paramsRdGroup =
                        RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )

                    paramsRdGroup.setMargins(20, 20, 0, 0)
                    rdGroup.setPadding(0, 20, 0, 0)
                    // The random id gives the group a view id that the free-text field's RIGHT_OF
                    // rule refers to.
                    val id = Random().nextInt()
                    rdGroup.id = id
                    rdGroup.layoutParams = paramsRdGroup

                    relativeLayout.addView(rdGroup)

                    var checkTextInputRadio = false
                    // Carries the text typed for this question's free-text answer from its radio
                    // button's listener to the group listener, which writes it into the answer's
                    // content.
                    var edtTextRadio = ""

                    // A replyType of 1 marks an answer that needs typed text: it gets a text field
                    // and a radio button with no label, while other answers get a button labelled
                    // with their content.
                    detail.answer!!.forEachIndexed { j, _ ->
                        if (detail.answer!![j].replyType == 1) {
                            val edtTxtRadio = EditText(activity)
                            val paramsEdtTxtRadio = RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                            )
                            edtTxtRadio.hint = "Vui lòng nhập câu trả lời trước khi chọn"
                            edtTxtRadio.textSize = 14f
                            paramsEdtTxtRadio.setMargins(90, -30, 0, -95)
                            paramsEdtTxtRadio.addRule(RelativeLayout.RIGHT_OF, id)

                            val radioButton = RadioButton(activity)
                            val paramRadioBtn = RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                            )
                            radioButton.layoutParams = paramRadioBtn
                            radioButton.text = null
                            radioButton.id = j

                            rdGroup.addView(edtTxtRadio, paramsEdtTxtRadio)
                            rdGroup.addView(radioButton)

                            radioButton.setOnCheckedChangeListener { _, isChecked ->
                                if (isChecked) {
                                    // A free-text answer cannot be picked while its field is
                                    // empty; the button is unchecked again and a toast asks for
                                    // text.
                                    if (edtTxtRadio.text.isNullOrEmpty()) {
                                        radioButton.isChecked = false
                                        Toast.makeText(
                                            activity,
                                            "Nhập nội dung câu trả lời trước khi chọn!",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    } else {
                                        radioButton.isChecked = true
                                        // The text is captured at the moment the button is picked,
                                        // so typing afterwards does not change edtTextRadio.
                                        edtTextRadio = edtTxtRadio.text.toString()
                                        checkTextInputRadio = true
                                    }
                                }
                            }
                        } else {
                            val radioButton = RadioButton(activity)
                            val paramRadioBtn = RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                            )
                            radioButton.layoutParams = paramRadioBtn
                            radioButton.text = detail.answer!![j].content
                            radioButton.id = j
                            rdGroup.addView(radioButton)

                            radioButton.setOnCheckedChangeListener { _, isChecked ->
                                if (isChecked) {
                                    checkTextInputRadio = false
                                }
                            }
                        }

                        // Set again on every pass of the loop, with each call replacing the last,
                        // so the group keeps a single listener that handles all of its answers.
                        rdGroup.setOnCheckedChangeListener { _, checkedId ->
                            // The checked id is the answer's index.
                            checkedId.let { i ->
                                detail.answer!!.forEachIndexed { index, _ ->
                                    if (index == i) {
                                        // Picking answer 2 of four sets chosen to 1 on index 2 and
                                        // to 0 on indexes 0, 1 and 3; a free-text answer also
                                        // takes edtTextRadio as its content.
                                        if (detail.answer!![i].replyType == 1) {
                                            detail.answer!![i].content = edtTextRadio
                                        }
                                        detail.answer!![i].chosen = 1
                                    } else {
                                        detail.answer!![index].chosen = 0
                                    }
                                }
                            }
                        }
                    }

                    linearLayoutQuestion.addView(relativeLayout)
                    listAnswer = detail.answer
                } else {
                    // Check boxes allow any number of answers, and each Answer keeps its own
                    // chosen flag.
                    detail.answer?.forEach { itAns ->
                        val linearLayoutAnswer = LinearLayout(requireActivity())
                        linearLayoutAnswer.layoutParams = params
                        linearLayoutAnswer.orientation = LinearLayout.HORIZONTAL

                        val checkBox = CheckBox(requireActivity())
                        checkBox.layoutParams = params

                        val edt = EditText(requireActivity())
                        linearLayoutAnswer.addView(checkBox)

                        if (itAns.replyType == 1) {
                            edt.hint = "Vui lòng nhập câu trả lời trước khi chọn"
                            edt.textSize = 14F
                            linearLayoutAnswer.addView(edt)
                        } else {
                            val textViewAnswer = TextView(requireActivity())
                            textViewAnswer.layoutParams = params
                            textViewAnswer.text = itAns.content
                            linearLayoutAnswer.addView(textViewAnswer)
                        }
                        // Ticking a free-text box with an empty field unticks it and returns
                        // before chosen is touched. Otherwise ticking sets chosen to 1 and copies
                        // the field text, and unticking sets chosen to 0.
                        checkBox.setOnCheckedChangeListener { _, isChecked ->
                            if (itAns.replyType == 1 && isChecked) {
                                if (edt.text.isNullOrEmpty()) {
                                    checkBox.isChecked = false
                                    Toast.makeText(
                                        activity,
                                        "Nhập nội dung câu trả lời trước khi chọn!",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@setOnCheckedChangeListener
                                }
                            }
                            if (isChecked) {
                                itAns.chosen = 1
                                if (itAns.replyType == 1) {
                                    // The content is the field text as it stands when the box is
                                    // ticked.
                                    itAns.content = edt.text.toString()
                                }
                                listAnswer = detail.answer
                            } else {
                                itAns.chosen = 0
                                listAnswer = detail.answer
                            }
                        }
                        linearLayoutQuestion.addView(linearLayoutAnswer)
                    }
                }
                // Adds the finished block to the generated-questions area, which setUpUI leaves
                // visible in the multi-group case.
                feedBackOfficerBinding.frFeedback.addView(linearLayoutQuestion)
            }
        }
    }

    /**
     * The check change of an answer that takes free text (FeedBackOfficerCheckedChangeListener):
     * it cannot be ticked while mEditText is empty; ticking keeps the typed text in detailAnswer
     * and as the answer's content and marks it chosen, unticking clears the choice.
     */
    fun handleCheckedChanged(
        answer: Answer,
        mEditText: EditText,
        cbOtherQuestion: CheckBox,
        fragment: FeedBackOfficerFragment,
        detailAnswer: Ref.ObjectRef<String>,
        detail: Detail,
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        // Unticking clears the choice before the text check, so it works even when the field is
        // empty.
        if (!isChecked) {
            answer.chosen = 0
            return
        }
        if (mEditText.text.isNullOrEmpty()) {
            cbOtherQuestion.isChecked = false
            Toast.makeText(fragment.activity, "Nhập nội dung câu trả lời trước khi chọn!", Toast.LENGTH_SHORT).show()
            return
        }
        // detailAnswer is a shared reference box, so the caller also sees the stored text, not
        // only the answer's content.
        detailAnswer.element = mEditText.text.toString()
        answer.content = detailAnswer.element
        answer.chosen = 1
    }
}
