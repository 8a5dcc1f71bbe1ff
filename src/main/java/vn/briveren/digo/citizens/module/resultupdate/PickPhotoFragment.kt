/*
 * Shows the device's images in a grid for picking, in a multi-select mode or in one of two
 * flag-driven modes that hand a single image back to the target fragment. onCreate reads the
 * arguments from getInstance, setUpUI builds the grid adapter from a copy of the earlier
 * selection, and setUpViewModel fills it from ImageViewModel. The adapter reports back through
 * PhotoPickerListener. A capture request opens the camera into a new file whose path waits in
 * mCurrentFilePath until onActivityResult adds it. A picked image either goes straight to the
 * target (QR mode) or through CroppedImageFragment, whose result returns as REQUEST_CROPPED_IMAGE.
 */
package vn.briveren.digo.citizens.module.resultupdate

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
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.logger.Logger
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.PhotoGrid1022UpdateResultAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.module.account.InfoUserFragment
import vn.briveren.digo.citizens.module.allpetition.viewmodel.ImageViewModel
import vn.briveren.digo.citizens.module.publicservices.document.ScanQRPubServiceFragment
import vn.briveren.digo.citizens.module.resultupdate.listener.PhotoPickerListener
import vn.briveren.digo.citizens.utils.ImageUtils
import vn.briveren.digo.citizens.utils.visibility

class PickPhotoFragment : BaseFragment(), PhotoPickerListener  {

    private lateinit var mAdapter: PhotoGrid1022UpdateResultAdapter
    /**
     * Selection passed in by the caller; the adapter only gets a copy, and only the confirm button
     * writes back into this list, in place.
     */
    private lateinit var lastSessionSelectedPaths : ArrayList<String>
    private var isFromInfoUserPickup = false
    private var isFromQRCodePickup = false
    /**
     * Path of the latest camera output file; it is set by createFile and read once
     * REQUEST_IMAGE_CAPTURE returns.
     */
    private lateinit var mCurrentFilePath: String

    companion object {
        const val REQUEST_IMAGE_CAPTURE = 101
        const val REQUEST_CROPPED_IMAGE = 1242

        const val KEY_SELECTED_IMAGE_PATHS = "key_selected_images"

        const val KEY_TYPE_IMAGE = "KEY_TYPE_IMAGE"
        const val KEY_QR_IMAGE = "KEY_QR_IMAGE"

        /**
         * Packs the earlier selection and both mode flags into arguments for onCreate; with both
         * flags left at false the screen runs in multi-select mode.
         */
        fun getInstance(
            paths: ArrayList<String>,
            isFromInfoUserPickup: Boolean = false,
            isFromQRCodePickup: Boolean = false
        ): PickPhotoFragment {
            val fr = PickPhotoFragment()
            val b = Bundle()
            b.putStringArrayList(KEY_SELECTED_IMAGE_PATHS, paths)
            b.putBoolean(KEY_TYPE_IMAGE, isFromInfoUserPickup)
            b.putBoolean(KEY_QR_IMAGE, isFromQRCodePickup)
            fr.arguments = b
            return fr
        }
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_feedback_pick_photo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the selection starts empty and both modes stay off.
        lastSessionSelectedPaths =
            arguments?.getStringArrayList(KEY_SELECTED_IMAGE_PATHS) ?: ArrayList()
        isFromInfoUserPickup = arguments?.getBoolean(KEY_TYPE_IMAGE) ?: false
        isFromQRCodePickup = arguments?.getBoolean(KEY_QR_IMAGE) ?: false
    }

    override fun setUpViewModel() {
        val imageViewModel = ViewModelProvider(this).get(ImageViewModel::class.java)
        // The observer calls mAdapter, so setUpUI must have created it before the first image list
        // is delivered.
        imageViewModel.imageList.observe(this, { images ->
            mAdapter.updateList(images)
        })
        imageViewModel.getAllImages(requireActivity())
    }

