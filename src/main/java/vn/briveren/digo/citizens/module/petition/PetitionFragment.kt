/*
 * Runs the screen where a citizen composes a petition: a category tag, a title, a description, a
 * date, a place and at least one photo, sent together as one request. The photo picker, crop
 * screen and map picker are opened as target fragments, and their results come back through
 * onActivityResult into mFilePaths, mListCroppedImageCallback and mLocation. On send, the fields
 * are checked and photos that are not square are center-cropped off the main thread. The photos
 * are then uploaded one by one through PetitionViewModel. Each uploaded File arrives on
 * fileUploadLiveData and is collected in mFiles. Once there are as many as there are selected
 * photos, the petition request is built and submitted, and the result drives a success dialog or
 * an error dialog.
 */
package vn.briveren.digo.citizens.module.petition

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Geocoder
import android.location.LocationManager
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.orhanobut.logger.Logger

import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.MessageEvent
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.PetitionTagAdapter
import vn.briveren.digo.citizens.adapter.PhotoAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.petition.AddressReporter
import vn.briveren.digo.citizens.model.petition.File
import vn.briveren.digo.citizens.model.petition.PetitionLocation
import vn.briveren.digo.citizens.model.petition.PetitionTag
import vn.briveren.digo.citizens.model.petition.Place
import vn.briveren.digo.citizens.model.petition.Reporter
import vn.briveren.digo.citizens.module.account.LoginFragment
import vn.briveren.digo.citizens.module.waitingreceive.listener.PhotoDeleteListener
import vn.briveren.digo.citizens.module.petition.viewmodel.PetitionViewModel
import vn.briveren.digo.citizens.network.base.requests.CreatePetitionRequest
import vn.briveren.digo.citizens.utils.ImageUtils
import vn.briveren.digo.citizens.utils.getFormattedDate

/**
 * Also acts as the PhotoDeleteListener of PhotoAdapter, so taps and removals in the photo grid
 * come back here through onClickPhoto and onUnSelectPhoto.
 */
class PetitionFragment : BaseFragment(), PhotoDeleteListener {

    /**
     * Request codes that tell the map-picker result apart from the photo-picker result in
     * onActivityResult.
     */
    companion object {
        const val LOCATION_REQ_CODE = 103
        const val PICK_PHOTO_REQ_CODE = 104
    }

    /**
     * Set to true when a crop result arrives; it is never set back to false here.
     */
    private var isCroppedImageUI = false
    /**
     * Holds the paths returned by the crop screen, in arrival order, and entries are never
     * removed. croppedImageAuto skips these paths, and the send step adds back only those still
     * present in mFilePaths.
     */
    var mListCroppedImageCallback = ArrayList<String>()
    lateinit var viewModel: PetitionViewModel
    /**
     * Only one tag is kept at a time. Selecting an item stores that item, and deselecting any item
     * sets mTags to null, so the send check then asks for a tag again.
     */
    private val mAdapter = PetitionTagAdapter(false, true, itemClickListener = { item, isSelected ->
        mTags = if (!isSelected) null else item
    })

    /**
     * Holds the selected photo paths in display order. The photo picker receives this list, and
     * the crop result replaces entries by position.
     */
    private var mFilePaths: ArrayList<String>? = null
    private var mSelectedPhotosAdapter: PhotoAdapter? = null

    /**
     * Collects the uploaded files of the current send. The send step and the create-petition
     * result both clear it, so each send starts counting from zero.
     */
    private var mFiles: ArrayList<File>? = null
    private var mTags: PetitionTag? = null
    private var mLocation: PetitionLocation? = null
    /**
     * Holds the chosen date as an ISO-style string in GMT for the request. The date view itself
     * holds the display form.
     */
    private var mDateString: String? = null

    override fun getRootLayoutId() = R.layout.fragment_petition

    private val rootView: View get() = requireView()

    override fun needShowToolBar(): Boolean {
        return true
    }

    override fun needShowAvatar(): Boolean {
        return false
    }

