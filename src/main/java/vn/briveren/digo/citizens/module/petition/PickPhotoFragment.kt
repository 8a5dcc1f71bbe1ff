/*
 * Shows a grid of device images for picking photos, loaded through ImageViewModel into
 * PhotoGridAdapter, with a camera button that saves a full-size capture into a new app file. The
 * launch arguments set one of three modes: multi-select with a confirm button, a profile-picture
 * pick that goes through CroppedImageFragment, or a QR-code pick that returns the path straight
 * away. Results go back to the target fragment through its onActivityResult. In multi-select mode,
 * the confirm button writes the choice back into the path list passed in the arguments.
 */
package vn.briveren.digo.citizens.module.petition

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
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.PhotoGridAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.module.account.InfoUserFragment
import vn.briveren.digo.citizens.module.waitingreceive.listener.PhotoPickerListener
import vn.briveren.digo.citizens.module.petition.viewmodel.ImageViewModel
import vn.briveren.digo.citizens.module.publicservices.document.ScanQRPubServiceFragment
import vn.briveren.digo.citizens.utils.ImageUtils
import vn.briveren.digo.citizens.utils.visibility

class PickPhotoFragment : BaseFragment(), PhotoPickerListener {

    /**
     * Set from the arguments in onCreate. When true, the confirm button is hidden and a tapped
     * image is sent to cropping.
     */
    private var isFromInfoUserPickup = false
    /**
     * Set from the arguments in onCreate. When true, the confirm button is hidden and a tapped
     * image's path goes straight back to the target fragment.
     */
    private var isFromQRCodePickup = false

