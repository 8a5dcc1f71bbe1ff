/*
 * A fragment that shows device images in a grid for selection, lets the user add a camera photo,
 * and passes the chosen image back to a target fragment. getInstance puts the earlier selection
 * and two mode flags into the arguments, and onCreate reads them back. setUpUI builds the grid
 * adapter from a copy of that selection, and setUpViewModel then fills the grid from
 * ImageViewModel. In either mode the confirm button is hidden and onCroppedImage returns the
 * result: in QR mode directly, otherwise through CroppedImageFragment and onActivityResult. Camera
 * capture keeps the target file path in mCurrentFilePath so the result handler can add it to the
 * grid.
 */
package vn.briveren.digo.citizens.module.allpetition

import android.app.Activity
import android.content.Intent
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
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.PhotoGrid1022Adapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.module.account.InfoUserFragment
import vn.briveren.digo.citizens.module.allpetition.listener.PhotoPickerListener
import vn.briveren.digo.citizens.module.allpetition.viewmodel.ImageViewModel
import vn.briveren.digo.citizens.module.main.OnMainListener
import vn.briveren.digo.citizens.module.petition.CroppedImageFragment
import vn.briveren.digo.citizens.module.publicservices.document.ScanQRPubServiceFragment
import vn.briveren.digo.citizens.utils.ImageUtils
import vn.briveren.digo.citizens.utils.visibility

class PickPhotoFragment : BaseFragment(), PhotoPickerListener {

