/*
 * Loads an external site into a WebView under a toolbar with avatar and back button, with settings
 * for fitted, zoomable pages. setUpViewModel sizes the WebView in landscape, applies the settings,
 * installs a WebViewClient and then loads the URL. onConfigurationChanged resizes the WebView on
 * each rotation. Every step finds the WebView through the fragment's view, so that view must
 * exist.
 */
package vn.briveren.digo.citizens.module.webview

import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment

class NongNghiepFragment : BaseFragment() {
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
            // Only at startup in landscape, the height is set to the display width, so a 2340 px
            // wide display gives a WebView 2340 px tall.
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
            // With useWideViewPort, pages that declare a wide viewport are zoomed out until their
            // whole width fits.
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true
            // Pinch zoom is turned on, and the following line hides the on-screen zoom buttons.
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = false

            // Installed before loadUrl so that links followed on the page stay inside this WebView
            // instead of going to another app.
            view!!.findViewById<WebView>(R.id.webView).webViewClient = WebViewClient()
            view!!.findViewById<WebView>(R.id.webView)
                .loadUrl("http://qlnongnghiep.vnisa.vn/")
        } catch (e: Exception) {
            // Failures above, such as a null view or a missing WebView, are only printed.
            e.printStackTrace()
        }

    }

    override fun setUpEvent() {

    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    /**
     * On rotation, both branches set match-parent width and height, replacing the landscape height
     * from setUpViewModel. A null view here is not caught.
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
