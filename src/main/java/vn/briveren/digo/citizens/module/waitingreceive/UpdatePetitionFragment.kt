/*
 * Edits an existing petition. It loads the petition's detail by the id in the arguments and binds
 * it to the layout. Every edit is then written straight into the shared updatePeDetail object,
 * through text watchers and through choices in one shared popup list. Each address keeps a
 * three-slot place list: index 2 holds the province, 1 the district and 0 the ward. Choosing a
 * higher level chains view-model lookups that pick the first entry below it. Photos come back from
 * child screens through onActivityResult into mFilePaths. On submit, the photos that were not
 * cropped by hand are center-cropped off the main thread and uploaded, and the update is sent once
 * the view model hands back the uploaded files.
 */
@file:Suppress("DEPRECATION_ERROR")

package vn.briveren.digo.citizens.module.waitingreceive

import android.app.Activity.RESULT_OK
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.ListPopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.material.button.MaterialButton
import com.orhanobut.logger.Logger

import java.io.FileOutputStream
import java.util.Calendar
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.RequestBody

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.DataListPlacePopupAdapter
import vn.briveren.digo.citizens.adapter.DataListPopupAdapter
import vn.briveren.digo.citizens.adapter.PhotoUpdatePeAdapter
import vn.briveren.digo.citizens.adapter.StatisticPeListPopupAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.databinding.FragmentUpdatePetitionBinding
import vn.briveren.digo.citizens.model.account.Nation
import vn.briveren.digo.citizens.model.petition.File
import vn.briveren.digo.citizens.model.petition.PetitionLocation
import vn.briveren.digo.citizens.model.petition.PetitionTag
import vn.briveren.digo.citizens.model.statistic.StatisticCategory
import vn.briveren.digo.citizens.model.waitingreceive.update.Address
import vn.briveren.digo.citizens.model.waitingreceive.update.Place
import vn.briveren.digo.citizens.model.waitingreceive.update.UpdatePeDetail
import vn.briveren.digo.citizens.module.allpetition.CroppedImageFragment
import vn.briveren.digo.citizens.module.petition.CitizenMapFragment
import vn.briveren.digo.citizens.module.waitingreceive.listener.PhotoDeleteListener
import vn.briveren.digo.citizens.module.waitingreceive.viewmodel.UpdatePetitionViewModel
import vn.briveren.digo.citizens.utils.getFormattedDate
import vn.briveren.digo.citizens.utils.ImageUtils

class UpdatePetitionFragment : BaseFragment(), PhotoDeleteListener {

    /**
     * Created in setUpViewModel with ViewModelProvider(this), so it is scoped to this fragment and
     * holds every lookup list, selected id and upload result that the handlers below read.
     */
    lateinit var viewModel: UpdatePetitionViewModel

    /**
     * Inflated in onCreateView. Its model is assigned only when the petition detail arrives.
     */
    private lateinit var updatePetitionBinding : FragmentUpdatePetitionBinding

    /**
     * A single popup serves every picker. Each call to setupPopup replaces its adapter, anchor,
     * width and item click listener, so only the listener of the most recently opened picker is
     * active.
     */
    private lateinit var listPopupWindow: ListPopupWindow

    /**
     * The object sent by callUpdatePetition. Text watchers, popup choices, the date picker, the
     * map result and the upload observer all mutate it in place. It is lateinit and assigned only
     * in the detail observer, so any handler that writes to it relies on the detail having
     * arrived.
     */
    lateinit var updatePeDetail: UpdatePeDetail

    /**
     * Read from the ID argument that getInstance stores. It is passed both to the detail lookup
     * and to every update call.
     */
    lateinit var id: String

    /**
     * One-based reporter type chosen in the popup: the first array entry gives 1, the third gives
     * 3.
     */
    private var reporterType : Int? = null

    /**
     * Ids mirroring the latest popup choices. Each is set together with the matching view-model
     * setter and the field in updatePeDetail.
     */
    private var peInfoCategory : String? = null

    private var peInfoTypeRequest : String? = null

    private var peInfoReceptionMethod : String? = null

    private var peInfoProvince: String? = null

    private var peInfoDistrict: String? = null

    private var peInfoWards: String? = null

    private var reporterProvince: String? = null

    private var reporterDistrict: String? = null

    private var reporterWards: String? = null

    private var peInfoPlaceAgency: String? = null

    /**
     * Replaced with an empty list in setUpEvent when null.
     */
    private var mFiles: ArrayList<File>? = null

    /**
     * Local paths of the selected photos. This same list instance is given to PhotoUpdatePeAdapter
     * and to PickPhotoUpdatePeFragment.getInstance. An entry is replaced in place when a
     * hand-cropped image comes back.
     */
    var mFilePaths: ArrayList<String>? = null

    private var mSelectedPhotosAdapter: PhotoUpdatePeAdapter? = null

    private var mTags: PetitionTag? = null

    private var mDateString: String? = null

    private var mLocation: PetitionLocation? = null

    /**
     * Paths returned by the crop screen. On submit, a selected path found here is uploaded as it
     * is, while every other path goes through croppedImageAuto first.
     */
    var mListCroppedImageCallback = ArrayList<String>()

    /**
     * Set to true after the first hand-cropped result arrives.
     */
    private var isCroppedImageUI  = false

    /**
     * Inflates through DataBindingUtil with attachToRoot false, since the fragment manager
     * attaches the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        updatePetitionBinding = DataBindingUtil.inflate(inflater,getRootLayoutId(), container, false)
        return updatePetitionBinding.root
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_update_petition
    }

    /**
     * Toolbar settings read by BaseFragment. There is no logo, avatar or drawer button. The title
     * comes from a string resource, and the back button and toolbar background are shown on white.
     */
    override fun needShowLogo1022(): Boolean {
        return false
    }

    override fun needShowTitleToolBar(): String {
        return getString(R.string.fr_chotiepnhan_update_pe)
    }