    override fun setUpUI(view: View) {
        // Handing over a copy lets the user toggle photos without touching
        // lastSessionSelectedPaths unless they confirm.
        mAdapter = PhotoGrid1022UpdateResultAdapter(
            arrayListOf(),
            ArrayList(lastSessionSelectedPaths),
            this, isFromInfoUserPickup, isFromQRCodePickup
        )
        requireView().findViewById<GridView>(R.id.gvPhotoList).adapter = mAdapter
        requireView().findViewById<GridView>(R.id.gvPhotoList).stretchMode =
            GridView.STRETCH_COLUMN_WIDTH
        mMainListener?.showBottomNavBar(false)
        requireView().findViewById<Button>(R.id.gv_yes)?.setOnClickListener {
            // Confirming with nothing selected only shows a warning and stays on screen; otherwise
            // the chosen paths replace the previous selection and the fragment is popped.
            if (mAdapter.selectedPaths.isEmpty()) {
                showWarningMessage("Vui lòng chọn ảnh cần phản ánh")
            } else {
                lastSessionSelectedPaths.clear()
                lastSessionSelectedPaths.addAll(mAdapter.selectedPaths)
                mMainListener?.onBackPress()
            }
        }
        // Both single-image modes retitle the screen and hide the confirm button; if both flags
        // are set, the QR title wins because it is applied second.
        if (isFromInfoUserPickup) {
            requireView().findViewById<TextView>(R.id.tvScreenTitle)?.let { it.text = "Chọn hình ảnh đại diện" }
            requireView().findViewById<Button>(R.id.gv_yes)?.let { it.visibility(false) }
        }
        if(isFromQRCodePickup){
            requireView().findViewById<TextView>(R.id.tvScreenTitle)?.let { it.text = "Chọn hình ảnh QR code" }
            requireView().findViewById<Button>(R.id.gv_yes)?.let { it.visibility(false) }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // Skips the add when the adapter or the output path was never set, since reading an
            // unset lateinit property would throw.
            if (::mAdapter.isInitialized && ::mCurrentFilePath.isInitialized) {
                mAdapter.add(mCurrentFilePath)
                ImageUtils.addImageToGallery(mCurrentFilePath, requireActivity())
            }
        }
        if (requestCode == REQUEST_CROPPED_IMAGE && resultCode == Activity.RESULT_OK) {
            data?.let {
                // Runs 50 ms later: this fragment is popped first, then the cropped path (empty if
                // the extra is missing) goes to the target under InfoUserFragment's request code.
                Handler().postDelayed({
                    val imagePath = it.getStringExtra("cropped_image") ?: ""
                    Logger.e(imagePath)
                    mMainListener?.onBackPress()
                    targetFragment?.onActivityResult(
                        InfoUserFragment.REQUEST_CODE_OPEN_IMAGE_USER,
                        Activity.RESULT_OK,
                        Intent().apply { putExtra("cropped_image", imagePath) })
                }, 50)
            }
        }
    }

    override fun setUpEvent() {

    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun needShowTitleToolBar(): String {
        return getString(R.string.item_home6)
    }

    override fun needShowBackgoundToolBar(): Boolean {
        return true
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }


    override fun needShowLogo1022(): Boolean {
        return false
    }

    override fun needShowAvatar(): Boolean {
        return false
    }


    override fun needShowButtonDrawer(): Boolean {
        return false
    }

    /**
     * [PhotoPickerListener]
     */

    private fun takePicture() {
        // EXTRA_OUTPUT makes the camera write the full image into the new file, which is shared
        // through the FileProvider authority from resources.
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            val photoURI: Uri =
                FileProvider.getUriForFile(
                    requireContext(),
                    getString(R.string.file_provider_authorize),
                    createFile()
                )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
        }
    }

    @Throws(IOException::class)
    private fun createFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
            Date()
        )
        val storageDir: File? =
            requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile appends a unique suffix to the JPEG_<timestamp>_ prefix, so two shots in
        // the same second still get separate files; a null app pictures dir falls back to the
        // system temp dir. The path is stored as a side effect.
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir).apply {
            mCurrentFilePath = absolutePath
        }
    }

    override fun onMaxExceeded() {
        showWarningMessage(getString(R.string.selected_image_exceed))
    }

    override fun onCroppedImage(path: String) {
        // QR mode skips cropping: the screen is popped and the raw path goes to the target under
        // the pick_image extra.
        if (isFromQRCodePickup) {
            mMainListener?.onBackPress()
            targetFragment?.onActivityResult(
                ScanQRPubServiceFragment.REQUEST_QR_FROM_IMAGE,
                Activity.RESULT_OK,
                Intent().apply { putExtra("pick_image", path) })
        } else {
            // Otherwise the crop screen is pushed with this fragment as its target, so its result
            // comes back to onActivityResult as REQUEST_CROPPED_IMAGE.
            val croppedImageFragment = CroppedImageFragment.getInstance(path, -1).apply {
                setTargetFragment(this@PickPhotoFragment, REQUEST_CROPPED_IMAGE)
            }
            mMainListener?.addFragment(croppedImageFragment)
        }
    }

    override fun onCaptureClicked() {
        // A null listener counts as permission granted. With 10 paths already selected the limit
        // warning shows instead of the camera; with 9 the camera opens.
        if (mMainListener == null || mMainListener?.isHavePermissionCamera() == true) {
            if (mAdapter.selectedPaths.size == 10) {
                onMaxExceeded()
            } else takePicture()
        } else checkPermission(isCamera = true)
    }

    override fun onDetach() {
        mMainListener?.showBottomNavBar(false)
        super.onDetach()
        // Every detach notifies the target with request code 104 and no data, after the base
        // detach has run.
        targetFragment?.onActivityResult(104, Activity.RESULT_OK, null)
    }

}
