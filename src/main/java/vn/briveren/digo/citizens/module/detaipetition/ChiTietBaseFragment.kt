/*
 * Shows the details of one petition and the actions the current user may take on it. Subclasses
 * supply the views, the view model and createViewModelInstance. setUpViewModel hides every action
 * button, attaches empty comment and history adapters, creates the view model, registers LiveData
 * observers and then requests the detail. Each non-null detail runs onDetailLoaded, which fills
 * the four attachment lists and picks buttons by the list type passed in the arguments. Call audio
 * goes from callId to recordId, then to the downloaded file name, and ends in a dialog whose
 * SeekBar is driven by progressHandler until onDestroy releases the shared MediaPlayer.
 */
package vn.briveren.digo.citizens.module.detaipetition

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.InputDialog

import java.util.ArrayList
import java.util.Objects

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.DataListImagePetitionAdapter
import vn.briveren.digo.citizens.adapter.PetitionAttachmentFileListAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.common.Result
import vn.briveren.digo.citizens.model.resultupdate.watchdetail.Shared
import vn.briveren.digo.citizens.model.newpetition.PetitionTaskComment
import vn.briveren.digo.citizens.module.allpetition.AppointmentProcessingFragment
import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton
import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.File
import vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel
import vn.briveren.digo.citizens.module.detaipetition.viewmodel.UploadCommentTaskStates
import vn.briveren.digo.citizens.module.newpetition.PetitionCommentSimpleListAdapter
import vn.briveren.digo.citizens.module.newpetition.PetitionHistorySimpleListAdapter
import vn.briveren.digo.citizens.module.newpetition.PetitionProcessStateController
import vn.briveren.digo.citizens.module.newpetition.PetitionStartProcessFragment
import vn.briveren.digo.citizens.module.sharefollow.ShareFollowFragment
import vn.briveren.digo.citizens.utils.CommonUtils
import vn.briveren.digo.citizens.utils.DialogUtils
import vn.briveren.digo.citizens.utils.TelegramBotReport

/**
 * Subclasses provide the layout-specific views, the view model and its creation. The class acts as
 * the click listener for both image adapters built in onDetailLoaded.
 */
abstract class ChiTietBaseFragment : BaseFragment(), DataListImagePetitionAdapter.OnItemListener {

    companion object {
        /**
         * These list-type values are compared with the KEY_PETITION_LIST_TYPE argument in
         * onDetailLoaded and in the tab listener to decide which buttons appear.
         */
        const val PTYPE_SEARCH = "search"
        const val PTYPE_UNDER_PROCESSING = "under.processing"
        const val PTYPE_WAIT_FOR_ACCEPT = "wait_for_accept"
        const val PTYPE_RESCHEDULE = "reschedule"
        const val PTYPE_CLOSED = "closed"

        /**
         * Argument keys read by petition_id and petitionListType. A missing key or missing
         * arguments yields an empty string rather than null.
         */
        const val KEY_PETITION_ID = "key_petition_id"
        const val KEY_PETITION_LIST_TYPE = "key_list_type"
        const val KEY_GROUP_ID = "key_group_id"
    }

    /**
     * tokenHasPetitionUpdatePermission: kiểm tra token hiện tại có permission "petitionUpdate" hay không
     * Nếu không có tương đương tài khoản không được cấp quyền chỉnh sửa thông tin kết quả
     * Nếu có thì có thể chỉnh sửa thông tin kết quả
     */
    val tokenHasPetitionUpdatePermission: Boolean
        get() {
            // The !! makes this throw when permissionAccount has not been set on the application
            // instance.
            return CitizensApp.getInstance().permissionAccount!!.contains("petitionUpdate")
        }

    /**
     * Lấy thông tin petition detail đã được load thành công và không cần check null
     * Sử dụng ở Fragment con sau khi load xong data chi tiết petition từ mạng thành công
     */
    val requiredDetailPetition: DetailPetiton
        get() = viewModel.detailPetition.value!!

    /**
     * Shown while tab 0 is selected. setUpUI gives it a layout manager and setUpViewModel gives it
     * its adapter.
     */
    abstract val vCommentList: RecyclerView

    /**
     * Hidden in setUpUI and shown only when a tab other than 0 is selected.
     */
    abstract val vHistoryList: RecyclerView

    /**
     * The nullable views let a layout omit a button. Every use goes through ?., so a null view
     * simply skips its visibility change and click wiring.
     */
    abstract val vBack: View?

    abstract val vShareFollow: View?

    abstract val vBtnAddComment: View?

    abstract val vBtnUpdateResult: View?

    abstract val vBtnHoanThanh: Button?

    abstract val vActivitiesTab: TabLayout