    companion object {
        const val REQUEST_IMAGE_CAPTURE = 101
        const val REQUEST_CROPPED_IMAGE = 1242
        const val KEY_SELECTED_IMAGE_PATHS = "key_selected_images"
        const val KEY_TYPE_IMAGE = "KEY_TYPE_IMAGE"
        const val KEY_QR_IMAGE = "KEY_QR_IMAGE"

        fun getInstance(paths: ArrayList<String>?, isFromInfoUserPickup: Boolean = false, isFromQRCodePickup: Boolean = false): PickPhotoFragment {
            return PickPhotoFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(KEY_SELECTED_IMAGE_PATHS, paths)
                    putBoolean(KEY_TYPE_IMAGE, isFromInfoUserPickup)
                    putBoolean(KEY_QR_IMAGE, isFromQRCodePickup)
                }
            }
        }
    }

    /**
     * The path list from the arguments, or an empty list if none was given; the confirm button
     * replaces its contents with the new selection.
     */
    private lateinit var lastSessionSelectedPaths: ArrayList<String>

    private lateinit var mAdapter: PhotoGridAdapter

    /**
     * Set only by createFile before the camera starts; read in onActivityResult once the capture
     * succeeds.
     */
    private lateinit var mCurrentFilePath: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBoolean returns false for a missing key, so a missing bundle or key leaves both flags
        // off.
        lastSessionSelectedPaths = arguments?.getStringArrayList(KEY_SELECTED_IMAGE_PATHS) ?: ArrayList()
        isFromInfoUserPickup = arguments?.getBoolean(KEY_TYPE_IMAGE) ?: false
        isFromQRCodePickup = arguments?.getBoolean(KEY_QR_IMAGE) ?: false
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_feedback_pick_photo
    }

    override fun needShowToolBar(): Boolean = true

    override fun needShowBackButton(): Boolean = true

    override fun needShowAvatar(): Boolean = false

    override fun setUpViewModel() {
        // The observer calls mAdapter, so setUpUI must have built the adapter before the first
        // image list arrives.
        with(ViewModelProvider(this).get(ImageViewModel::class.java)) {
            getImageList().observe(this@PickPhotoFragment, Observer { listOfImage ->
                mAdapter.updateList(listOfImage)
            })
            getAllImages(requireActivity() as Activity)
        }
    }

    override fun setUpUI(view: View) {
        // A copy, so the adapter's changes to it do not touch lastSessionSelectedPaths before the
        // user confirms.
        val omittedImages = ArrayList<String>(lastSessionSelectedPaths)

        mAdapter = PhotoGridAdapter(
            ArrayList(),
            omittedImages,
            this,
            isFromInfoUserPickup,
            isFromQRCodePickup
        )

        requireView().findViewById<GridView>(R.id.gvPhotoList).run {
            adapter = mAdapter
            stretchMode = 2
        }

        mMainListener?.showBottomNavBar(false)

        requireView().findViewById<Button>(R.id.gv_yes)?.setOnClickListener {
            mAdapter.run {
                // An empty selection shows a warning and stays on screen; the earlier selection is
                // kept as it was.
                if (selectedPaths.isEmpty()) {
                    showWarningMessage("Vui lòng chọn ảnh cần phản ánh")
                    return@setOnClickListener
                }

                // Clears and refills the same list object instead of assigning a new one, so the
                // list passed in the arguments gets the result.
                lastSessionSelectedPaths.clear()
                lastSessionSelectedPaths.addAll(selectedPaths)
                mMainListener?.onBackPress()
            }
        }

        if (isFromInfoUserPickup) {
            requireView().findViewById<TextView>(R.id.tvScreenTitle)?.text = "Chọn hình ảnh đại diện"
            requireView().findViewById<Button>(R.id.gv_yes)?.run {
                visibility(false)
            }
        }

        if (isFromQRCodePickup) {
            requireView().findViewById<TextView>(R.id.tvScreenTitle)?.text = "Chọn hình ảnh QR code"
            requireView().findViewById<Button>(R.id.gv_yes)?.run {
                visibility(false)
            }
        }
    }

    override fun setUpEvent() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // Both guards avoid a lateinit access error if the adapter or capture path was never
            // set in this instance.
            if (::mAdapter.isInitialized && ::mCurrentFilePath.isInitialized) {
                mAdapter.add(mCurrentFilePath)
                ImageUtils.addImageToGallery(mCurrentFilePath, requireActivity())
            }
        }

        if (requestCode == REQUEST_CROPPED_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            // Runs 50 ms later. It pops this screen and then hands the cropped path to the target
            // under InfoUserFragment's request code; a missing extra becomes an empty string.
            Handler().postDelayed({
                val path = data.getStringExtra("cropped_image") ?: ""
                Logger.e(path)
                mMainListener?.onBackPress()
                targetFragment?.onActivityResult(InfoUserFragment.REQUEST_CODE_OPEN_IMAGE_USER, Activity.RESULT_OK, Intent().apply {
                    putExtra("cropped_image", path)
                })
            }, 50)
        }
    }

    private fun takePicture() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            val photoFile: File = createFile()

            val authorities = getString(R.string.file_provider_authorize)

            // The camera app writes to this content URI from the file provider authority, so the
            // full image ends up at mCurrentFilePath.
            val photoURI: Uri = FileProvider.getUriForFile(
                requireContext(),
                authorities,
                photoFile
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
        }
    }

    override fun onMaxExceeded() {
        showWarningMessage(getString(R.string.selected_image_exceed))
    }

    override fun onCroppedImage(path: String) {
        if (isFromQRCodePickup) {
            mMainListener?.onBackPress()
            // In QR mode the image is not cropped: this screen is popped and the raw path goes to
            // the target under the "pick_image" extra.
            targetFragment?.onActivityResult(ScanQRPubServiceFragment.REQUEST_QR_FROM_IMAGE, Activity.RESULT_OK, Intent().apply {
                putExtra("pick_image", path)
            })
        } else {
            CroppedImageFragment.getInstance(path, -1).apply {
                // Makes this fragment the target, so the crop result comes back to
                // onActivityResult with REQUEST_CROPPED_IMAGE.
                setTargetFragment(this@PickPhotoFragment, REQUEST_CROPPED_IMAGE)
                this@PickPhotoFragment.mMainListener?.addFragment(this)
            }
        }
    }

    override fun onCaptureClicked() {
        // Only an explicit false asks for permission; if mMainListener is null, the comparison
        // fails and the code goes on to the capture branch.
        if (mMainListener?.isHavePermissionCamera() == false) {
            checkPermission(isCamera = true)
        } else {
            // Blocks capture only when exactly 10 paths are selected; a larger count would still
            // reach takePicture.
            if (mAdapter.selectedPaths.size == 10) {
                onMaxExceeded()
            } else {
                takePicture()
            }
        }
    }

    private fun createFile(): File {
        // With a time of 14:30:05, the name prefix becomes JPEG_yyyyMMdd_143005_. createTempFile
        // then adds a unique suffix and ".jpg", so captures in the same second do not clash.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // May be null; then createTempFile falls back to the system temp directory.
        val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        ).apply {
            mCurrentFilePath = absolutePath
        }
    }

    override fun onDetach() {
        mMainListener?.showBottomNavBar(true)
        super.onDetach()
        // Runs every time this screen detaches, whatever the outcome, and tells the target with
        // code 104 and no data.
        targetFragment?.onActivityResult(104, Activity.RESULT_OK, null)
    }

    override fun getBackgroundColorId(): Int = R.color.white
}
