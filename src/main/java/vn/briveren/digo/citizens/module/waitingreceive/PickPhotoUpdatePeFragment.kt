/*
 * A fragment that shows a grid of device images to pick from, and can also take a photo with the
 * camera and send a picked image on to be cropped. getInstance puts the earlier selection and two
 * mode flags into the arguments. onCreate reads them back, setUpUI builds the adapter from them
 * and wires up saving, and setUpViewModel fills the adapter from the view model's image list. The
 * adapter calls back through PhotoPickerListener. Capturing stores mCurrentFilePath for
 * onActivityResult to add. A crop request either goes straight back to the target fragment in QR
 * mode or opens CroppedImageFragment, whose result is sent on to the target.
 */
package vn.briveren.digo.citizens.module.waitingreceive

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.GridView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.logger.Logger
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.PhotoGridUpdatePeAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.module.petition.CroppedImageFragment
import vn.briveren.digo.citizens.module.publicservices.document.ScanQRPubServiceFragment
import vn.briveren.digo.citizens.module.waitingreceive.listener.PhotoPickerListener
import vn.briveren.digo.citizens.module.waitingreceive.viewmodel.ImageUpdatePeViewModel
import vn.briveren.digo.citizens.utils.ImageUtils
import vn.briveren.digo.citizens.utils.visibility

class PickPhotoUpdatePeFragment : BaseFragment(), PhotoPickerListener {

    companion object {
        const val REQUEST_IMAGE_CAPTURE = 101
        const val REQUEST_CROPPED_IMAGE = 1242
        const val KEY_SELECTED_IMAGE_PATHS = "key_selected_images"
        const val KEY_TYPE_IMAGE = "KEY_TYPE_IMAGE"
        const val KEY_QR_IMAGE = "KEY_QR_IMAGE"

        /**
         * Stores the paths and both flags in the arguments Bundle so onCreate can read them back;
         * paths may be null.
         */
        fun getInstance(
            paths: ArrayList<String>?,
            isFromInfoUserPickup: Boolean = false,
            isFromQRCodePickup: Boolean = false
        ): PickPhotoUpdatePeFragment {
            val args = Bundle()
            val fragment = PickPhotoUpdatePeFragment()
            args.putStringArrayList(KEY_SELECTED_IMAGE_PATHS, paths)
            args.putBoolean(KEY_TYPE_IMAGE, isFromInfoUserPickup)
            args.putBoolean(KEY_QR_IMAGE, isFromQRCodePickup)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_petition_update_pick_photo
    }

    private lateinit var mAdapter: PhotoGridUpdatePeAdapter
    private var mCurrentFilePath: String? = null
    private lateinit var lastSessionSelectedPaths: ArrayList<String>
    private var isFromInfoUserPickup: Boolean = false
    private var isFromQRCodePickup: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or null list becomes an empty list, so the later clear and addAll on save
        // always have a list to work on.
        lastSessionSelectedPaths = arguments?.getStringArrayList(KEY_SELECTED_IMAGE_PATHS) ?: arrayListOf()
        isFromInfoUserPickup = arguments?.getBoolean(KEY_TYPE_IMAGE) ?: false
        isFromQRCodePickup = arguments?.getBoolean(KEY_QR_IMAGE) ?: false
    }

    override fun setUpEvent() {

    }

    override fun setUpUI(view: View) {
        // The adapter gets a copy of the earlier selection, so ticking images in the grid leaves
        // lastSessionSelectedPaths alone until save.
        mAdapter = PhotoGridUpdatePeAdapter(
            ArrayList(), ArrayList(lastSessionSelectedPaths), this,
            isFromInfoUserPickup, isFromQRCodePickup
        )
        requireView().findViewById<GridView>(R.id.gvPhotoList).adapter = mAdapter
        requireView().findViewById<GridView>(R.id.gvPhotoList).stretchMode = GridView.STRETCH_COLUMN_WIDTH
        mMainListener?.showBottomNavBar(false)

        //button save
        val buttonSave = requireView().findViewById<Button>(R.id.gv_yes)
        if (buttonSave != null) {
            buttonSave.setOnClickListener(View.OnClickListener {
                // Saving with nothing selected shows a warning and keeps the screen open.
                if (mAdapter.selectedPaths.isEmpty()) {
                    showWarningMessage("Vui lòng chọn ảnh cần phản ánh")
                    return@OnClickListener
                }
                // Replaces the contents of the list read from the arguments rather than assigning
                // a new list, so any holder of that same list object sees the new selection after
                // the back press.
                lastSessionSelectedPaths.clear()
                lastSessionSelectedPaths.addAll(mAdapter.selectedPaths)
                mMainListener?.onBackPress()
            })
        }

        // Single-pick modes: custom title and no save button
        if (isFromInfoUserPickup) {
            val tvScreenTitle_update_pe = requireView().findViewById<TextView?>(R.id.tvScreenTitle_update_pe)
            if (tvScreenTitle_update_pe != null) {
                tvScreenTitle_update_pe.text = "Chọn hình ảnh đại diện"
            }

            // In the profile-image mode the save button is hidden, so the user cannot trigger the
            // save handler above.
            val buttonSave = requireView().findViewById<Button?>(R.id.gv_yes)
            if (buttonSave != null) {
                buttonSave.visibility(false)
            }
        }

        if (isFromQRCodePickup) {
            val tvScreenTitle = requireView().findViewById<TextView>(R.id.tvScreenTitle)
            if (tvScreenTitle != null) {
                tvScreenTitle.text = "Chọn hình ảnh QR code"
            }

            val buttonSave = requireView().findViewById<Button?>(R.id.gv_yes)
            if (buttonSave != null) {
                buttonSave.visibility(false)
            }
        }
    }

