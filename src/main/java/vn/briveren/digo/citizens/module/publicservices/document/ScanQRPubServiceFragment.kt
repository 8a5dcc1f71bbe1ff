/*
 * Scans a QR code, either live from the camera or from a picked image, and passes the decoded text
 * to the shared view model. setUpUI builds a ZXingScannerView with a custom viewfinder and places
 * it in content_frame. onResume registers this fragment as the result handler and starts the
 * camera, and onPause, onDetach and onDestroy stop it. The image path opens PickPhotoFragment with
 * this fragment as its target, and the picked file path comes back through onActivityResult to be
 * decoded with ZXing. In both paths a successful decode triggers a back press and setContentQR.
 */
package vn.briveren.digo.citizens.module.publicservices.document

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.FrameLayout

import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.orhanobut.logger.Logger

import java.io.File
import java.io.FileNotFoundException

import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.zxing.ZXingScannerView

import vn.briveren.digo.citizens.CustomViewFinderView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.module.main.OnMainListener
import vn.briveren.digo.citizens.module.petition.PickPhotoFragment

class ScanQRPubServiceFragment : BaseFragment(), ZXingScannerView.ResultHandler {
    /**
     * Null until setUpUI runs, so every lifecycle call uses safe calls and does nothing before
     * then.
     */
    private var mScannerView: ZXingScannerView? = null

    override fun setUpViewModel() {
    }

    override fun setUpEvent() {
        requireView().findViewById<Button>(R.id.btnScanQRImage).setOnClickListener {
            // The gallery opens when there is no listener or when the listener reports camera
            // permission; otherwise a warning is shown and permission is requested, and the
            // gallery stays closed.
            if (mMainListener == null || mMainListener!!.isHavePermissionCamera()) {
                startGallery()
            } else {
                showWarningMessage(getString(R.string.string_permission_storage))
                mMainListener?.requestPermissionUser()
            }
        }
        // Hidden while this screen is shown; onDestroy shows it again.
        mMainListener?.showBottomNavBar(false)
    }

    private fun startGallery() {
        val pickPhotoFragment = PickPhotoFragment.getInstance(arrayListOf(), isFromQRCodePickup = true)
        // Setting this fragment as the target with REQUEST_QR_FROM_IMAGE is how the picker's
        // result reaches onActivityResult below, where the path is read from the "pick_image"
        // extra.
        pickPhotoFragment.setTargetFragment(this, REQUEST_QR_FROM_IMAGE)
        mMainListener?.addFragment(pickPhotoFragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a result other than OK, is ignored.
        if (requestCode == REQUEST_QR_FROM_IMAGE && resultCode == Activity.RESULT_OK) {
            val resultPaths = data?.getStringExtra("pick_image")
            if (data == null) {
                Logger.e("The uri is null, probably the user cancelled the image selection process using the back button.")
                showErrorMessage("Kh\u00f4ng t\u00ecm th\u1ea5y n\u1ed9i dung QR code")
            } else {
                // A missing extra becomes an empty path, which then fails to open or decode and
                // ends in one of the error branches.
                val uri = Uri.fromFile(File(resultPaths ?: ""))
                try {
                    // use closes the stream after decoding; a null activity or stream also leaves
                    // bitmap null.
                    val bitmap = activity?.contentResolver?.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                    if (bitmap == null) {
                        Logger.e("uri is not a bitmap,$uri")
                        showErrorMessage("Kh\u00f4ng t\u00ecm th\u1ea5y n\u1ed9i dung QR code")
                        return
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    // One ARGB int per pixel, with the row stride equal to the width. For example,
                    // 640x480 gives 307200 entries. The bitmap can be recycled right after because
                    // the array holds a copy of the pixels.
                    val pixels = IntArray(width * height)
                    bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
                    bitmap.recycle()
                    val source = RGBLuminanceSource(width, height, pixels)
                    // HybridBinarizer turns the luminance values into black and white for the
                    // reader; MultiFormatReader tries every format it supports, not only QR.
                    val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
                    val reader = MultiFormatReader()
                    try {
                        val result = reader.decode(binaryBitmap)
                        Logger.e("The content of the QR image is: " + result.text)
                        // The back press is posted 50 ms later, so setContentQR runs before this
                        // fragment is popped.
                        Handler().postDelayed({
                            mMainListener?.onBackPress()
                        }, 50)
                        shareDataViewModel.setContentQR(result.text)
                    } catch (e: NotFoundException) {
                        Logger.e("decode exception $e")
                        showErrorMessage("Kh\u00f4ng t\u00ecm th\u1ea5y n\u1ed9i dung QR code")
                        return
                    }
                } catch (e: FileNotFoundException) {
                    // Only logged; the user sees no message in this case.
                    Logger.e("can not open file$uri")
                }
            }
        }
    }

    override fun setUpUI(view: View) {
        // An anonymous subclass is used only to supply CustomViewFinderView as the viewfinder.
        mScannerView = object : ZXingScannerView(activity) {
            override fun createViewFinderView(context: Context): IViewFinder {
                return CustomViewFinderView(context)
            }
        }
        requireView().findViewById<FrameLayout>(R.id.content_frame)?.apply {
            if (mScannerView != null) {
                addView(mScannerView)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Both orientations restart the camera in the same way and re-register the handler; any
        // other orientation value leaves the camera as it is.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (mScannerView != null) {
                mScannerView?.stopCamera()
                mScannerView?.setResultHandler(this) // Register ourselves as a handler for scan results.
                mScannerView?.startCamera()
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mScannerView != null) {
                mScannerView?.stopCamera()
                mScannerView?.setResultHandler(this) // Register ourselves as a handler for scan results.
                mScannerView?.startCamera()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mScannerView?.apply {
            // The handler is set before startCamera so that results from the new preview reach
            // handleResult.
            setResultHandler(this@ScanQRPubServiceFragment) // Register ourselves as a handler for scan results.
            startCamera() // Start camera on resume
        }
    }

    override fun onPause() {
        super.onPause()
        mScannerView?.stopCamera()
    }

    override fun onDetach() {
        super.onDetach()
        mScannerView?.stopCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        mScannerView?.stopCamera()
        mMainListener?.showBottomNavBar(true)
    }

    /**
     * The posted call resumes the camera preview 2000 ms after each result. A non-null result pops
     * this fragment before publishing the text.
     */
    override fun handleResult(rawResult: Result?) {
        // resume scan after 2s.
        Handler().postDelayed({
            mScannerView?.resumeCameraPreview(this@ScanQRPubServiceFragment)
        }, 2000)

        if (rawResult != null) {
            mMainListener?.onBackPress()
            shareDataViewModel.setContentQR(rawResult.text)
        }
    }

    override fun needShowToolBar(): Boolean {
        return true
    }

    override fun needShowAvatar(): Boolean {
        return true
    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white_f2
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_pub_service_scan_qr
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the picker's reply.
         */
        const val REQUEST_QR_FROM_IMAGE = 101325
    }
}