    /**
     * The subscription exists only while the fragment is started. Registering the same subscriber
     * twice makes EventBus throw, so register and unregister have to stay paired in onStart and
     * onStop.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        Logger.e("wake from petition")
        mMainListener?.hideLoading()
        mMainListener?.addFragment(LoginFragment(true, false, false, false, true))
    }

    override fun onDestroy() {
        super.onDestroy()
        mTags = null
        mFiles?.clear()
        mFiles = null
    }

    /**
     * The lists are created only when they are still null. A second call on the same instance
     * therefore keeps the photos already picked, and the adapter is rebuilt over the same list.
     */
    override fun setUpEvent() {
        if (mFiles == null) {
            mFiles = arrayListOf()
        }
        if (mFilePaths == null) {
            mFilePaths = arrayListOf()
        }
        mFilePaths?.let {
            mSelectedPhotosAdapter = PhotoAdapter(it, this)
            rootView.findViewById<RecyclerView>(R.id.rcvSelectedPhotos).adapter = mSelectedPhotosAdapter
        }
        rootView.findViewById<TextView>(R.id.tvDatePicker).setOnClickListener {
            // The dialog opens on today's date. The Calendar month is zero-based and is passed
            // through unchanged in both directions.
            val now = Calendar.getInstance()
            var year = now.get(Calendar.YEAR)
            var month = now.get(Calendar.MONTH)
            var day = now.get(Calendar.DAY_OF_MONTH)
            // The picked day is written into the same Calendar that holds the current time.
            // mDateString therefore keeps the hour and minute at which the dialog was opened,
            // converted to GMT, while the view shows only dd/MM/yyyy.
            DatePickerDialog(requireActivity(), R.style.DialogTheme, { view, year, mont, day ->
                now[Calendar.YEAR] = year
                now[Calendar.MONTH] = mont
                now[Calendar.DAY_OF_MONTH] = day
                (rootView.findViewById<TextView>(R.id.tvDatePicker)).text = now.time.getFormattedDate("dd/MM/yyyy")
                mDateString = now.time.getFormattedDate(
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                    TimeZone.getTimeZone("GMT")
                )
            }, year, month, day).apply { datePicker.maxDate = System.currentTimeMillis() }.show()
        }

        rootView.findViewById<FrameLayout>(R.id.btnPickPicture).setOnClickListener {
            // When mMainListener is null the condition is true, but the safe call below then does
            // nothing. So the picker opens only when a listener exists and reports storage
            // permission; otherwise permission is requested.
            if (mMainListener == null || mMainListener!!.isHavePermissionStorage())
                mMainListener?.addFragment(PickPhotoFragment.getInstance(mFilePaths).apply {
                    setTargetFragment(this@PetitionFragment, PICK_PHOTO_REQ_CODE)
                }, true)
            else
                checkPermission(isStorage = true)
        }

        rootView.findViewById<FrameLayout>(R.id.btnPickLocation).setOnClickListener { openMapFragment() }

        rootView.findViewById<TextView>(R.id.edtLocation).setOnClickListener { openMapFragment() }

        // The checks run in a fixed order and stop at the first failure, each with its own
        // warning: tag, title, description, date text, location text, then the user's identity
        // number and placeId, and last the photos.
        rootView.findViewById<TextView>(R.id.btnSend).setOnClickListener {
            if (mTags == null) {
                showWarningMessage(getString(R.string.petition_error_tags_empty))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(rootView.findViewById<EditText>(R.id.edtNameInput).text.toString().trim())) {
                showWarningMessage(getString(R.string.petition_error_name_empty))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(rootView.findViewById<EditText>(R.id.edtContentInput).text.toString().trim())) {
                showWarningMessage(getString(R.string.petition_error_content_empty))
                return@setOnClickListener
            }
            // The date and location checks read the view text, not mDateString or mLocation.
            // Clearing the location text with the delete button is therefore enough to block a
            // send.
            if (TextUtils.isEmpty(rootView.findViewById<TextView>(R.id.tvDatePicker).text)) {
                showWarningMessage(getString(R.string.petition_error_date_empty))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(rootView.findViewById<TextView>(R.id.edtLocation).text)) {
                showWarningMessage(getString(R.string.petition_error_location_empty))
                return@setOnClickListener
            }
            val reporter = CitizensApp.getInstance().infoUser
            val identityNumber = reporter?.identity?.number
            if (identityNumber!= null && reporter.placeId!= null) {

                if (mFilePaths == null || mFilePaths!!.size != 0) {
                    // The loading overlay stays visible until the create-petition flow or a
                    // dataLoading update from the view model hides it.
                    viewModel.dataLoading.value = true
                    // A send whose upload failed left the photos uploaded before it in mFiles
                    mFiles?.clear()
                    // Decoding and cropping bitmaps is slow, so it runs on the Default dispatcher.
                    // The async block is awaited right away, so the cropping finishes before the
                    // user-cropped paths are appended.
                    GlobalScope.launch(Dispatchers.Default) {
                        var listCroppedImages = ArrayList<String>()
                        async {
                            listCroppedImages = croppedImageAuto()
                        }.await()
                        // Only crops still in the list go, each once (a photo cropped again or
                        // removed leaves its earlier crop in mListCroppedImageCallback).
                        if (mListCroppedImageCallback.isNotEmpty())
                            // The upload order is the auto-processed photos first, then the user
                            // crops. For example, with mFilePaths [a, c1, b] and callbacks [c0,
                            // c1, c1], c0 is dropped and c1 is kept once, giving [a', b', c1].
                            listCroppedImages.addAll(mListCroppedImageCallback.filter { mFilePaths?.contains(it) == true }.distinct())
                        viewModel.uploadFile(listCroppedImages)
                    }
                } else {
                    showWarningMessage(getString(R.string.petition_error_picture_empty))
                }
            } else {
                showWarningMessage(getString(R.string.petition_identity_number_empty))
            }
        }
        // Uses the device position instead of the map. It needs location permission first and then
        // GPS switched on; with no listener, nothing happens.
        rootView.findViewById<FrameLayout>(R.id.btnPickTime).setOnClickListener {
            mMainListener?.run {
                if (this.isHavePermissionLocation()) {
                    if (Constant.isOnGPS(requireActivity()))
                        requestLocation()
                    else
                        showWarningMessage(getString(R.string.string_warning_gps_off))
                } else checkPermission()
            }
        }

        // Resets only the text, the delete icon and both button highlights. mLocation keeps its
        // last value until a new location is picked.
        rootView.findViewById<ImageView>(R.id.ivLocationDelete).setOnClickListener {
            rootView.findViewById<TextView>(R.id.edtLocation).text = ""
            rootView.findViewById<ImageView>(R.id.ivLocationDelete).visibility = View.GONE
            rootView.findViewById<FrameLayout>(R.id.btnPickTime).isSelected = false
            rootView.findViewById<FrameLayout>(R.id.btnPickLocation).isSelected = false
        }

    }

