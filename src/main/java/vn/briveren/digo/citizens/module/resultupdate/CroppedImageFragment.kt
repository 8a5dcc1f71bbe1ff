/*
 * Lets the user crop an image whose file path arrives in the fragment arguments, then saves the
 * crop as a JPEG and returns its path to the target fragment. Build it with getInstance so that
 * the path and position are in the arguments. setUpUI forces portrait orientation and hides the
 * bottom navigation bar, and onDestroy undoes both. A position of -1 selects a square avatar crop,
 * and any other position selects a 16:9 crop.
 */
package vn.briveren.digo.citizens.module.resultupdate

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
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.utils.ImageUtils

class CroppedImageFragment : BaseFragment() {

 companion object {
  private const val KEY_IMAGE = "KEY_IMAGE"
  private const val KEY_POSITION = "KEY_POSITION"

  /** newInstance constructor for creating fragment with arguments */
  fun getInstance(croppedPath: String, position: Int): CroppedImageFragment {
   val croppedImageFragment = CroppedImageFragment()
   val args = Bundle()
   args.putString(KEY_IMAGE, croppedPath)
   args.putInt(KEY_POSITION, position)
   croppedImageFragment.arguments = args
   return croppedImageFragment
  }
 }


 override fun getRootLayoutId(): Int
  = R.layout.fragment_cropped_image

 override fun needShowBackgoundToolBar(): Boolean {
  return true
 }

 override fun needShowLogo1022(): Boolean {
  return false
 }

 override fun needShowBackButton(): Boolean {
  return true
 }

 override fun needShowButtonDrawer(): Boolean {
  return false
 }

 override fun needShowAvatar(): Boolean {
  return false
 }

 override fun needShowTitleToolBar(): String {
  return getString(R.string.item_home6)
 }

 override fun getBackgroundColorId(): Int
  = R.color.white

 override fun setUpUI(view: View) {
  mMainListener?.showBottomNavBar(false)
  /**
   * force portrait viewing for cropping image after picking
   * */
  requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
  // If the key is absent, the path is empty, and the crop view is then given a URI for an empty
  // file path.
  var imagePath = arguments?.getString(KEY_IMAGE, "").orEmpty()
  // getInt returns 0 when the key is missing but arguments exist, so this is null only when there
  // are no arguments at all.
  val positionCropped = arguments?.getInt(KEY_POSITION)

  Logger.e("$imagePath")
  // -1 marks an avatar update, which uses a 1:1 crop and replaces the header text.
  if (positionCropped != null && positionCropped == -1) {
   requireView().findViewById<CropImageView>(R.id.cropImageView).setAspectRatio(1, 1)
   val textView = requireView().findViewById<TextView>(R.id.fr_cropped_image_tv_header)
   textView?.text = "Cập nhật ảnh đại diện"
  } else {

   // Every other position, including 0 from a missing key, gets a 16:9 crop.
   requireView().findViewById<CropImageView>(R.id.cropImageView).setAspectRatio(16, 9)
  }
  val file = File(imagePath)
  val uriFile = Uri.fromFile(file)
  Logger.e("$uriFile")
  requireView().findViewById<CropImageView>(R.id.cropImageView).setImageUriAsync(uriFile)
  val button = requireView().findViewById<Button>(R.id.fr_cropped_image_yes)
  button?.setOnClickListener {
   Logger.e(requireView().findViewById<CropImageView>(R.id.cropImageView).croppedImage.toString())
   val croppedBitmap = requireView().findViewById<CropImageView>(R.id.cropImageView).croppedImage
   val uri = saveImage(croppedBitmap)
   // An empty string means saveImage failed, so the fragment stays open and no result is sent.
   if (uri.isEmpty()) return@setOnClickListener
   ImageUtils.addImageToGallery(uri, requireActivity())
   mMainListener?.onBackPress()
   // The result is delivered under REQUEST_CROPPED_IMAGE with the saved path and the position. The
   // position is cast to Serializable so it fits an Intent extra, and it is null when there were
   // no arguments.
   targetFragment?.onActivityResult(
    PickPhotoFragment.REQUEST_CROPPED_IMAGE,
    Activity.RESULT_OK,
    Intent().putExtra("cropped_image", uri).putExtra("position", (positionCropped as Serializable?))
   )
  }

 }

 /**
  * Writes the bitmap into the app's external Pictures directory, using a file name built from the
  * current time to the second. It returns the absolute path, or an empty string if writing fails.
  */
 private fun saveImage(finalBitmap: Bitmap): String {
  val root = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
  val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
  val mImageName = "JPEG_$timeStamp.jpg"
  val file = File(root, mImageName)
  if (file.exists())
   file.delete()
  try {
   FileOutputStream(file).use { out ->
    finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
    out.flush()
   }
   Logger.e("save cropped image successfully")
  } catch (e: Exception) {
   e.printStackTrace()
   // Removes any partly written file so that a failed save leaves nothing behind.
   file.delete()
   return ""
  }

  return file.absolutePath
 }


 override fun setUpViewModel() {
 }

 override fun setUpEvent() {
 }

 override fun onDestroy() {
  super.onDestroy()
  // Gives orientation control back to the user's setting, undoing the portrait lock applied in
  // setUpUI.
  requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
  mMainListener?.showBottomNavBar(true)
 }
}
