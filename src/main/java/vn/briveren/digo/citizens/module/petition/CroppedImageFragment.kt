/*
 * Crops an image whose file path comes in through the arguments, then returns the cropped file to
 * the calling fragment. The position argument picks the crop shape: -1 gives a square crop and a
 * different header, and any other value gives 16:9. On confirm, the crop is written as a JPEG to
 * the app's external Pictures folder and added to the gallery. The screen is then popped, and the
 * path and position are sent to targetFragment under PickPhotoFragment.REQUEST_CROPPED_IMAGE.
 * Portrait is locked in setUpUI and released in onDestroy.
 */
package vn.briveren.digo.citizens.module.petition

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
import vn.briveren.digo.citizens.module.main.OnMainListener
import vn.briveren.digo.citizens.utils.ImageUtils

class CroppedImageFragment : BaseFragment() {
    override fun setUpEvent() {
    }

    override fun setUpViewModel() {}

    override fun setUpUI(view: View) {
        mMainListener?.showBottomNavBar(false)

        // Portrait stays locked until onDestroy resets it to SCREEN_ORIENTATION_USER.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val b = arguments
        var imagePath: String = ""
        var position: Int? = null
        if (b != null) {
            imagePath = b.getString(KEY_IMAGE, "") ?: ""
            // getInt yields 0 when the key is absent, so position stays null only when there are
            // no arguments at all, and null takes the 16:9 branch.
            position = b.getInt(KEY_POSITION)
        }

        Logger.e(imagePath)
        if(position==-1 ){
            requireView().findViewById<CropImageView>(R.id.cropImageView).setAspectRatio(1, 1)
            val tv_header = requireView().findViewById<TextView>(R.id.fr_cropped_image_tv_header)
            tv_header?.text = "Cập nhật ảnh đại diện"
        }else{
            requireView().findViewById<CropImageView>(R.id.cropImageView).setAspectRatio(16, 9)
        }
        // An empty path still builds a Uri, from File("").
        val uri = Uri.fromFile(File(imagePath))
        Logger.e(uri.toString())
        requireView().findViewById<CropImageView>(R.id.cropImageView).setImageUriAsync(uri)
        requireView().findViewById<Button>(R.id.fr_cropped_image_yes)?.setOnClickListener{
            Logger.e(requireView().findViewById<CropImageView>(R.id.cropImageView).croppedImage.toString())
            // croppedImage is worked out from the crop window's position when Yes is pressed.
            val bm: Bitmap = requireView().findViewById<CropImageView>(R.id.cropImageView).croppedImage
            val path = saveImage(bm)
            // An empty string is saveImage's failure signal, so the screen stays open and nothing
            // is returned.
            if (path.isEmpty()) return@setOnClickListener
            ImageUtils.addImageToGallery(path, requireActivity())
            mMainListener?.onBackPress()

            val intent = Intent()
            // The receiver must read the keys "cropped_image" and "position", with position as the
            // boxed Int taken from the arguments.
            intent.putExtra("cropped_image", path)
            intent.putExtra("position", position)
            targetFragment?.onActivityResult(PickPhotoFragment.REQUEST_CROPPED_IMAGE,
               Activity.RESULT_OK,intent)

        }
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_cropped_image
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun needShowToolBar(): Boolean {
        return true
    }

    override fun needShowAvatar(): Boolean {
        return false
    }
    /**
     * Builds the name from a yyyyMMdd_HHmmss timestamp, so two saves in the same second share one
     * name; the older file is deleted first and the later one wins. Writes the JPEG at quality 100
     * and returns the absolute path, or an empty string if writing fails.
     */
    private fun saveImage(finalBitmap: Bitmap): String {
        val storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        // image will be placed in /storage/emulated/0/android/data/com.package.name/files/Pictures
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + ".jpg"
        val file = File(storageDir, imageFileName)
        if (file.exists()) {
            file.delete()
        }
        try {
            FileOutputStream(file).use { out ->
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
            Logger.e("save cropped image successfully")
        } catch (e: Exception) {
            e.printStackTrace()
            // Removes any partly written file, so a failed save leaves nothing behind.
            file.delete()
            return ""
        }

        // Reached only when the write succeeded; a failure returns an empty string above.
        return file.absolutePath
    }


    override fun onDestroy() {
        super.onDestroy()
        // Undoes the portrait lock and the hidden bottom bar set in setUpUI.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        mMainListener?.showBottomNavBar(true)
    }

    companion object {
        private const val KEY_IMAGE = "KEY_IMAGE"
        private const val KEY_POSITION = "KEY_POSITION"

        /**
         * Pass -1 as position for the square crop; the path must point to a readable local file,
         * since it is opened with Uri.fromFile.
         */
        fun getInstance(croppedPath: String, position: Int): CroppedImageFragment {
            val croppedImageFragment = CroppedImageFragment()
            val b = Bundle()
            b.putString(KEY_IMAGE, croppedPath)
            b.putInt(KEY_POSITION, position)
            croppedImageFragment.arguments = b
            return croppedImageFragment
        }
    }
}
