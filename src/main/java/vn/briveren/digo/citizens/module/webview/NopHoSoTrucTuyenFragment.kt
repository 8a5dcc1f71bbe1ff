/*
 * Shows a web page whose address comes from Constant.urlIgateBrowser in a WebView under a toolbar
 * with avatar and back button. setUpViewModel sets the landscape height, turns on JavaScript,
 * wide-viewport fitting and pinch zoom, and loads that address without installing a WebViewClient.
 * onConfigurationChanged restores full-parent size on rotation. Both methods reach the WebView
 * through the fragment's view.
 */
package vn.briveren.digo.citizens.module.webview

import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.data.Constant

class NopHoSoTrucTuyenFragment : BaseFragment() {
    override fun needShowToolBar(): Boolean {
        return true
    }

    override fun needShowAvatar(): Boolean {
        return true
    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_land_map
    }

    override fun setUpUI(view: View) {

    }

    override fun setUpViewModel() {
        try {
            // This branch runs only when starting in landscape. It makes the WebView as tall as
            // the display is wide, for example 2340 px on a 2340 x 1080 screen.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape
                val displayMetrics = DisplayMetrics()

                requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                val width = displayMetrics.widthPixels
                view!!.findViewById<WebView>(R.id.webView).layoutParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width)
            }

            val webSettings: WebSettings = view!!.findViewById<WebView>(R.id.webView).settings
            webSettings.javaScriptEnabled = true
            // Combined with useWideViewPort, pages with a wide viewport are zoomed out to fit the
            // WebView's width.
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true
            // Pinch zoom stays available while the on-screen zoom buttons are hidden by the next
            // line.
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = false

            // The address is read from Constant.urlIgateBrowser each time this runs, after all
            // settings are in place.
            view!!.findViewById<WebView>(R.id.webView)
                .loadUrl(Constant.urlIgateBrowser)
        } catch (e: Exception) {
            // Any exception above, a null view included, is only printed.
            e.printStackTrace()
        }

    }

    override fun setUpEvent() {

    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    /**
     * Either orientation resets the WebView to fill its parent. There is no try block here, so a
     * null view throws out of this method.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Checks the orientation of the screen
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            view!!.findViewById<WebView>(R.id.webView).layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            view!!.findViewById<WebView>(R.id.webView).layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
        }
    }

}