    companion object {
        const val REQUEST_IMAGE_CAPTURE = 101
        const val REQUEST_CROPPED_IMAGE = 1242

        const val KEY_SELECTED_IMAGE_PATHS = "key_selected_images"
        const val KEY_TYPE_IMAGE = "KEY_TYPE_IMAGE"
        const val KEY_QR_IMAGE = "KEY_QR_IMAGE"
        /**
         * Both flags default to false, which gives the plain multi-select mode with a confirm
         * button.
         */
        fun getInstance(paths: ArrayList<String>, isFromInfoUserPickup: Boolean = false,isFromQRCodePickup: Boolean = false): PickPhotoFragment {
            val fragment = PickPhotoFragment()
            val bundle = Bundle()
            bundle.putStringArrayList(KEY_SELECTED_IMAGE_PATHS, paths)
            bundle.putBoolean(KEY_TYPE_IMAGE, isFromInfoUserPickup)
            bundle.putBoolean(KEY_QR_IMAGE, isFromQRCodePickup)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mAdapter: PhotoGrid1022Adapter
    private lateinit var lastSessionSelectedPaths: ArrayList<String>
    private var isFromInfoUserPickup = false
    private var isFromQRCodePickup = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing list becomes an empty one, so later clear and addAll calls always have a list
        // to work on.
        lastSessionSelectedPaths = arguments?.getStringArrayList(KEY_SELECTED_IMAGE_PATHS)?: arrayListOf()
        isFromInfoUserPickup = arguments?.getBoolean(KEY_TYPE_IMAGE)?: false
        isFromQRCodePickup = arguments?.getBoolean(KEY_QR_IMAGE)?: false
    }

    override fun setUpEvent() {
    }

    override fun setUpViewModel() {
        val viewModel = ViewModelProvider(this).get(ImageViewModel::class.java)
        viewModel.imageList.observe(this, Observer { imagePathList ->
            mAdapter.updateList(imagePathList)
        })

        viewModel.getAllImages(requireActivity())
    }

    override fun setUpUI(view: View) {
        // The adapter edits this copy, so lastSessionSelectedPaths changes only when the user
        // confirms.
        val tempSessionSelectedPaths = ArrayList(lastSessionSelectedPaths)
        mAdapter = PhotoGrid1022Adapter(arrayListOf(), tempSessionSelectedPaths, this, isFromInfoUserPickup, isFromQRCodePickup)
        requireView().findViewById<GridView>(R.id.gvPhotoList).adapter = mAdapter
        requireView().findViewById<GridView>(R.id.gvPhotoList).stretchMode = GridView.STRETCH_COLUMN_WIDTH

        mMainListener?.showBottomNavBar(false)

        requireView().findViewById<Button>(R.id.gv_yes)?.setOnClickListener {

            // An empty selection shows a warning and keeps the screen open instead of going back.
            if(mAdapter.selectedPaths.isEmpty()) {
                showWarningMessage("Vui lòng chọn ảnh cần phản ánh")
                return@setOnClickListener
            }

            // The contents are replaced in place, so the same list object now holds the confirmed
            // paths.
            lastSessionSelectedPaths.clear()
            lastSessionSelectedPaths.addAll(mAdapter.selectedPaths)

            mMainListener?.onBackPress()
        }
        // If both flags are set, the QR branch runs second and its title wins. In both cases the
        // confirm button is hidden.
        if (isFromInfoUserPickup) {
            requireView().findViewById<TextView>(R.id.tvScreenTitle)?.text = "Chọn hình ảnh đại diện"
            requireView().findViewById<Button>(R.id.gv_yes)?.let {
                it.visibility(
                    false
                )
            }
        }
        if(isFromQRCodePickup){
            requireView().findViewById<TextView>(R.id.tvScreenTitle)?.text = "Chọn hình ảnh QR code"
            requireView().findViewById<Button>(R.id.gv_yes)?.let {
                it.visibility(
                    false
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // The lateinit checks skip the result when no capture path was recorded in this
            // instance, since reading an unset lateinit field throws.
            if( this::mAdapter.isInitialized && this::mCurrentFilePath.isInitialized  ) {
                mAdapter.add(mCurrentFilePath)
                ImageUtils.addImageToGallery(mCurrentFilePath, requireActivity())
            }
        }
        if (requestCode == REQUEST_CROPPED_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            // After 50 ms the callback pops this screen and forwards the cropped path to the
            // target fragment under InfoUserFragment's request code. The non-null data check above
            // is what the !! relies on.
            Handler().postDelayed({
                val croppedImagePath = data!!.getStringExtra("cropped_image") ?: ""
                Logger.e(croppedImagePath)
                mMainListener?.onBackPress()
                val intentCameraImage = Intent()
                intentCameraImage.putExtra("cropped_image", croppedImagePath)
                this.targetFragment?.onActivityResult(InfoUserFragment.REQUEST_CODE_OPEN_IMAGE_USER, Activity.RESULT_OK, intentCameraImage)
            }, 50L)

        }
    }

    /**
     * createFile sets this before the camera starts, and onActivityResult reads it when the
     * capture result comes back.
     */
    private lateinit var mCurrentFilePath: String

    private fun takePicture() {
        val cameraIntent =  Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile = createFile()
        val authorities = getString(R.string.file_provider_authorize)
        // The file is shared through a FileProvider URI under the app's authority string, so the
        // camera app can write the photo into it.
        val photoURI = FileProvider.getUriForFile(requireContext(), authorities, photoFile)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        startActivityForResult(cameraIntent,
            REQUEST_IMAGE_CAPTURE
        )
    }

    @Throws(IOException::class)
    private fun createFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // This can be null. File.createTempFile then falls back to the default temporary-file
        // directory.
        val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            mCurrentFilePath = absolutePath
        }
    }

    override fun onMaxExceeded() {
        showWarningMessage(getString(R.string.selected_image_exceed))
    }

    override fun onCroppedImage(path: String) {

        // QR mode skips cropping and returns the picked path right away, under "pick_image" with
        // the QR request code.
        if(isFromQRCodePickup){
            mMainListener?.onBackPress()
            val intentCameraImage = Intent()
            intentCameraImage.putExtra("pick_image", path)
            this.targetFragment?.onActivityResult(ScanQRPubServiceFragment.REQUEST_QR_FROM_IMAGE, Activity.RESULT_OK, intentCameraImage)
        }

            else {
            // This fragment is set as the cropper's target, so the crop result comes back here
            // with REQUEST_CROPPED_IMAGE.
            val newFragment = CroppedImageFragment.getInstance(path, -1)
            newFragment.setTargetFragment(this, REQUEST_CROPPED_IMAGE)
            mMainListener?.addFragment(newFragment)
        }
    }

    override fun onCaptureClicked() {
       // A null listener counts as having camera permission. With exactly 10 paths selected, the
       // max warning is shown instead of opening the camera.
       if( mMainListener == null || mMainListener!!.isHavePermissionCamera() ) {
           if(  mAdapter.selectedPaths.size == 10 ) {
               onMaxExceeded()
           } else {
               takePicture()
           }
       } else {
           checkPermission(isCamera = true)
       }
    }

    /**
     * Every detach sends the target request code 104 with RESULT_OK and no data, whether or not
     * anything was chosen.
     */
    override fun onDetach() {
        mMainListener?.showBottomNavBar(false)
        super.onDetach()
        this.targetFragment?.onActivityResult(104, Activity.RESULT_OK, null)
    }

    /**
     * The remaining overrides set the layout, background and toolbar: a back button and toolbar
     * background, with no logo, drawer or avatar.
     */
    override fun getRootLayoutId(): Int = R.layout.fragment_feedback_pick_photo

    override fun getBackgroundColorId(): Int = R.color.white

    override fun needShowLogo1022(): Boolean = false

    override fun needShowTitleToolBar(): String = getString(R.string.item_home6)

    override fun needShowBackButton(): Boolean = true

    override fun needShowBackgoundToolBar(): Boolean = true

    override fun needShowButtonDrawer(): Boolean = false

    override fun needShowAvatar(): Boolean = false
}
