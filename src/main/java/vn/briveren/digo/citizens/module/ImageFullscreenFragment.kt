/*
 * Shows one image, chosen by an id passed in the fragment arguments, across the whole screen with
 * no toolbar, back button or avatar. getInstance stores the id in a Bundle, and setUpUI reads it
 * back, loads it into photo_view and wires the exit button to a back press. The bottom navigation
 * bar is hidden in onAttach and shown again in onDestroy, so those two calls bracket the
 * fragment's life.
 */
package vn.briveren.digo.citizens.module

import android.content.Context
import android.os.Bundle
import android.view.View
import kotlinx.android.synthetic.main.fragment_fullscreen_image.*
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.FullScreenFragment
import vn.briveren.digo.citizens.module.main.MainActivity
import vn.briveren.digo.citizens.utils.loadImageFullScreen

class ImageFullscreenFragment : FullScreenFragment() {


    companion object {
        private const val KEY_IMAGE_ID = "KEY_IMAGE_ID"

        /**
         * Builds the fragment through arguments rather than a constructor parameter, so the id is
         * still there when the system recreates the fragment.
         */
        fun getInstance(imageId: String): ImageFullscreenFragment {
            val args = Bundle()
            val frg = ImageFullscreenFragment()
            args.putString(KEY_IMAGE_ID, imageId)
            frg.arguments = args
            return frg
        }
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_fullscreen_image
    }

    override fun setUpEvent() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mMainListener?.showBottomNavBar(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        mMainListener?.showBottomNavBar(true)
        // Only a MainActivity host gets its status bar made translucent again; any other host just
        // gets the navigation bar back.
        if (activity is MainActivity) {
            (activity as MainActivity).makeStatusTranslucent()
        }
    }

    override fun setUpViewModel() {
        val decorView = requireActivity().window.decorView
        // Masks out only the light-status-bar bit and keeps every other system UI flag, so the
        // status bar icons turn light over the image.
        decorView.systemUiVisibility =
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    override fun setUpUI(view: View) {
        // A missing arguments Bundle and a missing key both give an empty id, never null.
        val id = arguments?.getString(KEY_IMAGE_ID, "") ?: ""
        if (img_exit_fullscreen != null) {
            // Pushes the exit button down by the status bar height so the status bar does not
            // cover it.
            img_exit_fullscreen!!.setMarginTop(getStatusBarHeight())
        }
        photo_view?.let { it.loadImageFullScreen(id) }
        img_exit_fullscreen?.setOnClickListener {
            mMainListener?.onBackPress()
        }
    }

    override fun isBelowToolBar(): Boolean {
        return false
    }

    override fun needShowToolBar(): Boolean {
        return false
    }

    override fun needShowBackButton(): Boolean {
        return false
    }

    override fun needShowAvatar(): Boolean {
        return false
    }

}