    /**
     * Each button setup in this class sets it to GONE. Its click handler still opens the
     * appointment screen for the last task.
     */
    abstract val vBtnHenXuLy: View?

    abstract val vBtnPlayback: View?

    abstract val vBtnSendMTTQ: View?

    val petition_id: String get() {
            // With no argument this is an empty string, and getDetailPetition is then still called
            // with that empty id.
            return arguments?.getString(KEY_PETITION_ID, "") ?: ""
        }

    /**
     * Chooses the button setup in onDetailLoaded and whether tab 0 shows the add-comment button.
     */
    val petitionListType: String get() {
        return arguments?.getString(KEY_PETITION_LIST_TYPE, "") ?: ""
    }

    /**
     * activitiTaskID là taskID của công việc hiện tại
     */
    val activitiTaskID: String
        get() {
        // Valid only after the detail has loaded. The !! throws when the petition has no current
        // task.
        return requiredDetailPetition.getCurrentTask()!!.activitiTask.id
    }

    /**
     * Pending seek bar updates are removed before the player is released, so no queued runnable
     * reads a released player. Nulling mp makes a later showAudioDiaLog create a new one.
     */
    override fun onDestroy() {
        progressHandler.removeCallbacksAndMessages(null)
        mp?.release()
        mp = null
        super.onDestroy()
    }

    override fun getBackgroundColorId(): Int
        {
            return R.color.white
        }

    override fun isBelowToolBar(): Boolean
        {
            return false
        }

    /**
     * Image taps in both image lists do nothing here.
     */
    override fun onItemClick(image: File) {
    }

    override fun needShowToolBar(): Boolean {
        return false
    }

    override fun needShowLogo1022(): Boolean {
        return false
    }

    override fun needShowButtonDrawer(): Boolean {
        return false
    }

    override fun needShowAvatar(): Boolean {
        return false
    }

    override fun needShowBackButton(): Boolean {
        return false
    }

    override fun needShowBackgoundToolBar(): Boolean {
        return false
    }

    /**
     * setUpViewModel calls this before it first reads viewModel, so an implementation must make
     * viewModel usable by then.
     */
    abstract fun createViewModelInstance()
    abstract val viewModel: ChiTietBaseViewModel
    abstract val requiredToCallApiToUpdateClaimStatus: Boolean

    /**
     * Wires the buttons that do not depend on the loaded detail. The handlers themselves read the
     * detail when clicked.
     */
    override fun setUpEvent() {
        vShareFollow?.visibility = View.GONE

        vBtnAddComment?.setOnClickListener { view: View? ->
            showDlgAddComment()
        }

        // Khi chọn Hẹn xử lý
        vBtnHenXuLy?.setOnClickListener {
            goToViewHenXuLy()
        }

        // Khi chọn vBtnHoanThanh - vBtnHoanThanh được hiểu theo 2 nghĩa:
        // Hoàn thành xử lý việc
        // Nhận xử lý khi task chưa được gán cho assignee nào
        vBtnHoanThanh?.setOnClickListener {
            // Before the detail has loaded the value is null and the click does nothing.
            val data = viewModel.detailPetition.value
            data?.let {
                Log.d("-DBG-", "petition claim ${data.claimStatus}")
                // A user who can update goes to the processing screen. When no assignee exists,
                // the user claims the task instead. In any other state the click has no effect.
                if (data.getCanUpdate()) {
                    if (requiredDetailPetition.getUseSeparatedUpdateResultScreen()) {
                        // The check reports whether completion is allowed and, if not, the string
                        // resource of the reason shown in the error popup.
                        PetitionProcessStateController.checkPrerequisiteBeforeCompletePetition(requiredDetailPetition) { petitionCanBeComplete, errorResId ->
                            if (petitionCanBeComplete) {
                                navToPetitionProcessScreen()
                            } else {
                                showPopupError(getString(errorResId))
                            }
                        }
                    } else {
                        navToPetitionProcessScreen()
                    }
                } else if (data.getNoAssigneeWasDefined()) {
                    // Chưa có ai nhận xử lý việc này. Người đang đăng nhập vào có thể làm việc đó.
                    userClaimToBecomeAssignee()
                }
            }
        }

        vBtnUpdateResult?.setOnClickListener {
            // Navigate to update result screen
            capNhatKetQua()
        }

        vBtnPlayback?.setOnClickListener {
            showAudioDiaLog()
        }

        vShareFollow?.setOnClickListener {
            // The share screen always starts with an empty list of shared entries.
            val listEmail: ArrayList<Shared> = ArrayList<Shared>()

            if (mMainListener != null) {
                mMainListener?.addFragment(
                    ShareFollowFragment.getInstance(petition_id, listEmail), true
                );
            }
        }

        vBtnSendMTTQ?.setOnClickListener {
            if (mMainListener != null) {
                mMainListener?.addFragment(
                    FormSendMTTQFragment.getInstance(viewModel.getRequiredDetailPetition()), true
                );
            }
        }
        // Fires after openAttachment delivers a file. The file opened is the one named in
        // attachmantName, or an empty name when that is unset.
        viewModel.attachment.observe(this) {
            var attachmantName = viewModel.attachmantName.value ?: ""
            CommonUtils.openFile(requireActivity(), attachmantName)
        }
    }

