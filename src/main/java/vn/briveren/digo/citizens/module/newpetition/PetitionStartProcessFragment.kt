/*
 * Drives the screen where a petition is processed, its result is updated, or both, and picks one
 * of three layouts from the petition's getUseSeparatedUpdateResultScreen() flag and
 * processingMode. setUpViewModel creates the view model and then calls the setup methods, which
 * wire the SMS checkboxes, staff spinner, OK button and attachment grid. All of these call
 * requireView(), so they must run after onCreateView has returned the view. Agency choices go to
 * PetitionProcessAgencySelectionPresenter, and step changes go to PetitionProcessStateController;
 * both arrive partly as EventHub events through ehListener. Photo picking and cropping come back
 * through onActivityResult by request code and change the view model's resultAttachmentFilePaths
 * list, which the attachment adapter shows.
 */
package vn.briveren.digo.citizens.module.newpetition

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import io.reactivex.disposables.Disposable
import vn.briveren.digo.citizens.EventHub
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.Photo1022UpdateResultAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.databinding.FragmentPetitionStartProcessBinding
import vn.briveren.digo.citizens.model.newpetition.GetPrimaryAgencyResultEntry
import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton
import vn.briveren.digo.citizens.module.dashboard.HomeFragment
import vn.briveren.digo.citizens.module.resultupdate.CroppedImageFragment
import vn.briveren.digo.citizens.module.resultupdate.PickPhotoFragment
import vn.briveren.digo.citizens.module.resultupdate.listener.PhotoDeleteListener
import vn.briveren.digo.citizens.utils.DialogUtils

/**
 * activitiTaskID and processDefinitionID are left null by createInstanceForUpdateResult and are
 * filled only by createInstanceForProcesssing, so the getRequired accessors below are only usable
 * for processing instances.
 */
class PetitionStartProcessFragment(
    val petition:DetailPetiton,
    val processingMode: PetitionProcessingModes,

    val activitiTaskID:String? = null,
    val processDefinitionID:String? = null,
)
    :BaseFragment(),
    PhotoDeleteListener


