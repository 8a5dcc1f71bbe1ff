/*
 * Shows the detail of one petition, identified by an id passed in the fragment arguments, with its
 * comments and history in two lists switched by tabs. It also lets the user add a comment through
 * an input dialog. setUpViewModel asks the view model to load the detail, and the dataLoading
 * observer then pushes the loaded comment and history lists into the two adapters that setUpUI
 * attached. An added comment goes to viewModel.uploadComment, and the upload-state observer closes
 * the dialog, shows a result popup and resets the state to None.
 */
package vn.briveren.digo.citizens.module.cancel_reception_petition

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener
import com.orhanobut.logger.Logger
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.databinding.FragmentCancelReceptionDetailBinding
import vn.briveren.digo.citizens.module.detaipetition.viewmodel.UploadCommentTaskStates
import vn.briveren.digo.citizens.module.newpetition.PetitionCommentSimpleListAdapter
import vn.briveren.digo.citizens.module.newpetition.PetitionHistorySimpleListAdapter
import vn.briveren.digo.citizens.utils.DialogUtils

class DetailCancelReceptionPetitionFragment : BaseFragment() {

    private lateinit var viewDataBinding: FragmentCancelReceptionDetailBinding
    private lateinit var viewModel: DetailCancelReceptionPetitionViewModel
    // data binding variable id of the view model
    private val bindingViewModel = 14