    /**
     * userClaimToBecomeAssignee
     * Gán task hiện tại cho người dùng đang đăng nhập vào
     * Sau khi thành công và đóng popup, tải lại chi tiết petition từ mạng
     */
    private fun userClaimToBecomeAssignee() {
        // After a successful claim, closing the popup reloads the detail. The detail observer then
        // reruns onDetailLoaded, and the button now reflects the new assignee.
        viewModel.userTakeItAsAssignee { isClaimed ->
            if (isClaimed) {
                val dialogTitle = getString(R.string.thanh_cong)
                val dialogText = getString(R.string.nhan_xu_ly_thanh_cong)
                val closeButtonText = getString(R.string.close)
                // Khi nhấn nút close
                // Gọi lại API getDetailPetition
                DialogUtils.showSuccessPopup(
                    dialogTitle, dialogText, closeButtonText
                ) {
                    viewModel.getDetailPetition(petition_id)
                }
            } else {
                val dialogTitle = getString(R.string.that_bai)
                val dialogText = getString(R.string.nhan_xu_ly_that_bai)
                val closeButtonText = getString(R.string.close)
                DialogUtils.showFailurePopup(
                    dialogTitle, dialogText, closeButtonText
                ) {
                    // Khi tap close
                }
            }
        }
    }

    /**
     * Opens the result-update variant of the process screen, distinct from the completion flow in
     * navToPetitionProcessScreen.
     */
    private fun capNhatKetQua() {
        if (mMainListener != null) {
            mMainListener?.addFragment(
                PetitionStartProcessFragment.createInstanceForUpdateResult(requiredDetailPetition), true
            );
        }
    }

    /**
     * Needs both the loaded detail and a current task, because activitiTaskID throws otherwise.
     */
    fun navToPetitionProcessScreen() {
        if (mMainListener != null) {
            mMainListener?.addFragment(
                PetitionStartProcessFragment.createInstanceForProcesssing(requiredDetailPetition, activitiTaskID), true
            );
        }
    }

    /**
     * The task taken is the one at index size - 1. A null task list or a null last entry leaves
     * taskID null, and no screen opens.
     */
    private fun goToViewHenXuLy() {
        // Lấy id của task cuối cùng
        var taskID: String? = null
        requiredDetailPetition.task?.let {
            val value = it.get(it.size - 1)
            value?.let {
                taskID = value.id
            }
        }

        taskID?.let {
            if (mMainListener != null) {
                mMainListener?.addFragment(
                    AppointmentProcessingFragment.getInstance(petition_id, it), true
                )
            }
        }
    }

    /**
     * Cached between openings. It is set to null after a successful upload so the next opening
     * builds a fresh dialog. After a failure it is kept, and reopening clears its text.
     */
    var dlgAddComment: InputDialog? = null
    private fun showDlgAddComment() {
        if (dlgAddComment == null) {
            Log.d("-DBG-", "create dialog add Comment:")
            dlgAddComment = InputDialog.build()
            dlgAddComment!!.setTitle(R.string.y_kien_xu_ly)
                .setCancelable(false)
                .setOkButton(R.string.them_y_kien) { dialog, v, text ->
                    addNewCommentToList(text)
                }
                .setCancelButton(R.string.huy) { dialog, v -> false }
        } else {
            // clear old text
            dlgAddComment!!.setInputText("")
        }
        dlgAddComment!!.show()
    }

    /**
     * Only an empty string is rejected, so whitespace-only text is uploaded. The outcome reaches
     * the user through the uploadCommentState observer, not through this return value.
     */
    private fun addNewCommentToList(commentText: String): Boolean {
        if (commentText.isEmpty()) {
            Toast.makeText(activity, getString(R.string.fr_detail_pe_add_opinion_warning), Toast.LENGTH_SHORT).show()
            return true
        }
        val infoUser = CitizensApp.getInstance().infoUser

        // With no user info nothing is uploaded, yet the function still returns true with no
        // message shown.
        infoUser?.let {
            Log.d("-DBG-", Gson().toJson(infoUser))
            viewModel.uploadComment(petition_id, infoUser, commentText)
        }
        Log.d("-DBG-", "upload new comment to server and reload comment list...")
        return true
    }

