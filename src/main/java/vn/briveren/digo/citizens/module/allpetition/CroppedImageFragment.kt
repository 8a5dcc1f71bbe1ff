/*
 * Lets the user crop an image read from a file path in its arguments and hands the result back to
 * the fragment that targeted it. setUpUI picks a square crop for position -1 and 16:9 otherwise,
 * loads the image and wires the confirm button. Confirming saves the crop as a JPEG file, adds it
 * to the gallery, closes the screen and sends the file path and position to the target fragment; a
 * failed save leaves the screen open. When the fragment detaches it hides the navigation chrome
 * and signals the target again with request code 104 and no data.
 */
package vn.briveren.digo.citizens.module.allpetition

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.orhanobut.logger.Logger
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.utils.ImageUtils

class CroppedImageFragment : BaseFragment() {

    override fun setUpUI(view: View) {
        mMainListener?.showBottomNavBar(false)
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        // Missing arguments or a missing key both give an empty path.
        val path = arguments?.getString(KEY_IMAGE, "") ?: ""

        // Null when there are no arguments; Bundle.getInt gives 0 for a missing key, so neither
        // case selects the square crop.
        val position = arguments?.getInt(KEY_POSITION)
        Logger.e(path)
        // position -1 means the avatar, which is cropped square
        if (position == -1) {
            view.findViewById<CropImageView>(R.id.cropImageView).setAspectRatio(1, 1)
            view.findViewById<TextView>(R.id.fr_cropped_image_tv_header)?.text = "Cập nhật ảnh đại diện"
        } else {
            view.findViewById<CropImageView>(R.id.cropImageView).setAspectRatio(16, 9)
        }
        val imageUrl = Uri.fromFile(File(path))
        Logger.e(imageUrl.toString())
        // Loading is asynchronous, so the image may appear after setUpUI returns.
        view.findViewById<CropImageView>(R.id.cropImageView).setImageUriAsync(imageUrl)

        view.findViewById<Button>(R.id.fr_cropped_image_yes)?.setOnClickListener {
            Logger.e(view.findViewById<CropImageView>(R.id.cropImageView).croppedImage.toString())

            val finalBitmap = view.findViewById<CropImageView>(R.id.cropImageView).croppedImage
            val result = saveImage(finalBitmap)
            // An empty path means saveImage failed; the click then ends without adding to the
            // gallery, closing or notifying.
            if (result.isEmpty()) return@setOnClickListener
            ImageUtils.addImageToGallery(result, requireActivity())
            mMainListener?.onBackPress()
            targetFragment?.onActivityResult(
                PickPhotoFragment.REQUEST_CROPPED_IMAGE, Activity.RESULT_OK, Intent().apply {
                    putExtra("cropped_image", result)
                    putExtra("position", position)
                }
            )
        }
    }

    private fun saveImage(finalBitmap: Bitmap): String {

        val extStorageDirectory = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The name holds the current time only to the second, so two saves in the same second map
        // to the same file, which is deleted first and overwritten.
        val date = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val fname = "JPEG_$date.jpg"
        val file = File(extStorageDirectory, fname)
        if (file.exists()) {
            file.delete()
        }
        try {
            // use closes the stream even when compress or flush throws, and the catch then removes
            // the partial file.
            FileOutputStream(file).use { out ->
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
            Logger.e("save cropped image successfully")

        } catch (e: Exception) {
            e.printStackTrace()
            file.delete()
            return ""
        }
        // Returned only when the write succeeded. On failure an empty string is returned.
        return file.absolutePath

    }


    override fun onDetach() {
        mMainListener?.showBottomNavBar(false)
        mMainListener?.showButtonDrawer(false)
        mMainListener?.showToolbar(false)
        super.onDetach()

        // Sent on every detach, whether or not a crop was confirmed, with no Intent data.
        targetFragment?.onActivityResult(104, Activity.RESULT_OK, null)

    }

    override fun needShowTitleToolBar(): String {
        return getString(R.string.item_home6)
    }

    override fun resetToolbarState() {
        super.resetToolbarState()
        // Keeps the toolbar hidden after the base reset.
        mMainListener?.showToolbar(false)
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    override fun setUpEvent() {

    }

    override fun setUpViewModel() {

    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_cropped_image
    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun needShowBackgoundToolBar(): Boolean {
        return true
    }

    override fun needShowButtonDrawer(): Boolean {
        return false
    }

    override fun needShowAvatar(): Boolean {
        return false
    }

    override fun needShowLogo1022(): Boolean {
        return false
    }

    companion object {

        private const val KEY_IMAGE = "KEY_IMAGE"

        private const val KEY_POSITION = "KEY_POSITION"

        fun getInstance(croppedPath: String, position: Int): vn.briveren.digo.citizens.module.petition.CroppedImageFragment {
            return vn.briveren.digo.citizens.module.petition.CroppedImageFragment().apply {
                // Puts the path and position into the new fragment's arguments under the KEY_IMAGE
                // and KEY_POSITION keys.
                arguments = Bundle().apply {
                    putString(KEY_IMAGE, croppedPath)
                    putInt(KEY_POSITION, position)
                }
            }
        }
    }

}