    override fun setUpViewModel() {
        // The view model is scoped to this fragment. The observer uses mAdapter, so it depends on
        // setUpUI having run first.
        val imagesViewModel = ViewModelProvider(this)[ImageUpdatePeViewModel::class.java]
        imagesViewModel.imageList.observe(this, Observer {
            mAdapter.updateList(it)
        })
        imagesViewModel.getAllImages(requireActivity())
    }

    private fun takePicture() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Create the File where the photo should go
        val photoFile: File = createFile()
        // The authority comes from a string resource and must match a FileProvider declared for
        // the app, whose paths must cover the app's external pictures directory.
        val photoURI: Uri = FileProvider.getUriForFile(requireContext(), getString(R.string.file_provider_authorize), photoFile)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
    }

    /**
     * Creates an empty file named "JPEG_" plus a yyyyMMdd_HHmmss stamp, an underscore, a random
     * suffix and ".jpg", and records its absolute path in mCurrentFilePath for onActivityResult to
     * use. If getExternalFilesDir returns null, createTempFile falls back to the default temp
     * directory.
     */
    private fun createFile(): File {
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        ).apply {
            mCurrentFilePath = absolutePath
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // Without a recorded capture path there is nothing to add.
            val pathImage = mCurrentFilePath ?: return
            // The result can only be used once setUpUI has built the adapter; otherwise it is
            // dropped. The new photo is added to the grid and also registered in the device
            // gallery.
            if (::mAdapter.isInitialized) {
                mAdapter.add(pathImage)
                ImageUtils.addImageToGallery(pathImage, requireActivity())
            }
        }
        if (requestCode == REQUEST_CROPPED_IMAGE && resultCode == Activity.RESULT_OK) {
            if (data == null)
                return
            // After a 50 ms delay the fragment first goes back, then hands the cropped path to the
            // target fragment under UpdatePetitionFragment.REQUEST_CODE_OPEN_IMAGE_USER.
            Handler().postDelayed(
                {

                    // A missing extra is passed on as an empty string.
                    val cropped = data.getStringExtra("cropped_image") ?: ""
                    Logger.e(cropped)
                    mMainListener?.onBackPress()
                    val intent = Intent()
                    intent.putExtra("cropped_image", cropped)
                    targetFragment?.onActivityResult(
                        UpdatePetitionFragment.REQUEST_CODE_OPEN_IMAGE_USER,
                        Activity.RESULT_OK, intent
                    )
                },
                50
            )
        }
    }

    override fun onMaxExceeded() {
        showWarningMessage(getString(R.string.selected_image_exceed))
    }

    override fun onCroppedImage(path: String) {
        // In QR mode the picked path skips cropping and goes straight back to the target fragment
        // under ScanQRPubServiceFragment.REQUEST_QR_FROM_IMAGE.
        if (isFromQRCodePickup) {
            mMainListener?.onBackPress()
            val intent = Intent()
            intent.putExtra("pick_image", path)
            targetFragment?.onActivityResult(ScanQRPubServiceFragment.REQUEST_QR_FROM_IMAGE, Activity.RESULT_OK, intent)
        } else {
            // Sets this fragment as the crop screen's target so its result comes back through
            // onActivityResult with REQUEST_CROPPED_IMAGE.
            val croppedImageFragment = CroppedImageFragment.getInstance(path, -1)
            croppedImageFragment.setTargetFragment(this, REQUEST_CROPPED_IMAGE)
            mMainListener?.addFragment(croppedImageFragment)
        }
    }

    override fun onCaptureClicked() {
        // Comparing with "!= false" treats a null listener as having camera permission, so the
        // capture branch runs.
        if (mMainListener?.isHavePermissionCamera() != false) {
            // When exactly ten paths are selected, a capture is refused with the limit warning
            // instead of opening the camera.
            if (mAdapter.selectedPaths.size == 10) {
                onMaxExceeded()
            } else {
                takePicture()
            }
        } else {
            checkPermission(isCamera = true)
        }
    }

    /**
     * Brings the bottom bar back, then always notifies the target fragment with code 104 and no
     * data. This happens on every detach, including after a cropped or QR result has already been
     * sent.
     */
    override fun onDetach() {
        mMainListener?.showBottomNavBar(true)
        super.onDetach()
        targetFragment?.onActivityResult(
            104,
            Activity.RESULT_OK, null
        )
    }

    override fun needShowLogo1022(): Boolean = false

    override fun needShowAvatar() = false

    override fun getBackgroundColorId() = R.color.white

    override fun needShowBackButton() = true

    override fun needShowBackgoundToolBar() = true


    override fun needShowTitleToolBar(): String = getString(R.string.pick_photo)


    override fun needShowButtonDrawer() = false

}