    protected fun setEvents() {
        vBack?.setOnClickListener {
            if (mMainListener != null) {
                mMainListener?.onBackPress()
            }
        }
    }

    /**
     * Runs each time detailPetition becomes non-null, including reloads after a claim, after the
     * shared reload flag or after a new detail request. Subclasses may extend it.
     */
    open fun onDetailLoaded() {
        Log.d("-DBG-", "ChiTiet loaded")
        if (mMainListener != null) {
            mMainListener?.hideLoading()
        }

        // Mặc định ẩn các button
        vBtnUpdateResult?.let { it.visibility = View.GONE }
        vBtnHenXuLy?.let { it.visibility = View.GONE }
        vBtnHoanThanh?.let { it.visibility = View.GONE }
        vBtnPlayback?.let { it.visibility = View.GONE }
        vBtnSendMTTQ?.let { it.visibility = View.GONE }

        // chủ yếu cập nhật 2 button Hoàn thành và Chỉnh sửa kết quả
        // theo loại danh sách
        viewModel.detailPetition.value?.let {
            Log.d("-DBG-", "update button visibility by claimStatus " + it.claimStatus)
            // The anonymity flag is compared as the string "true".
            if (it.isAnonymous == "true") { // người dân ẩn thông tin
                // When the app setting allows showing anonymous reporters, the hidden-reporter box
                // is removed and the info box is left as it is.
                if (CitizensApp.getInstance().getIsShowAnonymousReporter()) {
                    requireView().findViewById<LinearLayout>(R.id.ln_reporter_hidden_box)?.visibility = View.GONE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ln_reporter_hidden_box)?.visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ln_reporter_infor_box)?.visibility = View.GONE
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.ln_reporter_hidden_box)?.visibility = View.GONE
            }

            // Four lists follow: petition images (horizontal), petition files (vertical), result
            // images (horizontal) and result files (vertical).
            requireView().findViewById<RecyclerView>(R.id.rcl_detail_pe_detail)?.setLayoutManager(LinearLayoutManager(requireActivity(),LinearLayoutManager.HORIZONTAL, false))
            // The adapters are rebuilt on every load, and these lateinit fields are first assigned
            // here. Reading them before the first load would throw.
            imagePetitionAdapter = DataListImagePetitionAdapter(this as DataListImagePetitionAdapter.OnItemListener, it.getImageAttachments())
            requireView().findViewById<RecyclerView>(R.id.rcl_detail_pe_detail)?.setAdapter(imagePetitionAdapter)


            requireView().findViewById<RecyclerView>(R.id.pe_detail_attachment_files)?.setLayoutManager(LinearLayoutManager(requireActivity(),LinearLayoutManager.VERTICAL, false))
            // A file tap asks the view model to fetch the file. The attachment observer in
            // setUpEvent then opens it, using "file" when the name is null.
            attachmentFileListAdapter = PetitionAttachmentFileListAdapter(it.getNonImageAttachments()) { fi ->
                // gọi sang view model load file
                viewModel.openAttachment(requireActivity(), fi.id, fi.name?:"file")
            }
            requireView().findViewById<RecyclerView>(R.id.pe_detail_attachment_files)?.setAdapter(attachmentFileListAdapter)


            requireView().findViewById<RecyclerView>(R.id.rcl_detail_pe_detail_result_update)?.setLayoutManager(LinearLayoutManager(requireActivity(),LinearLayoutManager.HORIZONTAL, false))
            imagePetitionResultAdapter = DataListImagePetitionAdapter(this as DataListImagePetitionAdapter.OnItemListener, it.getImagResulteAttachments())
            requireView().findViewById<RecyclerView>(R.id.rcl_detail_pe_detail_result_update)?.setAdapter(imagePetitionResultAdapter)


            requireView().findViewById<RecyclerView>(R.id.pe_detail_attachment_files_result_update)?.setLayoutManager(LinearLayoutManager(requireActivity(),LinearLayoutManager.VERTICAL, false))
            attachmentFileResultListAdapter = PetitionAttachmentFileListAdapter(it.getNonImageResultAttachments()) { fi ->
                // gọi sang view model load file
                viewModel.openAttachment(requireActivity(), fi.id, fi.name?:"file")
            }
            requireView().findViewById<RecyclerView>(R.id.pe_detail_attachment_files_result_update)?.setAdapter(attachmentFileResultListAdapter)

            // cập nhật kích thước file đính kèm từ server
            viewModel.updateAttachmentSizeFromServer {
                attachmentFileListAdapter.attachments = it.getNonImageAttachments()
                attachmentFileListAdapter.notifyDataSetChanged()
            }