    /**
     * Writes into filesDir/Download as "<name>.jpg", replacing any earlier file of that name, so a
     * later submission overwrites files from an earlier one. The bitmap is recycled after a
     * successful write and must not be drawn afterwards. A failed write returns an empty string.
     */
    fun saveImage(context: Context, finalBitmap: Bitmap, name: String): String {
        // This is a Download folder inside the app's private files directory. A single mkdir is
        // enough because filesDir itself already exists.
        val fileDir = java.io.File(context.filesDir, Environment.DIRECTORY_DOWNLOADS)
        if (!fileDir.exists()) {
            fileDir.mkdir()
        }
        val file = java.io.File(fileDir, "$name.jpg")
        if (file.exists())
            file.delete()
        try {
            FileOutputStream(file).use { out ->
                check(finalBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out))
                out.flush()
            }
            finalBitmap.recycle()
            Logger.e("save cropped image successfully")
        } catch (e: Exception) {
            e.printStackTrace()
            file.delete()
            return ""
        }
        return file.absolutePath
    }

    /**
     * Returns a path for every photo not already cropped by the user. Square images keep their
     * original path. Others are center-cropped and saved as "<idx>.jpg", where idx is the position
     * in the filtered list. For example, with three picks where the second was user-cropped, the
     * saved names are 0.jpg and 1.jpg. A photo that can't be read or saved keeps its original
     * path; any other exception discards all results and returns an empty list.
     */
    fun croppedImageAuto(): ArrayList<String> {
        var listPathCroppedImages = ArrayList<String>()
        try {
            // Images already cropped by the user are skipped; the rest are center-cropped to a square
            val listImages = mFilePaths?.filter { x -> !(mListCroppedImageCallback.contains(x)) }
            listImages?.forEachIndexed { idx, value ->
                try {
                    val bitmap =
                        MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, ImageUtils.getImageContentUri(value)!!)
                    val isSquare = bitmap.width == bitmap.height
                    if (isSquare) {
                        listPathCroppedImages.add(value)
                        bitmap.recycle()
                    } else {
                        val cropped = ImageUtils.cropCenter(bitmap)
                        val pathOfCroppedImage = cropped?.let { saveImage(requireActivity(), it, idx.toString()) }
                        if (!pathOfCroppedImage.isNullOrEmpty()) {
                            listPathCroppedImages.add(pathOfCroppedImage)
                            bitmap.recycle()
                            cropped.recycle()
                        }
                    }
                } catch (e: Exception) {
                    // This photo can't be read or saved: it goes as it is, and the others keep their crops
                    e.printStackTrace()
                    listPathCroppedImages.add(value)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ArrayList()
        }
        return listPathCroppedImages
    }

    /**
     * The position goes to the crop screen and comes back with the result. onActivityResult uses
     * it to replace that entry of mFilePaths.
     */
    override fun onClickPhoto(path: String, position: Int) {
        mMainListener?.addFragment(CroppedImageFragment.getInstance(path, position).apply {
            setTargetFragment(this@PetitionFragment, PickPhotoFragment.REQUEST_CROPPED_IMAGE)
        })
    }


    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        // Without either location permission the method returns silently, with no message. Callers
        // check permission before calling.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        var locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the last known network fix is used, and no new fix is requested. When none is
        // cached, the user gets an error and falls back to the map picker.
        var location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        if (location == null) {
            showErrorMessage(getString(R.string.cannot_get_location))
            openMapFragment()
        } else {
            // Geocoding runs synchronously on the calling thread and asks for one result. With no
            // address found, mLocation and the UI stay unchanged; a geocoder that can't be reached
            // (no network) is told as the map picker tells it.
            try {
                Geocoder(requireActivity(), Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)
                    .let {
                        if (!it.isNullOrEmpty()) {
                            // Only the first address line becomes the displayed full address.
                            var address = it[0].getAddressLine(0)
                            mLocation = PetitionLocation(location.latitude, location.longitude, address)
                            // Passing true highlights the current-location button instead of the
                            // map button.
                            updateLocation(true)
                        }
                    }
            } catch (e: IOException) {
                showErrorMessage(getString(R.string.cannot_get_location))
            }
        }

    }


    private fun openMapFragment() {
        // The map picker sends its result to onActivityResult under LOCATION_REQ_CODE, as a
        // PetitionLocation extra.
        mMainListener?.addFragment(CitizenMapFragment().apply {
            setTargetFragment(this@PetitionFragment, LOCATION_REQ_CODE)
        }, true)
    }

    override fun setUpViewModel() {
        // The view model is scoped to this fragment. The observers are tied to viewLifecycleOwner,
        // so this must run after the view exists, and they stop when the view is destroyed.
        viewModel = ViewModelProvider(this).get(PetitionViewModel::class.java)
        viewModel.tags.observe(viewLifecycleOwner, Observer {
            mAdapter.submitList(it)
        })

        viewModel.fileUploadLiveData.observe(viewLifecycleOwner, Observer {
            // Each emission is one uploaded photo. With three selected photos, the first two
            // emissions only grow mFiles, and the third builds and sends the request.
            mFiles?.add(it)

            if (mFiles?.size == mFilePaths?.size) {
                CitizensApp.getInstance().infoUser?.let { reporter ->
                    val place = reporter.place
                    // The address list is ordered as the user's place, then its parent as the
                    // district, then the last ancestor as the city. A missing level gives a Place
                    // with null fields instead of being left out.
                    val cityMap = place?.ancestor?.last()
                    val district = place?.parent
                    val address = arrayListOf<Place>(
                        Place(place?.id, place?.name, place?.type?.id),
                        Place(district?.id, district?.name, district?.type?.id),
                        Place(cityMap?.id, cityMap?.name, cityMap?.type?.id)
                    )
                    val addressReporter = AddressReporter(reporter.address, address)
                    val reportr = Reporter()
                        .withId(reporter.id)
                        .withUsername(reporter.firstPhoneNumber)
                        .withPhone(reporter.firstPhoneNumber)
                        .withFullname(reporter.fullname)
                        .withIdentityId(reporter.identity?.number)
                        .withAddress(addressReporter)
                        .withType(1)
                    Logger.e(addressReporter.toString())
                    // Title and description are read from the views when the last upload finishes,
                    // not when Send was tapped.
                    val request = CreatePetitionRequest()
                        .withTitle(rootView.findViewById<EditText>(R.id.edtNameInput).text.toString().trim())
                        .withDescription(rootView.findViewById<EditText>(R.id.edtContentInput).text.toString().trim())
                        .withFile(mFiles)
                        .withTag(mTags)
                        .withTakePlaceAt(mLocation)
                        .withReporterLocation(mLocation)
                        .withReporter(reportr)
                        .isAnonymous(rootView.findViewById<Switch>(R.id.swAnonymousSend).isChecked)
                        .isPublic(false)

                    // The date goes into the request only when one was picked through the dialog.
                    // The first uploaded file becomes the thumbnail.
                    mDateString?.let { date -> request.withTakePlaceOn(date) }
                    mFiles?.let { file -> if (file.size > 0) request.withThumbnailId(file[0].id) }
                    viewModel.createNewPetition(request)
                }

            }
        })

        // mFiles is cleared after both success and failure, so a later send counts uploads from
        // zero. On success the shared view model is also flagged to reload petitions.
        viewModel.createPetitionResultLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                SubmitFeedbackSuccessDialog.getInstance(submitSuccessListener = {
                    requireActivity().onBackPressed()
                }).show(childFragmentManager, "")
                shareDataViewModel.setReloadPetition(true)
            }
            mFiles?.clear()
        })
        viewModel.dataLoading.observe(viewLifecycleOwner, Observer {
            if (it) mMainListener?.showLoading()
            else mMainListener?.hideLoading()
        })
        // The content of the message is not shown. Any emission opens the same dialog with a fixed
        // title and a hidden body.
        viewModel.toastMessage.observe(viewLifecycleOwner, Observer {
            Constant.createDialog(requireActivity(), R.layout.dialog_login_unsuccess).apply {
                findViewById<TextView>(R.id.dialog_txt_title)?.text = getString(R.string.string_error_create_petition)
                findViewById<TextView>(R.id.dialog_txt_content)?.visibility = View.GONE
                findViewById<Button>(R.id.dialog_login_unsuccessful_btn_close)?.setOnClickListener {
                    this.dismiss()
                }
            }.show()
        })

        // The emitted value is ignored, and a fixed message about failing to load the petition
        // categories is shown instead.
        viewModel.errorMessages.observe(viewLifecycleOwner, Observer {
            showPopupError("Không thể tải chuyên mục phản ánh", true)
        })
    }

    override fun setUpUI(view: View) {
        // Tags scroll horizontally in one row. Selected photos are shown in a two-column staggered
        // grid.
        rootView.findViewById<RecyclerView>(R.id.rcvCategories).apply {
            this.layoutManager = LinearLayoutManager(requireActivity()).apply {
                this.orientation = LinearLayoutManager.HORIZONTAL
            }
            this.adapter = mAdapter
        }
        rootView.findViewById<RecyclerView>(R.id.rcvSelectedPhotos).apply {
            this.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Map and photo-picker results are handled only on RESULT_OK. A cancelled picker leaves
        // mLocation and the photo grid as they were.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                LOCATION_REQ_CODE ->
                    (data?.getParcelableExtra(CitizenMapFragment.LOCATION_DATA_KEY) as PetitionLocation?)?.let {
                        mLocation = it
                        updateLocation(false)
                    }
                PICK_PHOTO_REQ_CODE -> {
                    // The grid is rebuilt from mFilePaths as it is when the picker returns.
                    updateSelectedPhotoList()
                }
            }
        }
        // The crop result is checked separately after the when, again only on RESULT_OK.
        if (requestCode == PickPhotoFragment.REQUEST_CROPPED_IMAGE && resultCode == Activity.RESULT_OK) { //code callback về từ croppedImage
            if (data != null) {
                isCroppedImageUI = true
                // A missing path becomes an empty string and a missing position becomes 0. The
                // position must be a valid index into mFilePaths, or the assignment below throws.
                val path = data.getStringExtra("cropped_image") ?: ""
                val position = data.getIntExtra("position", 0)
                Logger.e(path)
                mListCroppedImageCallback.add(path)
                if (mFilePaths != null) {
                    // The crop replaces the original photo at its place in the grid, and the path
                    // is also recorded so auto-cropping skips it.
                    mFilePaths!![position] = path
                }
                mSelectedPhotosAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * The first line clears the map highlight when there is no location. When there is one,
     * isCurrent decides which of the two buttons stays highlighted.
     */
    private fun updateLocation(isCurrent: Boolean) {
        rootView.findViewById<FrameLayout>(R.id.btnPickLocation).isSelected = mLocation != null
        mLocation?.let {
            rootView.findViewById<TextView>(R.id.edtLocation).text = it.fullAddress
            rootView.findViewById<ImageView>(R.id.ivLocationDelete)?.visibility = View.VISIBLE
            if (isCurrent) {
                rootView.findViewById<FrameLayout>(R.id.btnPickLocation)?.isSelected = false
                rootView.findViewById<FrameLayout>(R.id.btnPickTime)?.isSelected = true
            } else {
                rootView.findViewById<FrameLayout>(R.id.btnPickLocation)?.isSelected = true
                rootView.findViewById<FrameLayout>(R.id.btnPickTime)?.isSelected = false
            }
        }
    }

    private fun updateSelectedPhotoList() {
        mFilePaths?.let {
            // A new adapter is created each time instead of notifying the old one. The grid hides
            // and the picker button loses its highlight when the list is empty.
            mSelectedPhotosAdapter = PhotoAdapter(it, this)
            rootView.findViewById<RecyclerView>(R.id.rcvSelectedPhotos)?.adapter = mSelectedPhotosAdapter
            rootView.findViewById<RecyclerView>(R.id.rcvSelectedPhotos)?.visibility =
                if (it.size > 0) View.VISIBLE else View.GONE

            rootView.findViewById<FrameLayout>(R.id.btnPickPicture)?.isSelected = it.size > 0
        }
    }

    override fun onUnSelectPhoto(path: String) {
        mFilePaths?.let { filePath ->
            filePath.remove(path)
            if (filePath.size == 0) {
                rootView.findViewById<FrameLayout>(R.id.btnPickPicture)?.isSelected = false
            }
            mSelectedPhotosAdapter?.notifyDataSetChanged()
        }
    }

    override fun getBackgroundColorId() = R.color.white

    override fun needShowBackButton() = true
}
