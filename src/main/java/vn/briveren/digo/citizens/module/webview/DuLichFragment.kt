/*
 * Loads an external site into a WebView under a toolbar with avatar and back button, with settings
 * for fitted, zoomable pages. setUpViewModel sizes the WebView for landscape, applies the
 * settings, installs a WebViewClient and then loads the URL. onConfigurationChanged resizes the
 * WebView on each rotation. All access goes through the fragment's view, which must exist first.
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

class DuLichFragment : BaseFragment() {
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
            // At startup in landscape only, the height becomes the display width. For example, a
            // display 2340 px wide gives a WebView 2340 px tall.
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
            // Together with useWideViewPort, this zooms out pages that declare a wide viewport so
            // their full width fits the WebView.
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true
            // Pinch zoom is enabled, while displayZoomControls set to false hides the on-screen
            // zoom buttons.
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = false

            // This is set before loadUrl so that links followed on the page load inside this
            // WebView instead of being handed to another app.
            view!!.findViewById<WebView>(R.id.webView).webViewClient = WebViewClient()
            view!!.findViewById<WebView>(R.id.webView).loadUrl("https://mytiengiang.vn/")
        } catch (e: Exception) {
            // Any exception above, such as a null view or a missing WebView, is only printed.
            e.printStackTrace()
        }

    }

    override fun setUpEvent() {

    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    /**
     * Rotation gives the WebView full width and height in both orientations, replacing the startup
     * landscape height. A null view here is not caught.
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