            // cập nhật kích thước file đính kèm kết quả từ server
            viewModel.updateAttachmentSizeFromServer {
                attachmentFileResultListAdapter.attachments = it.getNonImageResultAttachments()
                attachmentFileResultListAdapter.notifyDataSetChanged()
            }

            // setup button by list type
            when(petitionListType) {
                "wait_for_accept" -> {
                    setupButtonForScreen_WaitForAcceptList()
                }
                "reschedule" -> {
                    setupButtonForScreen_RescheduleList()
                }
                "under.processing" -> {
                    setupButtonForScreen_UnderProcessingList()
                }
                "search" -> {
                    setupButtonForScreen_SearchList()
                }
                "closed" -> {
                    setupButtonForScreen_ClosedList()
                }
                else -> {
                }
            }
        }
    }

    /**
     * The reschedule list shows exactly the same buttons as the under-processing list.
     */
    private fun setupButtonForScreen_RescheduleList() {
        setupButtonForScreen_UnderProcessingList()
    }

    /**
     * Only the receive button appears, labelled tiep_nhan_pa. Its click follows the same
     * getCanUpdate or getNoAssigneeWasDefined routing as completion.
     */
    private fun setupButtonForScreen_WaitForAcceptList() {
        vBtnAddComment?.visibility = View.GONE
        vBtnUpdateResult?.visibility = View.GONE
        vBtnHenXuLy?.visibility = View.GONE

        // Nhấn nút này sẽ tiếp nhận hồ sơ
        vBtnHoanThanh?.visibility = View.GONE
        vBtnHoanThanh?.let {
            it.visibility = View.VISIBLE
            it.setText(R.string.tiep_nhan_pa)
        }

        // Playback also depends on the callId and download observers in setUpViewModel, which can
        // hide or show this button later.
        if (requiredDetailPetition.getCanPlayback()) {
            vBtnPlayback?.visibility = View.VISIBLE
        }
    }

    /**
     * The search and closed lists are read-only. At most the playback button is shown.
     */
    private fun setupButtonForScreen_SearchList() {
        vBtnAddComment?.visibility = View.GONE
        vBtnUpdateResult?.visibility = View.GONE
        vBtnHenXuLy?.visibility = View.GONE
        vBtnHoanThanh?.visibility = View.GONE

        if (requiredDetailPetition.getCanPlayback()) {
            vBtnPlayback?.visibility = View.VISIBLE
        }
    }

    private fun setupButtonForScreen_ClosedList() {
        vBtnAddComment?.visibility = View.GONE
        vBtnUpdateResult?.visibility = View.GONE
        vBtnHenXuLy?.visibility = View.GONE
        vBtnHoanThanh?.visibility = View.GONE

        if (requiredDetailPetition.getCanPlayback()) {
            vBtnPlayback?.visibility = View.VISIBLE
        }
    }

    /**
     * Comments are always allowed here. The completion, result-update, claim and send buttons
     * depend on the current task and the petition's flags.
     */
    private fun setupButtonForScreen_UnderProcessingList() {
        Log.d("-DBG-", "setup button for UPL")
        vBtnAddComment?.visibility = View.VISIBLE
        vBtnHenXuLy?.visibility = View.GONE

        requiredDetailPetition.getCurrentTask()?.let {
            // The current task's dynamic variable sendToUbmttq decides whether the send button
            // appears.
            if (it.bpmProcessDefinitionTask.dynamicVariable.sendToUbmttq) {
                vBtnSendMTTQ?.visibility = View.VISIBLE
            }
        }

        // With update rights, completion is always shown with a label taken from the petition,
        // falling back to xac_nhan_hoan_thanh. Result update appears only when the separate update
        // screen is used.
        if (requiredDetailPetition.getCanUpdate()) {
            if (requiredDetailPetition.getUseSeparatedUpdateResultScreen()) {
                vBtnUpdateResult?.visibility = View.VISIBLE
            }
            vBtnHoanThanh?.visibility = View.VISIBLE
            vBtnHoanThanh?.let {
                // label cho nút Hoàn Thành
                val buttonLabel: String = getString(R.string.xac_nhan_hoan_thanh)
                it.text = requiredDetailPetition.getLabelForButtonConfirmCompletedCurrentTask(buttonLabel)
            }

            // A blank label is only logged, and the button stays visible.
            if (vBtnHoanThanh?.text == null || vBtnHoanThanh?.text!!.isBlank()) {
                Log.e("-DBG-", "vBtnHoanThanh label is empty!!!")
            }
        } else {
            // Không được phép cập nhật kết quả
            vBtnUpdateResult?.visibility = View.GONE

            // Chưa ai nhận task này hoặc chưa ai là người xử lý task này
            // sẽ hiển thị nút "Nhận xử lý" cho khi nào task chưa được nhận
            if (requiredDetailPetition.getNoAssigneeWasDefined()) {
                vBtnHoanThanh?.visibility = View.VISIBLE
                vBtnHoanThanh?.setText(getString(R.string.nhan_xu_ly))
            }
        }

        if (requiredDetailPetition.getCanPlayback()) {
            vBtnPlayback?.visibility = View.VISIBLE
        }
    }

    /**
     * Sets up the list layout managers and the tab switching. Adapters and data come later, in
     * setUpViewModel.
     */
    override fun setUpUI(view: View) {
        Log.d("-DBG-", "ChiTietDangXuLyFragment setup UI")
        setEvents()

        // This looks up the appointment button by id in the layout, independently of vBtnHenXuLy.
        requireView().findViewById<AppCompatButton>(R.id.btn_hen_xu_ly)?.let { it.visibility = View.GONE }

        vHistoryList.layoutManager = LinearLayoutManager(requireContext())
        vHistoryList.visibility = View.GONE

        vCommentList.layoutManager = LinearLayoutManager(requireContext())

        // The listener fires only on a change of tab. Until then the comment list keeps its
        // default visibility and the history list stays hidden.
        vActivitiesTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab 0 is comments and any other tab is history. Selecting tab 0 shows the
                // add-comment button only on list types that allow comments.
                if (tab!!.position == 0) {
                    vCommentList.visibility = View.VISIBLE
                    vHistoryList.visibility = View.GONE
                    if (petitionListType == PTYPE_UNDER_PROCESSING || petitionListType == PTYPE_RESCHEDULE) {
                        vBtnAddComment?.visibility = View.VISIBLE
                    }
                } else {
                    vCommentList.visibility = View.GONE
                    vHistoryList.visibility = View.VISIBLE
                    vBtnAddComment?.visibility = View.GONE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * The order matters: buttons are hidden and adapters attached before createViewModelInstance,
     * observers are registered next, and the detail request comes last so its results reach the
     * observers.
     */
    override fun setUpViewModel() {
        // update visibility by petition list type
        vBtnAddComment?.visibility = View.GONE
        vBtnUpdateResult?.visibility = View.GONE
        vBtnHenXuLy?.visibility = View.GONE
        vBtnHoanThanh?.visibility = View.GONE
        vBtnPlayback?.visibility = View.GONE
        vBtnSendMTTQ?.visibility = View.GONE

        // init adapters
        historyAdapter = PetitionHistorySimpleListAdapter(requireContext(), ArrayList())
        vHistoryList.adapter = historyAdapter

        commentListAdapter = PetitionCommentSimpleListAdapter(requireContext(), ArrayList())
        vCommentList.adapter = commentListAdapter

        createViewModelInstance()

        // lắng nghe data đổ về từ server
        viewModel.detailPetition.observe(viewLifecycleOwner, Observer { petiton: DetailPetiton? ->
            // update UI
            if (petiton != null) {
                onDetailLoaded()
            } else {
                // show loading
                if (mMainListener != null) {
                    mMainListener?.showLoading()
                }
            }
        })

        // histories
        viewModel.histories.observe(viewLifecycleOwner, Observer { histories ->
            historyAdapter.items = viewModel.getRequiredHistory()
            historyAdapter.notifyDataSetChanged()
        })

        // load comment
        viewModel.comments.observe(viewLifecycleOwner, Observer { comments: List<PetitionTaskComment> ->
            commentListAdapter.items = viewModel.getRequiredComments()
            commentListAdapter.notifyDataSetChanged()
        })

        // Nếu thành công hiển thị popup thành công
        // Nếu không thành công hiển thị dialog lỗi ở giữa màn
        viewModel.uploadCommentState.observe(viewLifecycleOwner) {
            Log.d("-DBG-", "isUploadingComment = $it")
            if (it == UploadCommentTaskStates.Success) {
                // The popup appears only if the dialog still exists. The dialog reference is
                // cleared either way.
                dlgAddComment?.let {
                    it.dismiss()
                    val dlgPopupTitle = getString(R.string.thanh_cong)
                    val dlgPopupText = getString(R.string.them_xu_ly_thanh_cong)
                    val closeString = getString(R.string.close)
                    DialogUtils.showSuccessPopup(dlgPopupTitle, dlgPopupText, closeString) {
                        // Do nothing
                    }
                }
                // release dialog explicitly
                // khi mở lại sẽ xoá hết text cũ đi
                dlgAddComment = null

                // Set upload state to default state
                viewModel.uploadCommentState.value = UploadCommentTaskStates.None
            } else if (it == UploadCommentTaskStates.Failed) {
                dlgAddComment?.let {
                    it.dismiss()
                    val dlgPopupTitle = getString(R.string.that_bai)
                    val dlgPopupText = getString(R.string.them_y_kien_xu_ly_that_bai)
                    val closeString = getString(R.string.close)
                    DialogUtils.showFailurePopup(dlgPopupTitle, dlgPopupText, closeString) {

                    }
                }

                // Set upload state to default state
                // để lần sau không hiển thị lại lỗi cũ
                viewModel.uploadCommentState.value = UploadCommentTaskStates.None
            }
        }
        // The message is read from the LiveData's current value, not from the observer's argument.
        viewModel.errorMessages.observe(viewLifecycleOwner, Observer { errorMessage: String? ->
            // show dialog error
            showPopupError(viewModel.errorMessages.value!!, true)
        })
        // true shows the shared wait dialog and false closes it.
        viewModel.dataLoading.observe(viewLifecycleOwner, Observer { aBoolean: Boolean ->
            if (aBoolean) DialogUtils.showWaitDialog() else DialogUtils.closeWaitDialog()
        })

        // Only the request is made here. Everything that follows arrives through the observers
        // above.
        viewModel.getDetailPetition(petition_id)

        // A second observer on the same detail starts the audio lookup. When the call id is empty
        // or null, the playback button is hidden even if onDetailLoaded showed it.
        viewModel.detailPetition?.observe(viewLifecycleOwner, Observer { petition: DetailPetiton ->
            val callId = petition.callId

            if (!callId.isNullOrEmpty()) {
                viewModel.getInfoRecordAudio(callId)
                TelegramBotReport.sendMsg("viewModel.detailPetition ${petition.callId}")
            }else {
                vBtnPlayback?.visibility = View.GONE
            }
        })

        // A non-null record id downloads the audio when storage permission is granted. Without
        // it, permission is requested, and the download starts once the user grants it
        // (onRequestPermissionsResult). Nothing happens when mMainListener is null.
        viewModel.recordId.observe(viewLifecycleOwner, Observer { recordID: Result? ->
            // Download file

            TelegramBotReport.sendMsg("viewModel.detailPetition ${recordID}")
            if (recordID != null) {
                mMainListener?.let {
                    if (!it.isHavePermissionStorage()) {
                        checkPermission(true);
                    } else {
                        viewModel.downloadFile(requireActivity(), recordID.id)
                    }
                }
            }
        })

        // A non-empty path means the recording is stored locally and can be played. An empty path
        // shows the download-failed toast.
        viewModel.downloadedFileName?.observe(viewLifecycleOwner, Observer { localFilePath: String ->
            if (localFilePath.length > 0) {
                // Kich hoat nut nghe lai audio
                vBtnPlayback?.visibility = View.VISIBLE
            } else {
                Toast.makeText(activity, "Tai file that bai", Toast.LENGTH_SHORT).show()
            }
        })

        // Another screen sets this shared flag to make this one reload the same petition id.
        shareDataViewModel.isReloadProcessingDetail.observe(viewLifecycleOwner) {
            if (it == true) {
                // Đang dùng chung biến id để reload data từ server
                viewModel.getDetailPetition(petition_id)
            }
        }
    }

    // Storage granted in the prompt: the record id found meanwhile is downloaded.
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (mMainListener?.isHavePermissionStorage() == true) {
            viewModel.recordId.value?.let { viewModel.downloadFile(requireActivity(), it.id) }
        }
    }

    /**
     * Turns milliseconds into m:ss. For 125000 ms, min = 2 and sec = 5, which gives "2:05".
     * Minutes are not wrapped, so 3600000 ms gives "60:00".
     */
    fun createTimeLabel(time: Int): String {
        var timeLabel = ""
        val min = time / 1000 / 60
        val sec = time / 1000 % 60
        timeLabel = "$min:"
        if (sec < 10) timeLabel += "0"
        timeLabel += sec
        return timeLabel
    }
    /**
     * The comment and history adapters are assigned in setUpViewModel. The image and file adapters
     * are assigned in onDetailLoaded.
     */
    lateinit var commentListAdapter: PetitionCommentSimpleListAdapter
    lateinit var historyAdapter: PetitionHistorySimpleListAdapter

    lateinit var imagePetitionAdapter: DataListImagePetitionAdapter
    lateinit var imagePetitionResultAdapter: DataListImagePetitionAdapter

    lateinit var attachmentFileListAdapter: PetitionAttachmentFileListAdapter
    lateinit var attachmentFileResultListAdapter: PetitionAttachmentFileListAdapter


    // dialog show audio record
    var mp: MediaPlayer? = null
    /**
     * Duration of the loaded audio in milliseconds. It sets the SeekBar maximum and the total-time
     * label.
     */
    private var totalTime = 0
    /**
     * Bound to the main looper, so the progress runnable can touch the SeekBar. Only one progress
     * loop is kept alive at a time.
     */
    private val progressHandler = Handler(Looper.getMainLooper())
    /**
     * Plays the file named by downloadedFileName from the app's files/Download folder, shared
     * through the FileProvider authority packageName + ".fileprovider".
     */
    fun showAudioDiaLog() {
        val dialogPlayRecord = Constant.createDialog(requireActivity(), R.layout.dialog_record_audio)

        val filename = viewModel.downloadedFileName.value?:""
        val file = java.io.File(requireActivity().getFilesDir(), "Download");
        // When no file name is known, the name is empty and the path points at the Download folder
        // itself.
        val file1 = java.io.File(file, filename)
        val contentUri =  FileProvider.getUriForFile(requireActivity(),
            requireActivity().packageName + ".fileprovider",
            file1
        )
        // The MediaPlayer is created once and then reused every time the dialog opens.
        // MediaPlayer.create returns null when the source cannot be prepared, in which case mp
        // stays null and the dialog is not shown.
        if (mp == null) {
            mp = MediaPlayer.create(requireActivity(), contentUri)
            Log.d("-DBG-", "create MP ${mp}")
        }
        if (mp == null) {
            Toast.makeText(activity, "Tai file that bai", Toast.LENGTH_SHORT).show()
            return
        }
        // The once-per-second progress updates target the SeekBar of the dialog being opened.
        initialSeekBar(dialogPlayRecord.findViewById<SeekBar>(R.id.positionBar))
        mp?.isLooping = false;
        // Once a player exists it is reused, so a later file name does not change what plays.
        totalTime = mp!!.getDuration();
        var seek_bar: SeekBar? = Objects.requireNonNull(dialogPlayRecord.findViewById<SeekBar>(R.id.positionBar))
        dialogPlayRecord.findViewById<SeekBar>(R.id.positionBar)?.setMax(totalTime)
        dialogPlayRecord.findViewById<SeekBar>(R.id.positionBar)?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek the player. The handler's programmatic updates arrive with
                // fromUser false and so do not seek back.
                if (fromUser) {
                    mp?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Each opening restarts playback from the beginning, even with a reused player.
        mp?.seekTo(0)
        mp?.start()
        // true while playing. Each tap on the status button pauses or resumes and swaps the icon
        // to match.
        var status = true
        dialogPlayRecord.findViewById<TextView>(R.id.tv_name_audio)?.setText(viewModel.downloadedFileName.value.toString())
        dialogPlayRecord.findViewById<TextView>(R.id.tv_time_audio)?.setText(createTimeLabel(totalTime))
        // Closing pauses the player but keeps it. The progress loop continues until the next
        // dialog or onDestroy removes it.
        dialogPlayRecord.findViewById<ImageView>(R.id.img_close)?.setOnClickListener{
            dialogPlayRecord.dismiss()
            mp?.pause()
        }
        dialogPlayRecord.findViewById<ImageButton>(R.id.btn_status_audio).setOnClickListener {
            if (status){
                mp?.pause()
                dialogPlayRecord.findViewById<ImageButton>(R.id.btn_status_audio)?.setImageResource(R.drawable.ic_baseline_play_circle_outline_24)
            }else{
                mp?.start()
                dialogPlayRecord.findViewById<ImageButton>(R.id.btn_status_audio)?.setImageResource(R.drawable.ic_baseline_pause_circle_outline_24)
            }
            status = !status
        }
        dialogPlayRecord.show()
    }

    /**
     * Points the progress loop at this SeekBar after clearing any loop left by an earlier dialog.
     * It does nothing when no player exists.
     */
    fun initialSeekBar(seekBar: SeekBar) {

        Log.d("-DBG-", "initialSeekBar...")
        if (mp == null) {
            Log.e("-DBG-", "initialSeekBar mp is null")
            return;
        }
        seekBar.setMax(mp!!.duration)
        // The handler runs on the UI thread; a loop from an earlier dialog is removed first. The
        // first run is posted with no delay.
        val handler = progressHandler
        handler.removeCallbacksAndMessages(null)
        // cập nhật vị trí seek bar mỗi giây theo vị trí đang phát
        handler.postDelayed(object : Runnable {
            override fun run() {
                try {
                    if (seekBar != null) {
                        // If reading the position throws, the catch resets the bar to 0. No repost
                        // happens after that, so the loop stops.
                        seekBar.setProgress(mp!!.currentPosition)
                    }
                    // The next update is posted 1000 ms later, giving one update per second while
                    // the loop runs.
                    handler.postDelayed(this, 1000)
                } catch (e: java.lang.Exception) {
                    if (seekBar != null) {
                        seekBar.setProgress(0)
                    }
                }
            }
        }, 0)
    }

}