    override fun needShowAvatar(): Boolean {
        return false
    }

    override fun needShowButtonDrawer(): Boolean {
        return false
    }

    override fun needShowBackgoundToolBar(): Boolean {
        return true
    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    /**
     * Starts every lookup the form needs, then registers the observers that drive loading, the
     * submit chain and the result popups. The observers use viewLifecycleOwner, so they are
     * dropped when the view is destroyed.
     */
    override fun setUpViewModel() {
        // The cast to a non-null String throws when the argument is missing, so the fragment has
        // to be built through getInstance.
        id = arguments?.getSerializable(ID) as String
        viewModel = ViewModelProvider(this).get(UpdatePetitionViewModel::class.java)
        viewModel.getDetailPetition(id)
        // The trailing 0 or 1 matches how the address pickers use the same calls. The reporter
        // picker (type 1) passes 0 and then observes the reporter lists, while the petition place
        // picker (type 11) passes 1 and observes the listPeInfo lists.
        viewModel.getListProvince(Constant.nationId, Constant.provinceTypeId, null, 0)
        viewModel.getListProvince(Constant.nationId, Constant.provinceTypeId, null, 1)

        // Three category lookups with fixed ids and slots 0, 1 and 2. The popups for types 5, 6
        // and 7 read their lists from the view model when clicked, so a click before an answer
        // arrives gets whatever value is held at that moment, possibly null.
        viewModel.getListCategory("5f3a491c4e1bd312a6f00003", 0)
        viewModel.getListCategory("5f3a491c4e1bd312a6f00047", 1)
        viewModel.getListCategory("5f3a491c4e1bd312a6f00048", 2)

        // Every arriving detail replaces updatePeDetail and rebinds it, so edits made to the
        // previous object are dropped if the detail is delivered again.
        viewModel.detailPetition.observe(viewLifecycleOwner, { detail ->
            updatePeDetail = detail
            updatePetitionBinding.model = updatePeDetail
            // The hidden-reporter panel is shown only when the petition is anonymous and the app
            // setting says anonymous reporters are not shown. In every other case the public panel
            // is shown instead.
            if(detail.isAnonymous) {
                if(CitizensApp.instance.getIsShowAnonymousReporter()) {
                    requireView().findViewById<LinearLayout>(R.id.ln_citizen_hiden)?.visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ln_petition_public)?.visibility = View.VISIBLE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ln_citizen_hiden)?.visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ln_petition_public)?.visibility = View.GONE
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.ln_citizen_hiden)?.visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ln_petition_public)?.visibility = View.VISIBLE
            }
        })

        // Second half of a submit with photos: the uploaded files are appended to the detail's
        // existing file list, and only then is the update sent.
        viewModel.fileUploadLiveData.observe(viewLifecycleOwner, Observer { file ->
            updatePeDetail.file.addAll(file)
            viewModel.callUpdatePetition(id, updatePeDetail)
        })

        // True shows the success popup and false shows the failure popup. Both use fixed messages.
        viewModel.statusUpdatePetition.observe(viewLifecycleOwner, Observer {
            if(it){
                showPopupPetitionCancelSuccess("Cập nhật phản ánh thành công")
            } else {
                showPopupPetitionFail("Cập nhật phản ánh thất bại!")
            }
        })
    }

    /**
     * Wires every field and button. The text watchers copy the full text into updatePeDetail after
     * each change, and the pickers open setupPopup with a type code that selects the adapter and
     * click behavior.
     */
    override fun setUpEvent() {
        listPopupWindow = ListPopupWindow(requireActivity())

        // Keeps the reporter's full name in step with the field.
        requireView().findViewById<EditText>(R.id.edt_citizen_show)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No-op
            }

            override fun afterTextChanged(s: Editable?) {
                updatePeDetail.reporter.fullname = s.toString()
            }
        })

        // Keeps the reporter's phone in step with the field.
        requireView().findViewById<EditText>(R.id.et_reporter_phone)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No-op
            }

            override fun afterTextChanged(s: Editable?) {
                updatePeDetail.reporter.phone = s.toString()
            }
        })

        // Keeps the reporter's identity number in step with the field.
        requireView().findViewById<EditText>(R.id.et_reporter_cmnd)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No-op
            }

            override fun afterTextChanged(s: Editable?) {
                updatePeDetail.reporter.identityId = s.toString()
            }
        })

        // The list is copied from the view model when the button is clicked, so the popup shows
        // the provinces known at that moment. Type 1 is the reporter province.
        requireView().findViewById<Button>(R.id.btn_reporter_tinh)?.setOnClickListener {
            val listProvince = viewModel.listReporterProvince.value?.toMutableList()
            requireView().findViewById<Button>(R.id.btn_reporter_tinh).let {
                setupPopup(it,null,null, listProvince,null, it,1)
            }
        }
        // Type 2, the reporter district. The list is whatever the last province choice loaded.
        requireView().findViewById<Button>(R.id.btn_reporter_qh)?.setOnClickListener {
            val listDistrict = viewModel.listReporterDistrict.value?.toMutableList()
            requireView().findViewById<Button>(R.id.btn_reporter_qh).let {
                setupPopup(it,null,null, listDistrict,null, it,2)
            }
        }
        // Type 3, the reporter ward.
        requireView().findViewById<Button>(R.id.btn_reporter_px)?.setOnClickListener {
            val listWards = viewModel.listReporterWards.value?.toMutableList()
            requireView().findViewById<Button>(R.id.btn_reporter_px).let {
                setupPopup(it,null,null, listWards,null, it,3)
            }
        }

        requireView().findViewById<EditText>(R.id.edt_citizen_show)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No-op
            }

            override fun afterTextChanged(s: Editable?) {
                updatePeDetail.reporter.fullname = s.toString()
            }
        })

        // The safe call skips the write while the reporter has no address object. Choosing a
        // reporter province creates one.
        requireView().findViewById<EditText>(R.id.edt_reportter_address)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No-op
            }

            override fun afterTextChanged(s: Editable?) {
                updatePeDetail.reporter.address?.address = s.toString()
            }
        })

        // Reporter types come from a string array resource. Type 4 stores position + 1.
        requireView().findViewById<Button>(R.id.btn_reporter_type)?.setOnClickListener {
            requireView().findViewById<Button>(R.id.btn_reporter_type).let {
                val listReporterType = resources.getStringArray(R.array.reporterType)
                setupPopup(it,null,null,null, listReporterType, it,4)
            }
        }

        // Keeps the petition title in step with the field.
        requireView().findViewById<EditText>(R.id.edt_title_pe)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No-op
            }

            override fun afterTextChanged(s: Editable?) {
                updatePeDetail.title = s.toString()
            }
        })

        // Types 5, 6 and 7 all use StatisticPeListPopupAdapter. They differ only in which
        // view-model list they open and which detail field a choice writes.
        requireView().findViewById<Button>(R.id.btn_pe_categories)?.setOnClickListener {
            val listPeInfoCategory = viewModel.listCategory.value
            requireView().findViewById<Button>(R.id.btn_pe_categories).let {
                setupPopup(it,listPeInfoCategory,null,null,null, it,5)
            }
        }
        requireView().findViewById<Button>(R.id.btn_loaiyeucau)?.setOnClickListener {
            val listPeInfoCategory = viewModel.listTypeRequest.value
            requireView().findViewById<Button>(R.id.btn_loaiyeucau).let {
                setupPopup(it,listPeInfoCategory,null,null,null, it,6)
            }
        }

        // Keeps the petition description in step with the field.
        requireView().findViewById<EditText>(R.id.edt_noidung)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No-op
            }

            override fun afterTextChanged(s: Editable?) {
                updatePeDetail.description = s.toString()
            }
        })

        requireView().findViewById<Button>(R.id.btn_httn)?.setOnClickListener {
            val listPeInfoCategory = viewModel.listReceptionMethod.value
            requireView().findViewById<Button>(R.id.btn_httn).let {
                setupPopup(it,listPeInfoCategory,null,null,null, it,7)
            }
        }

        // Types 11, 22 and 33 mirror types 1, 2 and 3, but they write to
        // updatePeDetail.takePlaceAt and use the listPeInfo lists.
        requireView().findViewById<Button>(R.id.btn_pe_info_province)?.setOnClickListener {
            val listProvince = viewModel.listPeInfoProvince.value?.toMutableList()
            requireView().findViewById<Button>(R.id.btn_pe_info_province).let {
                setupPopup(it,null,null, listProvince,null, it,11)
            }
        }
        requireView().findViewById<Button>(R.id.btn_pe_info_qh)?.setOnClickListener {
            val listDistrict = viewModel.listPeInfoDistrict.value?.toMutableList()
            requireView().findViewById<Button>(R.id.btn_pe_info_qh).let {
                setupPopup(it,null,null, listDistrict,null, it,22)
            }
        }
        requireView().findViewById<Button>(R.id.btn_pe_info_px)?.setOnClickListener {
            val listWards = viewModel.listPeInfoWards.value?.toMutableList()
            requireView().findViewById<Button>(R.id.btn_pe_info_px).let {
                setupPopup(it,null,null, listWards,null, it,33)
            }
        }

        // Opens the map screen. Its result is handled under LOCATION_REQ_CODE in onActivityResult.
        requireView().findViewById<Button>(R.id.btn_pe_info_place)?.setOnClickListener {
            openMapFragment()
        }

        // Type 8 opens the agency list, which uses its own adapter because the items are Place
        // objects rather than Nation objects.
        requireView().findViewById<Button>(R.id.btn_pe_info_dvpa)?.setOnClickListener {
            val listPlaceAgency = viewModel.listPlaceAgency.value?.toMutableList()
            requireView().findViewById<Button>(R.id.btn_pe_info_dvpa).let {
                setupPopup(it,null,listPlaceAgency,null,null, it,8)
            }
        }

        // The Calendar starts at the current date and time, and only year, month and day are
        // replaced. The stored moment therefore keeps the current time of day.
        requireView().findViewById<Button>(R.id.btn_time).setOnClickListener {
            val mcurrentTime = Calendar.getInstance()
            val year = mcurrentTime.get(Calendar.YEAR)
            val month = mcurrentTime.get(Calendar.MONTH)
            val day = mcurrentTime.get(Calendar.DAY_OF_MONTH)
            val mDatePicker = DatePickerDialog(requireActivity(),R.style.DialogTheme,{ datepicker, selectedYear, selectedMonth, day ->
                mcurrentTime.set(Calendar.YEAR, selectedYear)
                mcurrentTime.set(Calendar.MONTH, selectedMonth)
                mcurrentTime.set(Calendar.DAY_OF_MONTH, day)
                // The button shows local time, while takePlaceOn gets the same instant formatted
                // in GMT. For example, 14:30:05 in a zone seven hours ahead of GMT is stored as
                // 07:30:05 with a +0000 offset.
                requireView().findViewById<Button>(R.id.btn_time).text = (mcurrentTime.time.getFormattedDate("dd/MM/yyyy HH:mm:ss"))
                mDateString = mcurrentTime.time.getFormattedDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone("GMT"))
                updatePeDetail.takePlaceOn = mDateString!!
                },
                year,
                month,
                day
            )
            // Caps the picker at the present, so future days cannot be chosen.
            mDatePicker.datePicker.maxDate= System.currentTimeMillis()
            mDatePicker.show()
        }

        // The lists are created only when null. As fields of the fragment instance, they keep
        // their contents when the view is rebuilt.
        if (mFiles == null) {
            mFiles = ArrayList()
        }

        if (mFilePaths == null) {
            mFilePaths = ArrayList()
        }

        // The adapter is handed the mFilePaths list itself, and this fragment as its
        // PhotoDeleteListener.
        mFilePaths?.let {
            mSelectedPhotosAdapter = PhotoUpdatePeAdapter(it, this)
            requireView().findViewById<RecyclerView>(R.id.rcvSelectedPhotos_update_pe).adapter = mSelectedPhotosAdapter
        }

        // The picker opens when there is no main listener or storage permission is granted.
        // Otherwise a permission request is made and nothing opens. setTargetFragment routes the
        // picker's result back here under PICK_PHOTO_REQ_CODE.
        requireView().findViewById<LinearLayout>(R.id.upload_file_upate_pe)?.setOnClickListener {
            if(mMainListener == null || mMainListener!!.isHavePermissionStorage()){
                val fragment = PickPhotoUpdatePeFragment.getInstance(mFilePaths)
                @Suppress("DEPRECATION")
                fragment.setTargetFragment(this, PICK_PHOTO_REQ_CODE)
                mMainListener?.addFragment(fragment, true)
            } else {
                @Suppress("DEPRECATION")
                checkPermission(true)
            }
        }

        // Submit. Without photos, the update is sent at once. With photos, the update is sent by
        // the fileUploadLiveData observer after the uploads finish.
        requireView().findViewById<LinearLayout>(R.id.btn_update_pe)?.setOnClickListener {
            // One fresh list is shared by all upload calls of this submit and is passed to the
            // view model with each file.
            var listFiles = ArrayList<File>()
            if (mFilePaths?.size == 0) {
                viewModel.callUpdatePetition(id, updatePeDetail)
            } else {
                // Decoding, cropping and compressing bitmaps is too heavy for the main thread, so
                // this runs on the Default dispatcher.
                // The lists are copied here on the main thread, because they can change while the
                // background work runs.
                val selectedPaths = ArrayList(mFilePaths ?: ArrayList<String>())
                val handCroppedPaths = ArrayList(mListCroppedImageCallback)
                GlobalScope.launch(Dispatchers.Default) {
                    // Photos cropped by hand are uploaded as they are, the others get a center crop first
                    val uploadPaths = ArrayList<String>()
                    // Hand-cropped photos come first in selection order, followed by the
                    // auto-prepared ones. For example, if [a, b, c] are selected and only b was
                    // cropped by hand, the upload order is b, then a and c after croppedImageAuto.
                    selectedPaths.forEach { path ->
                        if (handCroppedPaths.contains(path)) uploadPaths.add(path)
                    }
                    uploadPaths.addAll(croppedImageAuto(selectedPaths, handCroppedPaths))
                    // Started together on the main thread, so no upload answers before the last is
                    // counted (the view model hands the files on when the running count is 0).
                    withContext(Dispatchers.Main) {
                        for (path in uploadPaths) {
                            // Each path becomes a request body typed multipart/form-data and is
                            // wrapped by Constant.buildFormData under the field name upload.
                            val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), java.io.File(path))
                            val file = Constant.buildFormData("upload",requestFile)
                            viewModel.updatePetitionUploadFileIndex(file, listFiles, ImageUtils.getImageContentUri(path))
                        }
                    }
                }
            }
        }

        // Goes back without saving. Edits already made to updatePeDetail stay in the object but
        // are not sent.
        requireView().findViewById<MaterialButton>(R.id.btn_update_pe_back)?.setOnClickListener {
            mMainListener?.onBackPress()
        }

        // A tap on the empty container hides the keyboard and closes any open picker.
        requireView().findViewById<LinearLayout>(R.id.ln_container)?.setOnClickListener {
            hideKeyboard()
            if (listPopupWindow.isShowing) {
                listPopupWindow.dismiss()
            }
        }
    }

    /**
     * Shared builder for every picker popup. The type code selects the adapter, the width and the
     * click handler: 1, 2 and 3 for the reporter province, district and ward; 4 for the reporter
     * type; 5, 6 and 7 for the category lists; 8 for the agency; and 11, 22 and 33 for the
     * petition place. Only the list argument that matches the type is read.
     */
    private fun setupPopup(
        view: View,
        listPeInfoCategory: List<StatisticCategory>?,
        listPlaceAgency: List<Place>?,
        listPlace: List<Nation>?,
        listReporterType: Array<String>?,
        btn: Button,
        type: Int
    ) {
        hideKeyboard()
        // Types 1, 2, 3, 11, 22 and 33 fall into the else branch and show Nation items.
        val adapter : BaseAdapter = when (type) {
            4 -> {
                DataListPopupAdapter(listReporterType, null, requireActivity())
            }
            8 -> {
                DataListPlacePopupAdapter(listPlaceAgency, requireActivity())
            }
            5,6,7 -> {
                StatisticPeListPopupAdapter(listPeInfoCategory, null, null, requireActivity())
            }
            else -> {
                DataListPopupAdapter(null, listPlace, requireActivity())
            }
        }

        // Outside touches are set to be ignored, so the popup closes through an item click, the
        // container tap or onDestroy.
        listPopupWindow.setForceIgnoreOutsideTouch(true)
        // Closes a popup that is already open before it is re-anchored and refilled.
        if(listPopupWindow.isShowing) listPopupWindow.dismiss()
        listPopupWindow.anchorView = view

        listPopupWindow.setAdapter(adapter)
        val display = activity?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        // The widths are raw pixels, not density-independent units. Types 5 to 8 get the wider
        // popup.
        when (type) {
            5,6,7,8 -> {
                listPopupWindow.width = 800
            }
            else -> {
                listPopupWindow.width = 600
            }
        }

        when(type) {
            // Choosing the province that is already selected only closes the popup. A different
            // province sets the button text, records the id, fills slot 2 of the reporter address
            // and requests its districts.
            1 -> {
                listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                    if (viewModel.reporterProvinceId.value != listPlace?.get(position)?.id) {
                        btn.text = listPlace?.get(position)?.name
                        // Captured before the new lookup so the observers below can tell the old
                        // lists from the answers to this choice.
                        val staleDistricts = viewModel.listReporterDistrict.value
                        val staleWards = viewModel.listReporterWards.value
                        listPlace?.let {
                            it[position].run {
                                viewModel.setReporterProvince(id)
                                reporterProvince = id
                                // A missing address is created with an empty place list, and an
                                // empty list gets three placeholder places. This makes slots 0, 1
                                // and 2 exist before they are written.
                                if (updatePeDetail.reporter.address == null) {
                                    updatePeDetail.reporter.address = Address("", arrayListOf())
                                }
                                if (updatePeDetail.reporter.address!!.place.isEmpty()) {
                                    updatePeDetail.reporter.address!!.place = arrayListOf()
                                    updatePeDetail.reporter.address!!.place.add(0, Place("", "", "5ee304423167922ac55bea03"))
                                    updatePeDetail.reporter.address!!.place.add(1, Place("", "", "5ee304423167922ac55bea02"))
                                    updatePeDetail.reporter.address!!.place.add(2, Place("", "", "5ee304423167922ac55bea01"))
                                }
                                updatePeDetail.reporter.address!!.place[2].id = id
                                updatePeDetail.reporter.address!!.place[2].name = name
                                viewModel.getListDistrict(Constant.nationId, null, id, 0)
                            }
                        }

                        // Choosing a province chains lookups. The first district is selected
                        // automatically, its wards are requested, and then the first ward is
                        // selected. An empty list leaves the previous district or ward in place.
                        // Earlier observers are removed first, and the lists held before this
                        // choice are ignored.
                        viewModel.listReporterDistrict.removeObservers(viewLifecycleOwner)
                        // removeObservers drops every observer on these LiveData for this owner,
                        // so repeated province clicks do not stack handlers.
                        viewModel.listReporterWards.removeObservers(viewLifecycleOwner)
                        // A newly registered LiveData observer receives the value already held.
                        // The identity check against staleDistricts skips that replay, so the
                        // first district is auto-selected only from the list produced by this
                        // choice. If the user chooses province A while the old list is L1, L1 is
                        // delivered at once and ignored. When L2 arrives, L2[0] fills slot 1 and
                        // its wards are requested.
                        viewModel.listReporterDistrict.observe(viewLifecycleOwner, { listDistrict ->
                            if (!listDistrict.isNullOrEmpty() && listDistrict !== staleDistricts) {
                                requireView().findViewById<Button>(R.id.btn_reporter_qh)?.text = listDistrict[0].name
                                reporterDistrict = listDistrict[0].id
                                viewModel.setReporterDistrict(listDistrict[0].id)

                                updatePeDetail.reporter.address!!.place[1].id = listDistrict[0].id
                                updatePeDetail.reporter.address!!.place[1].name = listDistrict[0].name

                                viewModel.getListWards(Constant.nationId, null, listDistrict[0].id, 0)
                            }
                        })

                        // When the ward list requested for the auto-picked district arrives, its
                        // first ward fills slot 0.
                        viewModel.listReporterWards.observe(viewLifecycleOwner, { listWards ->
                            if (!listWards.isNullOrEmpty() && listWards !== staleWards) {
                                requireView().findViewById<Button>(R.id.btn_reporter_px).text = listWards[0].name
                                reporterWards = listWards[0].id

                                updatePeDetail.reporter.address!!.place[0].id = listWards[0].id
                                updatePeDetail.reporter.address!!.place[0].name = listWards[0].name

                                viewModel.setReporterWards(listWards[0].id)
                            }
                        })
                        listPopupWindow.dismiss()
                    } else {
                        listPopupWindow.dismiss()
                    }
                }
            }
            // Type 2 does not add placeholders the way type 1 does, so it needs the reporter's
            // place list to already hold the district slot at index 1.
            2 -> {
                listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                    if (viewModel.reporterDistrictId.value != listPlace?.get(position)?.id) {
                        btn.text = listPlace?.get(position)?.name
                        // Captured before the lookup, so the replayed ward list is skipped by the
                        // identity check below.
                        val staleWards = viewModel.listReporterWards.value
                        listPlace?.let {
                            it[position].run {
                                viewModel.setReporterDistrict(id)
                                reporterDistrict = id
                                if (updatePeDetail.reporter.address == null) {
                                    updatePeDetail.reporter.address = Address("", arrayListOf())
                                }
                                updatePeDetail.reporter.address!!.place[1].id = id
                                updatePeDetail.reporter.address!!.place[1].name = name
                                viewModel.getListWards(Constant.nationId, null, id, 0)
                            }
                        }

                        // Replaces any ward observer left by an earlier province or district
                        // choice.
                        viewModel.listReporterWards.removeObservers(viewLifecycleOwner)
                        viewModel.listReporterWards.observe(viewLifecycleOwner, { listWards ->
                            if (!listWards.isNullOrEmpty() && listWards !== staleWards) {
                                requireView().findViewById<Button>(R.id.btn_reporter_px).text = listWards[0].name
                                reporterWards = listWards[0].id
                                if (updatePeDetail.reporter.address == null) {
                                    updatePeDetail.reporter.address = Address("", arrayListOf())
                                }
                                updatePeDetail.reporter.address!!.place[0].id = listWards[0].id
                                updatePeDetail.reporter.address!!.place[0].name = listWards[0].name

                                viewModel.setReporterWards(listWards[0].id)
                            }
                        })
                        listPopupWindow.dismiss()
                    } else {
                        listPopupWindow.dismiss()
                    }
                }
            }
            // A ward is the lowest level, so choosing one starts no further lookup.
            3 -> {
                listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                    if (viewModel.reporterWardsId.value != listPlace?.get(position)?.id) {
                        btn.text = listPlace?.get(position)?.name
                        listPlace?.let {
                            it[position].run {
                                viewModel.setReporterWards(id)
                                reporterWards = id
                                if (updatePeDetail.reporter.address == null) {
                                    updatePeDetail.reporter.address = Address("", arrayListOf())
                                }
                                updatePeDetail.reporter.address!!.place[0].id = id
                                updatePeDetail.reporter.address!!.place[0].name = name
                            }
                        }
                        listPopupWindow.dismiss()
                    } else {
                        listPopupWindow.dismiss()
                    }
                }
            }
            // There is no same-value check, so choosing the current type again rewrites the same
            // value.
            4 -> {
                listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                    btn.text = listReporterType!![position]
                    viewModel.setReporterType(position + 1)
                    reporterType = position + 1
                    updatePeDetail.reporter.type = reporterType!!
                    listPopupWindow.dismiss()
                }
            }
            // The chosen category's id and name go into the petition's tag.
            5 -> {
                listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                    if (viewModel.categoryId.value != listPeInfoCategory?.get(position)?.id) {
                        btn.text = listPeInfoCategory?.get(position)?.name
                        listPeInfoCategory?.let {
                            it[position].run {
                                viewModel.setPeInfoCategory(id)
                                peInfoCategory = id
                                updatePeDetail.tag.id = id
                                updatePeDetail.tag.name = name

                            }
                        }
                        listPopupWindow.dismiss()
                    } else {
                        listPopupWindow.dismiss()
                    }
                }
            }
            // The chosen request type is stored by id and by name.
            6 -> {
                listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                    if (viewModel.typeRequestId.value != listPeInfoCategory?.get(position)?.id) {
                        btn.text = listPeInfoCategory?.get(position)?.name
                        listPeInfoCategory?.let {
                            it[position].run {
                                viewModel.setPeInfoRequestType(id)
                                peInfoTypeRequest = id
                                updatePeDetail.typeRequest = id
                                updatePeDetail.typeRequestName = name
                            }
                        }
                        listPopupWindow.dismiss()
                    } else {
                        listPopupWindow.dismiss()
                    }
                }
            }
            // Only the id of the reception method is written, not its name.
            7 -> {
                listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                    if (viewModel.receptionMethodId.value != listPeInfoCategory?.get(position)?.id) {
                        btn.text = listPeInfoCategory?.get(position)?.name
                        listPeInfoCategory?.let {
                            it[position].run {
                                viewModel.setPeInfoReceptionMethod(id)
                                peInfoReceptionMethod = id
                                updatePeDetail.receptionMethod.id = id
                            }
                        }
                        listPopupWindow.dismiss()
                    } else {
                        listPopupWindow.dismiss()
                    }
                }
            }
            // Null ids or names are stored as empty strings. A null agency on the detail skips
            // both writes.
            8 -> {
                listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                    if (viewModel.placeAgencyId.value != listPlaceAgency?.get(position)?.id) {
                        btn.text = listPlaceAgency?.get(position)?.name
                        listPlaceAgency?.let {
                            it[position].run {
                                viewModel.setPlaceAgency(id)
                                peInfoPlaceAgency = id ?: ""
                                updatePeDetail.agency?.id = id ?: ""
                                updatePeDetail.agency?.name = name ?: ""
                            }
                        }
                        listPopupWindow.dismiss()
                    } else {
                        listPopupWindow.dismiss()
                    }
                }
            }
            // The petition's place list can be null as well as empty, and both cases get the three
            // placeholders. District and ward lookups use slot 1, which feeds the listPeInfo lists
            // observed below.
            11 -> {
                listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                    if (viewModel.peInfoProvinceId.value != listPlace?.get(position)?.id) {
                        btn.text = listPlace?.get(position)?.name
                        val staleDistricts = viewModel.listPeInfoDistrict.value
                        val staleWards = viewModel.listPeInfoWards.value
                        listPlace?.let {
                            it[position].run {
                                viewModel.setPeInfoProvince(id)
                                peInfoProvince = id
                                if (updatePeDetail.takePlaceAt.place.isNullOrEmpty()) {
                                    updatePeDetail.takePlaceAt.place = ArrayList()
                                    updatePeDetail.takePlaceAt.place!!.add(0, Place("", "", "5ee304423167922ac55bea03"))
                                    updatePeDetail.takePlaceAt.place!!.add(1, Place("", "", "5ee304423167922ac55bea02"))
                                    updatePeDetail.takePlaceAt.place!!.add(2, Place("", "", "5ee304423167922ac55bea01"))
                                }
                                updatePeDetail.takePlaceAt.place!![2].id = id
                                updatePeDetail.takePlaceAt.place!![2].name = name
                                viewModel.getListDistrict(Constant.nationId, null, id, 1)
                            }
                        }

                        // The same replay rule as type 1 applies: the lists held before this click
                        // are ignored, and only new lists auto-select their first entry.
                        viewModel.listPeInfoDistrict.removeObservers(viewLifecycleOwner)
                        viewModel.listPeInfoWards.removeObservers(viewLifecycleOwner)
                        viewModel.listPeInfoDistrict.observe(viewLifecycleOwner, { listDistrict ->
                            if (!listDistrict.isNullOrEmpty() && listDistrict !== staleDistricts) {
                                requireView().findViewById<Button>(R.id.btn_pe_info_qh)?.text = listDistrict[0].name
                                peInfoDistrict = listDistrict[0].id
                                viewModel.setPeInfoDistrict(listDistrict[0].id)

                                updatePeDetail.takePlaceAt.place?.get(1)?.id = listDistrict[0].id
                                updatePeDetail.takePlaceAt.place?.get(1)?.name = listDistrict[0].name

                                viewModel.getListWards(Constant.nationId, null, listDistrict[0].id, 1)
                            }
                        })

                        viewModel.listPeInfoWards.observe(viewLifecycleOwner, { listWards ->
                            if (!listWards.isNullOrEmpty() && listWards !== staleWards) {
                                requireView().findViewById<Button>(R.id.btn_pe_info_px).text = listWards[0].name
                                peInfoWards = listWards[0].id

                                updatePeDetail.takePlaceAt.place?.get(0)?.id = listWards[0].id
                                updatePeDetail.takePlaceAt.place?.get(0)?.name = listWards[0].name

                                viewModel.setPeInfoWards(listWards[0].id)
                            }
                        })
                        listPopupWindow.dismiss()
                    } else {
                        listPopupWindow.dismiss()
                    }
                }
            }
            // The safe calls skip the slot writes while the petition place list is null.
            22 -> {
                listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                    if (viewModel.peInfoDistrictId.value != listPlace?.get(position)?.id) {
                        btn.text = listPlace?.get(position)?.name
                        val staleWards = viewModel.listPeInfoWards.value
                        listPlace?.let {
                            it[position].run {
                                viewModel.setPeInfoDistrict(id)
                                peInfoDistrict = id
                                updatePeDetail.takePlaceAt.place?.get(1)?.id = id
                                updatePeDetail.takePlaceAt.place?.get(1)?.name = name
                                viewModel.getListWards(Constant.nationId, null, id, 1)
                            }
                        }

                        viewModel.listPeInfoWards.removeObservers(viewLifecycleOwner)
                        viewModel.listPeInfoWards.observe(viewLifecycleOwner, { listWards ->
                            if (!listWards.isNullOrEmpty() && listWards !== staleWards) {
                                requireView().findViewById<Button>(R.id.btn_pe_info_px).text = listWards[0].name
                                peInfoWards = listWards[0].id

                                updatePeDetail.takePlaceAt.place?.get(0)?.id = listWards[0].id
                                updatePeDetail.takePlaceAt.place?.get(0)?.name = listWards[0].name

                                viewModel.setPeInfoWards(listWards[0].id)
                            }
                        })
                        listPopupWindow.dismiss()
                    } else {
                        listPopupWindow.dismiss()
                    }
                }
            }
            // Writes the chosen ward into slot 0 of the petition place. No lookup follows.
            33 -> {
                listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                    if (viewModel.peInfoWardsId.value != listPlace?.get(position)?.id) {
                        btn.text = listPlace?.get(position)?.name
                        listPlace?.let {
                            it[position].run {
                                viewModel.setPeInfoWards(id)
                                peInfoWards = id
                                updatePeDetail.takePlaceAt.place?.get(0)?.id = id
                                updatePeDetail.takePlaceAt.place?.get(0)?.name = name
                            }
                        }
                        listPopupWindow.dismiss()
                    } else {
                        listPopupWindow.dismiss()
                    }
                }
            }
        }
        // Shown after the listener is set, so the popup never shows with a handler left over from
        // another picker.
        listPopupWindow.show()
    }

    /**
     * The map screen is added through the main listener, and its result comes back under
     * LOCATION_REQ_CODE.
     */
    private fun openMapFragment(){
        val fragment = CitizenMapFragment()
        @Suppress("DEPRECATION")
        fragment.setTargetFragment(this@UpdatePetitionFragment, LOCATION_REQ_CODE)
        mMainListener?.addFragment(fragment, true)
    }

    /**
     * The request-code branches run only on RESULT_OK. The crop result below is checked
     * separately, using its own request code from PickPhotoUpdatePeFragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                LOCATION_REQ_CODE -> {
                    (data?.getParcelableExtra(CitizenMapFragment.LOCATION_DATA_KEY) as PetitionLocation?)?.let {
                        mLocation = it
                        updatePeDetail.takePlaceAt.fullAddress = it.fullAddress ?: ""
                        // Fixed fallback coordinates are used when the map result lacks a latitude
                        // or longitude.
                        updatePeDetail.takePlaceAt.latitude = it.latitude ?: 10.35321
                        updatePeDetail.takePlaceAt.longitude = it.longitude ?: 106.366369
                        // false marks the location button as selected and clears the time button.
                        updateLocation(false)
                    }
                }
                PICK_PHOTO_REQ_CODE -> {
                    // Rebuilds the photo grid from mFilePaths after the picker returns.
                    updateSelectedPhotoList()
                }
            }
        }

        // The cropped path replaces the entry at the returned position and is remembered as
        // hand-cropped, so submit uploads it without auto cropping. For example, with [a, b, c]
        // and position 1, the list becomes [a, b', c] and b' is added to
        // mListCroppedImageCallback. A missing position defaults to 0.
        if(requestCode == PickPhotoUpdatePeFragment.REQUEST_CROPPED_IMAGE && resultCode == RESULT_OK && data != null){
            isCroppedImageUI = true
            val imgPath: String = data.getStringExtra("cropped_image") ?: ""
            val position = data.getIntExtra("position", 0)

            Logger.e(imgPath)
            mListCroppedImageCallback.add(imgPath)
            mFilePaths?.set(position, imgPath)
            mSelectedPhotosAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Runs only when a location is held. It shows the address on the place button and the delete
     * icon, and it marks one of the two selector frames depending on fromCurrent.
     */
    private fun updateLocation(fromCurrent: Boolean){
        mLocation?.let {
            requireView().findViewById<Button>(R.id.btn_pe_info_place).text= it.fullAddress
            requireView().findViewById<ImageView>(R.id.ivLocationDelete)?.visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.btnPickLocation)?.isSelected = !fromCurrent
            requireView().findViewById<FrameLayout>(R.id.btnPickTime)?.isSelected = fromCurrent
        }
    }

    /**
     * A new adapter is created on every call. The grid is hidden when the list is empty, and the
     * pick-picture frame is marked selected only when photos exist.
     */
    private fun updateSelectedPhotoList() {
        mFilePaths?.let {
            mSelectedPhotosAdapter = PhotoUpdatePeAdapter(it, this)
            requireView().findViewById<RecyclerView>(R.id.rcvSelectedPhotos_update_pe)?.adapter = mSelectedPhotosAdapter
            requireView().findViewById<RecyclerView>(R.id.rcvSelectedPhotos_update_pe)?.visibility = if (it.size > 0) View.VISIBLE else View.GONE
            requireView().findViewById<FrameLayout>(R.id.btnPickPicture)?.isSelected = it.size > 0
        }
    }

    /**
     * Removes the first entry equal to path and refreshes the adapter. The pick-picture frame is
     * unmarked once the list becomes empty.
     */
    override fun onUnSelectPhoto(path: String) {
        mFilePaths?.let {
            it.remove(path)
            if (it.size == 0)
                requireView().findViewById<FrameLayout>(R.id.btnPickPicture_update_pe).isSelected = false
            mSelectedPhotosAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Opens the crop screen for one photo. Its result returns through the REQUEST_CROPPED_IMAGE
     * branch of onActivityResult with the same position.
     */
    override fun onClickPhoto(path: String, position: Int) {
        @Suppress("DEPRECATION")
        val fragment = CroppedImageFragment.getInstance(path, position)
        fragment.setTargetFragment(this, PickPhotoUpdatePeFragment.REQUEST_CROPPED_IMAGE)
        mMainListener?.addFragment(fragment)
    }

    /**
     * Prepares every photo that was not cropped by hand. Square images keep their own path.
     * The others are center-cropped and written to new files. The result lists the auto paths in
     * their order within mFilePaths.
     */
    internal fun croppedImageAuto(): ArrayList<String> =
        croppedImageAuto(ArrayList(mFilePaths ?: ArrayList<String>()), ArrayList(mListCroppedImageCallback))

    /**
     * Works on copies taken on the main thread, so it can run on a background dispatcher. Only
     * paths not found in handCroppedPaths are processed, in their selection order.
     */
    private fun croppedImageAuto(filePaths: List<String>, handCroppedPaths: List<String>): ArrayList<String> {
        val data = ArrayList<String>()
        // A photo that cannot be prepared is uploaded from its original path, and the other
        // photos are kept.
        try {
            filePaths.let { paths ->
                val notCallbackFileList = ArrayList<String>()
                paths.forEach { path ->
                    if(!handCroppedPaths.contains(path))
                        notCallbackFileList.add(path)
                }

                // index counts within the filtered list, not within mFilePaths, so the saved files
                // are named 0.jpg, 1.jpg and so on. Later submits reuse these names and overwrite
                // the earlier files.
                for ((index, imgPath) in notCallbackFileList.withIndex()) {
                    try {
                        val imageContentUri = ImageUtils.getImageContentUri(imgPath)
                        // Decodes the full image through the content resolver. requireActivity
                        // throws once the fragment is detached, and that case lands in the catch
                        // below.
                        val bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, imageContentUri)
                        // Only an exactly square image is uploaded uncropped. Any other shape is
                        // cropped.
                        if(bitmap.width == bitmap.height){
                            data.add(imgPath)
                            bitmap.recycle()
                        }else{
                            val croppedImage = ImageUtils.cropCenter(bitmap)
                            croppedImage?.let {
                                // saveImage writes the cropped bitmap as index.jpg and returns its
                                // absolute path, which takes the photo's place in the result.
                                data.add(saveImage(requireActivity(), it, index.toString()))
                                bitmap.recycle()
                                croppedImage.recycle()
                            }
                        }
                    } catch (e: Exception) {
                        // The inner catch covers any single failure, including a detached fragment
                        // or a failed write, and keeps that photo's original path.
                        e.printStackTrace()
                        data.add(imgPath)
                    }
                }
            }
            return data
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ArrayList()
    }

    /**
     * Writes the bitmap as a JPEG at quality 80 to filesDir/Download/name.jpg, creating the folder
     * if needed and replacing any file with the same name. The bitmap is recycled after a
     * successful write.
     */
    fun saveImage(context: Context, finalBitmap: Bitmap, name: String): String {
        val root = java.io.File(context.filesDir, "Download")
        if (!root.exists()) {
            root.mkdir()
        }

        val outputImg = java.io.File(root, "$name.jpg")
        if (outputImg.exists()) outputImg.delete()

        try {
            FileOutputStream(outputImg).use { out ->
                check(finalBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)) { "Could not write the cropped image" }
                out.flush()
            }
            finalBitmap.recycle()
            Logger.e("save cropped image successfully")
        } catch (e: Exception) {
            e.printStackTrace()
            outputImg.delete()
            throw e
        }

        // The path is returned only when writing succeeded. Otherwise the partial file is removed
        // and the exception is passed on to the caller.
        return outputImg.absolutePath
    }

    /**
     * The lateinit check is needed because the popup exists only after setUpEvent has run.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(::listPopupWindow.isInitialized) {
            if (listPopupWindow.isShowing) listPopupWindow.dismiss()
        }
    }

    /**
     * The request codes tell the results of the map screen and the photo picker apart in
     * onActivityResult.
     */
    companion object {
        const val ID = "ID"
        const val LOCATION_REQ_CODE = 103
        const val PICK_PHOTO_REQ_CODE = 104
        const val REQUEST_CODE_OPEN_IMAGE_USER = 23523

        /**
         * Stores the id as a Serializable argument, matching the getSerializable call in
         * setUpViewModel.
         */
        fun getInstance(id: String): UpdatePetitionFragment {
            val fragment = UpdatePetitionFragment()
            val bundle = Bundle()
            bundle.putSerializable(ID, id)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Lays the selected photos out as a vertical staggered grid with two columns.
     */
    override fun setUpUI(view: View) {
        requireView().findViewById<RecyclerView>(R.id.rcvSelectedPhotos_update_pe).layoutManager = StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL)
    }
}