    var historyAdapter: PetitionHistorySimpleListAdapter? = null
    var commentListAdapter: PetitionCommentSimpleListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding =
            DataBindingUtil.inflate(inflater, getRootLayoutId(), container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            // viewModel is lateinit, so it must be assigned before this runs or the access throws;
            // on a restored state the binding is not set up again here.
            viewDataBinding.setVariable(bindingViewModel, viewModel)
            viewDataBinding.executePendingBindings()
            viewDataBinding.lifecycleOwner = this
        }
    }

    var dlgAddComment: InputDialog? = null
    private fun showDlgAddComment() {
        // An existing dialog is reused with its text cleared; it is only rebuilt after a
        // successful upload sets dlgAddComment to null.
        dlgAddComment?.let {
            it.setInputText("")
        } ?: kotlin.run {
            Log.d("-DBG-", "create dialog add Comment:")
            dlgAddComment = InputDialog.build()
            dlgAddComment?.let {
                // The OK handler returns whatever addNewCommentToList returns, while closing the
                // dialog after an upload is left to the upload-state observer in setUpViewModel.
                it.setTitle(R.string.y_kien_xu_ly).setCancelable(false)
                    .setOkButton(R.string.them_y_kien, OnInputDialogButtonClickListener<InputDialog> { dialog, _, inputStr ->
                        return@OnInputDialogButtonClickListener addNewCommentToList(inputStr)
                    }).setCancelButton(R.string.huy) { _, _ -> false }
            }
        }

        dlgAddComment?.show()
    }

    private fun getPetition_id(): String {
        // A missing argument or missing key both give an empty id, which is then sent on to the
        // view model as is.
        return arguments?.getString(KEY_PETITION_ID, "") ?: ""
    }

    private fun addNewCommentToList(commentText: String): Boolean {
        // Whitespace-only input counts as empty, but the untrimmed commentText is what gets
        // uploaded below.
        val commentClean = commentText.trim()

        // -- verify empty comment
        if (commentClean.isEmpty()) {
            Toast.makeText(
                activity,
                getString(R.string.fr_detail_pe_add_opinion_warning),
                Toast.LENGTH_SHORT
            ).show()
            // Returns true here as well as after an upload.
            return true
        }

        // With no user in CitizensApp.instance.infoUser nothing is uploaded, yet the method still
        // returns true, so no upload-state change follows.
        CitizensApp.instance.infoUser?.let {
            val jsonStr = Gson().toJson(it)
            Log.d("-DBG-", "${jsonStr}")

            viewModel.uploadComment(getPetition_id(), it, commentText)
        }

        Log.d("-DBG-", "upload new comment to server and reload comment list...")

        return true
    }

    override fun setUpEvent() {
        val tv_addComment = requireView().findViewById<TextView>(R.id.btn_add_comment);
        // The add-comment text view opens the input dialog; its visibility is switched by the tab
        // listener in setUpUI.
        tv_addComment.setOnClickListener { showDlgAddComment() }
    }


    private fun setEvents() {
        val vBack = requireView().findViewById<Button>(R.id.iv_back);
        // mMainListener may be null, in which case the back tap does nothing.
        vBack?.setOnClickListener { mMainListener?.onBackPress() }
    }


    override fun setUpViewModel() {
        viewModel = ViewModelProvider(this)[DetailCancelReceptionPetitionViewModel::class.java]

        // -- update UI
        viewModel.dataLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                mMainListener?.showLoading()
            } else {
                mMainListener?.hideLoading()
            }

            // -- update view
            Logger.d("on load data done: ${viewModel.histories.value!!.size} history")
            historyAdapter?.let {
                it.items = viewModel.histories.value!!
                it.notifyDataSetChanged()
            } ?: kotlin.run {
                // An adapter created here is not set on a RecyclerView. setUpUI normally creates
                // both adapters first, so the notify branch is the usual path.
                historyAdapter = PetitionHistorySimpleListAdapter(
                    requireContext(),
                    viewModel.histories.value!!
                )
            }

            commentListAdapter?.let {
                it.items = viewModel.comments.value!!
                it.notifyDataSetChanged()
            } ?: kotlin.run {
                commentListAdapter = PetitionCommentSimpleListAdapter(
                    requireContext(),
                    viewModel.comments.value!!
                )
            }
        }

        viewModel.errorMessages.observe(viewLifecycleOwner) {
            // Every emission shows the same fixed message, and the emitted value itself is not
            // used.
            showPopupError("Không thể tải chi tiết phản ánh", true)
        }

        val petitionId = arguments?.getString(KEY_PETITION_ID, "") ?: ""
        // The detail load is skipped when the fragment has no context.
        context?.let {
            viewModel.getDetailPetition(
                petitionId,
                it
            )
        }

        // --- monitor upload comment state callback
        viewModel.getUploadCommentState().observe(viewLifecycleOwner) {
            Log.d("-DBG-", "isUploadingComment = ${it}")
            // On success the dialog is dismissed and dropped, so the next tap builds a new one.
            if (it == UploadCommentTaskStates.Success) {
                dlgAddComment?.let {
                    it.dismiss()
                    // -- add new dialog
                    DialogUtils.showSuccessPopup(
                        getString(R.string.thanh_cong),
                        getString(R.string.them_xu_ly_thanh_cong),
                        getString(R.string.close)
                    ) { }
                }
                dlgAddComment = null
                // Resetting to None stops the popup from showing again when the LiveData delivers
                // its last value to a new observer.
                viewModel.getUploadCommentState().value = UploadCommentTaskStates.None
            } else if (it == UploadCommentTaskStates.Failed) {
                // On failure the dialog is dismissed but kept, so the next tap reuses it with
                // cleared text.
                dlgAddComment?.let {
                    it.dismiss()
                    // -- add new dialog
                    DialogUtils.showFailurePopup(
                        getString(R.string.that_bai),
                        getString(R.string.them_y_kien_xu_ly_that_bai),
                        getString(R.string.close)
                    ) { }
                }
                viewModel.getUploadCommentState().value = UploadCommentTaskStates.None
            }
        }
    }


    override fun setUpUI(view: View) {
        setEvents()

        val vCommentList = requireView().findViewById<RecyclerView>(R.id.pe_detail_activities_comments)
        val vHistoryList = requireView().findViewById<RecyclerView>(R.id.pe_detail_activities_histories)

        // The comment list starts visible, to match tab 0 in the listener below.
        vCommentList.visibility = View.VISIBLE
        vHistoryList.visibility = View.GONE

        // The adapters are created empty here and filled later by the dataLoading observer, which
        // replaces items and calls notifyDataSetChanged.
        if (historyAdapter == null) {
            historyAdapter = PetitionHistorySimpleListAdapter(requireContext(), mutableListOf())
        }
        vHistoryList.adapter = historyAdapter
        vHistoryList.layoutManager = LinearLayoutManager(requireContext())

        if (commentListAdapter == null) {
            commentListAdapter =
                PetitionCommentSimpleListAdapter(requireContext(), mutableListOf())
        }
        vCommentList.adapter = commentListAdapter
        vCommentList.layoutManager = LinearLayoutManager(requireContext())

        // --- switch between comments and histories
        val vTabLayout = requireView().findViewById<TabLayout>(R.id.pe_detail_activities_tab)
        vTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab 0 shows comments along with the add-comment button. Any other position shows
                // the history list and hides the button, so comments can only be added from the
                // comments tab.
                if (tab.position == 0) {
                    vCommentList.visibility = View.VISIBLE
                    vHistoryList.visibility = View.GONE

                    val tv_addComment = requireView().findViewById<TextView>(R.id.btn_add_comment);
                    tv_addComment.visibility = View.VISIBLE
                } else {
                    vCommentList.visibility = View.GONE
                    vHistoryList.visibility = View.VISIBLE

                    val tv_addComment = requireView().findViewById<TextView>(R.id.btn_add_comment);
                    tv_addComment.visibility = View.GONE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * onCreateView inflates this layout through DataBindingUtil, so it must produce a
     * FragmentCancelReceptionDetailBinding.
     */
    override fun getRootLayoutId(): Int {
        return R.layout.fragment_cancel_reception_detail
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white_f2
    }

    /**
     * These overrides return fixed flags: no avatar, with a back button and toolbar, and not
     * placed below the toolbar.
     */
    override fun needShowAvatar(): Boolean {
        return false
    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun needShowToolBar(): Boolean {
        return true
    }

    override fun isBelowToolBar(): Boolean {
        return false
    }

    companion object {
        const val KEY_PETITION_ID = "key_petition_id"
        /**
         * Stores the id under KEY_PETITION_ID in the arguments, where getPetition_id and
         * setUpViewModel read it back.
         */
        fun getInstance(id: String): DetailCancelReceptionPetitionFragment {
            val fragment = DetailCancelReceptionPetitionFragment()
            val bundle = Bundle()
            bundle.putString(KEY_PETITION_ID, id)
            fragment.arguments = bundle
            return fragment
        }
    }
}