{
    // Set to true once a cropped image comes back through onActivityResult; nothing here resets
    // it.
    private var isCroppedImageUI: Boolean = false

    // Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
    lateinit var binding: FragmentPetitionStartProcessBinding
    // Assigned in setUpViewModel; every setup method and event handler that touches vm depends on
    // that having run first.
    lateinit var vm:PetitionStartProcessViewModel

    private var isPublic: Boolean? = false
    // Takes isPublic's value at construction, which is false; the two fields are not linked
    // afterwards.
    private var approved: Boolean? = isPublic

    // Each crop result appends its path here, so cropping the same photo twice adds two entries.
    var manuallyCroppedFilePaths  = arrayListOf<String>()


    public fun getRequiredActivitiTaskID():String
    {
        // The !! throws NullPointerException on an instance made by createInstanceForUpdateResult.
        return activitiTaskID!!
    }

    public fun getRequiredProcessDefinitionID():String
    {
        // Same rule as getRequiredActivitiTaskID: only non-null for processing instances.
        return processDefinitionID!!
    }

    // Each call builds a new presenter around this fragment, so separate calls never share one
    // presenter object.
    fun getAgencySelectionPresenter(): PetitionProcessAgencySelectionPresenter
    {
        return PetitionProcessAgencySelectionPresenter(this)
    }

    // The staff and agency-tree views of the next task are both held by the agency selection presenter.
    val viewStaffFragment get() = getAgencySelectionPresenter()
    val viewAgencyTreePickFragment get() = getAgencySelectionPresenter()

    // Reads the checkbox live from the view rather than a stored field; requireView() throws once
    // the view is destroyed.
    public fun isPublicChecked() : Boolean {
        val cbIsPublic = requireView().findViewById<CheckBox>(R.id.cb_cong_khai)
        return cbIsPublic.isChecked
    }

    public fun isApprovedChecked() : Boolean {
        val cbIsApproved = requireView().findViewById<CheckBox>(R.id.cb_phe_duyet)
        return cbIsApproved.isChecked
    }

    // Returns the edit text as typed, which is an empty string when the comment box is blank.
    public fun getProcessComment() : String
    {
        val edtComment=requireView().findViewById<EditText>(R.id.pe_process_update_result_comment_edit)
        return edtComment.text.toString()
    }


    public fun setProcessComment(comment : String)
    {
        val edtComment=requireView().findViewById<EditText>(R.id.pe_process_update_result_comment_edit)
        edtComment.setText(comment)
    }


    public fun getRequiredLoggedInUserCurrentInfo() : GetPrimaryAgencyResultEntry {
        // The !! throws if the view model has not yet published the logged-in user's info.
        return vm.loggedInUserCurrentInfo.value!!
    }

    // --- [START] Update SMS Content ---

    fun setupSMS() {
        // Show/Hide Layout Input Nhập Tin Nhắn theo Checkbox
        requireView().findViewById<AppCompatCheckBox>(R.id.cboSendSMSNextAgent).setOnCheckedChangeListener{ _, valueBool ->
            if (valueBool) {
                // Checking shows the agent SMS input; the else-if covers the unchecked case, since
                // valueBool is a plain Boolean.
                requireView().findViewById<LinearLayoutCompat>(R.id.smsAgentInputLayout).visibility = View.VISIBLE
            }
            else if (valueBool == false) {
                requireView().findViewById<LinearLayoutCompat>(R.id.smsAgentInputLayout).visibility = View.GONE
            }
        }

        // Same show and hide rule for the reporter's SMS input.
        requireView().findViewById<AppCompatCheckBox>(R.id.cboSendSMSReporter).setOnCheckedChangeListener{ _, valueBool ->
            if (valueBool) {
                requireView().findViewById<LinearLayoutCompat>(R.id.smsReporterInputLayout).visibility = View.VISIBLE
            }
            else if (valueBool == false) {
                requireView().findViewById<LinearLayoutCompat>(R.id.smsReporterInputLayout).visibility = View.GONE
            }
        }

        // Dynamicly set sms sending permission
        val petitionCurrentTask = petition.getCurrentTask()!!
        // The !! on the current task just above means setupSMS throws when the petition has no
        // current task.
        val petitionCurrentTaskDynamicVar = petitionCurrentTask.bpmProcessDefinitionTask.dynamicVariable

        // Debug logging of the task's SMS permission and default flags.
        Log.d("-DBG-", "Citizen can send ${petitionCurrentTaskDynamicVar.canSendSMSToCitizens} checked ${petitionCurrentTaskDynamicVar.defaultSendSMSToCitizens}")
        Log.d("-DBG-", "officer can send ${petitionCurrentTaskDynamicVar.canSendSMSToOfficers} checked ${petitionCurrentTaskDynamicVar.defaultSendSMSToOfficers}")

        // Set Citizens Reporter
        if (petitionCurrentTaskDynamicVar.canSendSMSToCitizens == false) {
            // The test is == false, so a null canSendSMSToCitizens keeps the checkbox visible and
            // falls into the else branch.
            requireView().findViewById<AppCompatCheckBox>(R.id.cboSendSMSReporter).visibility = View.GONE
            requireView().findViewById<LinearLayoutCompat>(R.id.smsReporterInputLayout).visibility = View.GONE
        }
        else {
            // Only an explicit true default checks the box; null or false leaves it unchecked.
            requireView().findViewById<AppCompatCheckBox>(R.id.cboSendSMSReporter).isChecked = (petitionCurrentTaskDynamicVar.defaultSendSMSToCitizens == true)

            // The listener fires only when isChecked actually changes, so the layout visibility is
            // set here from the current state as well.
            val cboValue = requireView().findViewById<AppCompatCheckBox>(R.id.cboSendSMSReporter).isChecked
            if (cboValue) {
                requireView().findViewById<LinearLayoutCompat>(R.id.smsReporterInputLayout).visibility = View.VISIBLE
            }
            else if (cboValue == false) {
                requireView().findViewById<LinearLayoutCompat>(R.id.smsReporterInputLayout).visibility = View.GONE
            }
        }

        // Set Officers Next Agent
        if (petitionCurrentTaskDynamicVar.canSendSMSToOfficers == false) {
            // Officers follow the same rule: only an explicit false hides the checkbox and its
            // input.
            requireView().findViewById<AppCompatCheckBox>(R.id.cboSendSMSNextAgent).visibility = View.GONE
            requireView().findViewById<LinearLayoutCompat>(R.id.smsAgentInputLayout).visibility = View.GONE
        }
        else {
            // Example: defaultSendSMSToOfficers null gives an unchecked box and a hidden agent
            // input.
            requireView().findViewById<AppCompatCheckBox>(R.id.cboSendSMSNextAgent).isChecked = (petitionCurrentTaskDynamicVar.defaultSendSMSToOfficers == true)

            val cboValue = requireView().findViewById<AppCompatCheckBox>(R.id.cboSendSMSNextAgent).isChecked
            if (cboValue) {
                requireView().findViewById<LinearLayoutCompat>(R.id.smsAgentInputLayout).visibility = View.VISIBLE
            }
            else if (cboValue == false) {
                requireView().findViewById<LinearLayoutCompat>(R.id.smsAgentInputLayout).visibility = View.GONE
            }
        }

    }
    
    // --- [END] Update SMS Content ---

    fun setupProcessing() {

        // The confirm, branch and agency sections all start hidden before the presenter's setup
        // runs.
        requireView().findViewById<View>(R.id.fr_pe_process_section_confirm_complete).visibility=View.GONE

        requireView().findViewById<View>(R.id.fr_pe_process_section_branch_selection).visibility=View.GONE
        requireView().findViewById<View>(R.id.fr_pe_process_section_agency_selection).visibility=View.GONE

        // setupUI runs before setUpAgencySelectionEvents, so the selectors exist before their
        // events are attached.
        getAgencySelectionPresenter().setupUI()

        // Default SMS Content
        val smsDefaultForAgent = getString(R.string.petition_process_sms_default_for_agent)
        // The default texts go into the view model first and are then copied into the edit texts,
        // so each call overwrites any earlier SMS text.
        vm.smsAgent = smsDefaultForAgent
        val smsDefaultForReporter = getString(R.string.petition_process_sms_default_for_reporter)
        vm.smsCitizen = smsDefaultForReporter

        requireView().findViewById<AppCompatEditText>(R.id.txtSMSAgent).setText(vm.smsAgent)
        requireView().findViewById<AppCompatEditText>(R.id.txtSMSReporter).setText(vm.smsCitizen)

        getAgencySelectionPresenter().setUpAgencySelectionEvents()

        // The selected staff position is kept on the view model, with -1 standing for no
        // selection.
        requireView().findViewById<AppCompatSpinner>(R.id.agency_staff_selector).onItemSelectedListener=object:
            AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(parent: AdapterView<*>?) {
                vm.selectedStaffIndex=-1
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                vm.selectedStaffIndex=position
            }

        }

        // setupResultCommit is reached through here on both the combined and the processing-only
        // layouts.
        setupResultCommit()

        // Every step value is forwarded to the state controller; the observer is tied to
        // viewLifecycleOwner, so it stops when the view is destroyed.
        vm.currentStep.observe(viewLifecycleOwner,{
            PetitionProcessStateController.onCurrentStepChanged(this,it)
        })

        // Runs after the currentStep observer is registered, so any step the check publishes
        // reaches onCurrentStepChanged.
        PetitionProcessStateController.checkGateways(this,vm)
    }

    // The OK button, the wait dialog and the error popup, which the result-only screen has too.
    fun setupResultCommit() {
        // Click Cập Nhật Kết Quả section
        requireView().findViewById<AppCompatButton>(R.id.fr_pe_process_ok).setOnClickListener {
            // Loading is switched on before branching; the only path that switches it back here is
            // the empty-result rejection, and the other paths leave it to the controller or
            // helper.
            vm.dataLoading.value = true
            // The result text is required only on the separate update-result screen; processing
            // and the combined path are handed straight to the helper.
            if (petition.getUseSeparatedUpdateResultScreen()) {
                val edtResult=requireView().findViewById<EditText>(R.id.pe_process_update_result_content_edit)
                // Example: in UpdateResult mode with a blank result box, the toast shows and
                // loading is turned off; Processing mode never checks the text.
                if (processingMode != PetitionProcessingModes.Processing && edtResult?.text.isNullOrEmpty()) {
                    Toast.makeText(activity, getString(R.string.fr_detail_pe_add_opinion_warning), Toast.LENGTH_SHORT).show()
                    vm.dataLoading.value = false
                } else {
                    if (processingMode == PetitionProcessingModes.Processing) {
                        PetitionProcessStateController.onUserClickOK(this)
                    }
                    else
                    {
                        // Reached for any mode other than Processing when the screens are
                        // separate.
                        PetitionProcessHelper.updateResultOnly(this)
                    }
                }

            } else {
                //update both processing and result screen
                PetitionProcessHelper.updateProcessingAndResult(this)
            }

        } // end Cập Nhật Kết Quả


        // Each error message the view model posts is shown as a popup.
        vm.errorMessages.observe(viewLifecycleOwner,{
            showPopupError(it,true)
        })

        // Shows or closes the shared wait dialog as dataLoading flips; assertRunOnUIThread checks
        // that the update arrived on the main thread.
        vm.dataLoading.observe(viewLifecycleOwner,{
            vm.assertRunOnUIThread()

            if(it)
            {
                DialogUtils.showWaitDialog()
            }
            else
            {
                DialogUtils.closeWaitDialog()
            }
        })
    }

    fun setupFileUpload() {

        // The ?.let skips wiring when the layout has no upload button.
        requireView().findViewById<Button>(R.id.tv_cnkq_right_upload)?.let {
            it.setOnClickListener {
                // The != false test lets a true answer or a null listener through; only an
                // explicit false asks for permission instead.
                if (mMainListener?.isHavePermissionStorage() != false) {
                    // The picker gets the view model's current list; the !! throws if that list
                    // was never set.
                    val frag=PickPhotoFragment.getInstance(vm.resultAttachmentFilePaths.value!!)
                    // PICK_PHOTO_REQ_CODE is matched in onActivityResult to refresh the list.
                    frag.setTargetFragment(this, PICK_PHOTO_REQ_CODE)

                    mMainListener?.addFragment(frag,true)
                } else {
                    checkPermission(true)
                }
            }
        }

        // Created with an empty list; updateSelectedPhotoList later swaps in the view model's
        // paths.
        attachmentListAdapter = Photo1022UpdateResultAdapter(arrayListOf(),this)
        requireView().findViewById<RecyclerView>(R.id.rcvSelectedPhotosCNKQ)?.adapter = attachmentListAdapter

        // Photos are laid out in a two-column vertical staggered grid.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.rcvSelectedPhotosCNKQ)?.layoutManager = layoutManager
    }

    //adapter lưu trữ các photos đã upload (ở local hoặc ở server) để cập nhật kết quả
    lateinit var attachmentListAdapter: Photo1022UpdateResultAdapter

    // Not assigned anywhere here; reading it before something else sets it throws.
    lateinit var  staffSpinnerAdapter:ArrayAdapter<String>
    // The staff load in flight: a newer agency choice cancels it, so an older answer can't replace the newer list.
    var staffLoad: Disposable? = null
    val agencySelectors= arrayListOf<AppCompatSpinner>()
    val agencyAdapters= arrayListOf<ArrayAdapter<String> >()


    private fun updateSelectedPhotoList() {
        // Returns early when the view model holds no list yet.
        val selectedFilePaths = vm.resultAttachmentFilePaths.value ?: return
        d("updateSelectedPhotoList ${selectedFilePaths.size} files")

        attachmentListAdapter.list = selectedFilePaths
        attachmentListAdapter.notifyDataSetChanged()

        // The grid is visible only with at least one photo, and the pick button is marked selected
        // under the same condition.
        requireView().findViewById<RecyclerView>(R.id.rcvSelectedPhotosCNKQ)?.visibility = if (selectedFilePaths.size > 0) View.VISIBLE else View.GONE
        requireView().findViewById<FrameLayout>(R.id.btnPickPictureCNKQ)?.isSelected = (selectedFilePaths.size > 0)
    }

    override fun onClickPhoto(path: String, position: Int) {
        d("onClickPhoto $position $path")
        // Passes the tapped position along so the crop result can replace the same entry.
        val frag = CroppedImageFragment.getInstance(path, position)
        // The request code is matched in onActivityResult to receive the cropped image.
        frag.setTargetFragment(this, PickPhotoFragment.REQUEST_CROPPED_IMAGE)
        mMainListener?.addFragment(frag)
    }


    override fun onUnSelectPhoto(path: String) {
        d("onUnSelectPhoto $path")

        val selectedFilePaths = vm.resultAttachmentFilePaths.value ?: return
        // Removes the first entry equal to path.
        selectedFilePaths.remove(path)

        if (selectedFilePaths.size == 0) {
            // Only the pick button's selected state is cleared on empty; the grid's visibility is
            // left as it was.
            requireView().findViewById<FrameLayout>(R.id.btnPickPictureCNKQ).isSelected = false
        }


        attachmentListAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        d("onActivityResult requestCode $requestCode")
        // A successful pick result redraws the grid from the view model's list.
        if (resultCode == RESULT_OK &&  requestCode == PICK_PHOTO_REQ_CODE) {
            updateSelectedPhotoList()
        }

        if (requestCode == PickPhotoFragment.REQUEST_CROPPED_IMAGE && resultCode == RESULT_OK && data != null) {
            isCroppedImageUI = true
            // A missing extra becomes an empty string, and a missing position defaults to 0, which
            // replaces the first photo.
            val croppedPhoto = data.getStringExtra("cropped_image") ?: ""
            val position = data.getIntExtra("position", 0)

            manuallyCroppedFilePaths.add(croppedPhoto)
            // Example: position 2 replaces the third path with the cropped file; set throws if
            // position is past the end of the list.
            vm.resultAttachmentFilePaths.value!!.set(position, croppedPhoto)

            attachmentListAdapter.notifyDataSetChanged()
        }

    }


    //-- Override Default Base Class Configuration --
    override fun needShowToolBar(): Boolean {
        // These overrides turn off the base class's toolbar, logo, drawer, avatar, background and
        // back button; the fragment's own header back button is wired in setUpEvent.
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

    override fun isBelowToolBar(): Boolean {
        return false
    }

    override fun needShowBackgoundToolBar(): Boolean {
        return false
    }

    override fun needShowBackButton(): Boolean {
        return false
    }
    //-- Override Default Base Class Configuration --

    override fun getRootLayoutId(): Int {
        // Also used by onCreateView to inflate the binding.
        return R.layout.fragment_petition_start_process
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    override  fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        // Inflates without attaching to container, as onCreateView requires, and returns the
        // binding's root.
        binding= DataBindingUtil.inflate( inflater,
         getRootLayoutId(), container, false );

        // Using viewLifecycleOwner stops the layout's LiveData bindings when the view goes away.
        binding.lifecycleOwner=viewLifecycleOwner

        return binding.root
    }

    // Registered in setUpEvent and unregistered in onDestroy, so it stays registered until the
    // fragment itself is destroyed.
    val ehListener=object: EventHub.EventHubListener
    {
        override fun onHubEvent(evt: String, data: Any?) {

            d("onHubEvent $evt")
            if(data!=null)
                // Gson is used here only to log the event payload.
                d("data ${Gson().toJson(data)}")

            when(evt)
            {
                "EVT_PE_SELECT_BRANCH"->
                {
                    // The payload must be an Int branch index; any other type throws
                    // ClassCastException.
                    PetitionProcessStateController.onUserSelectBranch(this@PetitionStartProcessFragment,this@PetitionStartProcessFragment.vm,data as Int)
                }


                "EVT_PE_LOCK_AGENCY_ANCESTOR"->
                {
                  // The payload is the selector index passed to lockSelectorUpper, and must be an
                  // Int.
                  getAgencySelectionPresenter().lockSelectorUpper(data as Int)
                }

                "EVT_PE_LOCK_ALL_AGENCY_SELECTORS"->
                {
                    getAgencySelectionPresenter().lockAllSelectors()
                }

                "EVT_PE_AGENCY_SELECTION_CHANGED"->
                {
                    // The payload must be a two-element Array<Int> of selector index, then newly
                    // chosen position; for example, [1, 3] means selector 1 moved to item 3.
                    val arr=data as Array<Int>
                    val agencyIdx=arr[0]
                    val newAgencySelectedIndex=arr[1]

                    d("VM agency [$agencyIdx] selection changed $newAgencySelectedIndex => update sub spinners...")
                    try {
                        // Failures in the reload are logged and swallowed; the casts above sit
                        // outside the try, so a wrong payload still throws.
                        getAgencySelectionPresenter().reloadSubAgencyAndStaffList(agencyIdx,newAgencySelectedIndex)
                    }
                    catch (e:Exception)
                    {
                        e("" + e.message)
                        e.printStackTrace()
                    }
                }

            }
        }

    }


    private fun setupForCombinedScreen() {
        d("setupUIForCombinedScreen----")
        // The combined layout reuses the processing title and shows the result section.
        requireView().findViewById<TextView>(R.id.header_1022_title).setText(R.string.xu_ly_phan_anh)
        requireView().findViewById<View>(R.id.fr_pe_process_section_update_result).visibility=View.VISIBLE


        // SMS setup runs before setupProcessing, which then writes the default SMS texts into the
        // inputs.
        setupSMS()
        setupProcessing()
        setupFileUpload()
    }


    private fun setupForUpdateResultOnlyScreen() {
        d("setupUIForUpdateResultOnlyScreen----")

        // The result-only layout hides every processing section and never sets up SMS or the
        // agency presenter.
        requireView().findViewById<TextView>(R.id.header_1022_title).setText(R.string.cap_nhat_ket_qua)

        //hide
        requireView().findViewById<View>(R.id.fr_pe_process_section_branch_selection).visibility=View.GONE
        requireView().findViewById<View>(R.id.fr_pe_process_section_agency_selection).visibility=View.GONE
        requireView().findViewById<View>(R.id.fr_pe_process_section_confirm_complete).visibility=View.GONE
        requireView().findViewById<View>(R.id.fr_pe_process_section_comment_sms).visibility=View.GONE

        // setupResultCommit is called directly here, because setupProcessing is skipped on this
        // path.
        setupResultCommit()
        setupFileUpload()
    }


    private fun setupForProcessingScreen() {
        d("setupUIForProcessingScreen----")
        // setupFileUpload is not called here, so attachmentListAdapter stays unassigned on the
        // processing-only layout.
        requireView().findViewById<TextView>(R.id.header_1022_title).setText(R.string.xu_ly_phan_anh)

        //hide
        requireView().findViewById<View>(R.id.fr_pe_process_section_update_result).visibility=View.GONE

        setupSMS()
        setupProcessing()
    }

    override fun setUpEvent() {
        // Registration is paired with the unregister call in onDestroy.
        EventHub.register(ehListener)

        requireView().findViewById<Button>(R.id.header_1022_back).setOnClickListener {
            // The header back button and the cancel button both go back through the main listener.
            mMainListener?.onBackPress()
        }

        requireView().findViewById<AppCompatButton>(R.id.fr_pe_process_cancel).setOnClickListener {
            mMainListener?.onBackPress()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventHub.unregister(ehListener)
    }

    override fun setUpViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment.
        vm= ViewModelProvider(this).get(PetitionStartProcessViewModel::class.java)

        // The petition is handed to the view model before any setup method can read it.
        vm.petition=petition

        // With separate screens, UpdateResult gets the result-only layout, Processing gets the
        // processing layout, and any other mode sets up nothing; without separate screens, every
        // mode gets the combined layout.
        if (petition.getUseSeparatedUpdateResultScreen()) {

            when(processingMode)
            {
                PetitionProcessingModes.UpdateResult->
                {
                    setupForUpdateResultOnlyScreen()
                }
                PetitionProcessingModes.Processing->
                {
                    setupForProcessingScreen()
                }
                else->
                {

                }
            }
        }
        else
        {
            setupForCombinedScreen()
        }
    }

    override fun setUpUI(view: View) {
        requireView().findViewById<EditText>(R.id.pe_process_update_result_content_edit)?.let {
            // A petition with no result leaves the result box empty.
            it.setText(petition.result?.content ?: "")
        }

        requireView().findViewById<CheckBox>(R.id.cb_cong_khai)?.let {
            // A null result or flag leaves both checkboxes unchecked.
            it.isChecked = petition.result?.isPublic ?: false
        }

        requireView().findViewById<CheckBox>(R.id.cb_phe_duyet)?.let {
            it.isChecked = petition.result?.approved ?: false
        }
    }


    override fun onResume() {
        super.onResume()
        // These lifecycle overrides only log under the -DBG- tag, at error level, and otherwise
        // defer to the base class.
        Log.e("-DBG-", "onResume")
    }

    override fun onStart() {
        super.onStart()
        Log.e("-DBG-", "onStart")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.e("-DBG-", "onAttach")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        Log.e("-DBG-", "onViewStateRestored")

    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        Log.e("-DBG-", "onAttachFragment")
    }


    public fun backToPetitionList()
    {
        // Opens HomeFragment with needNewPetition set to true.
        mMainListener?.addFragment(HomeFragment.getInstance(needNewPetition = true), false, true)
    }


    companion object {
        /**
         * Matched in onActivityResult for the photo picker's result.
         */
        const val PICK_PHOTO_REQ_CODE = 104

        fun createInstanceForUpdateResult(petition: DetailPetiton) : PetitionStartProcessFragment
        {
            // Leaves both task IDs null, so this instance must not call the getRequired accessors.
            return PetitionStartProcessFragment(petition,PetitionProcessingModes.UpdateResult)
        }


        fun createInstanceForProcesssing(petition: DetailPetiton,activitiTaskID:String) : PetitionStartProcessFragment
        {
            // The process definition ID comes from the petition's current task process; the !!
            // throws if it has none.
            return PetitionStartProcessFragment(petition,PetitionProcessingModes.Processing,activitiTaskID,petition.getCurrentTaskProcess()!!.id)
        }

    }
}
