/*
 * Displays a fixed external page in a WebView under a toolbar with avatar and back button.
 * setUpViewModel adjusts the WebView height in landscape, enables JavaScript, wide-viewport
 * fitting and pinch zoom, and then loads the page. No WebViewClient is installed.
 * onConfigurationChanged resets the WebView to fill its parent when the orientation changes. Both
 * methods reach the WebView through the fragment's view.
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

class GioiThieuTGGFragment : BaseFragment() {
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
            // This branch runs only when the fragment starts in landscape. It sets the WebView
            // height to the display width in pixels, so a landscape width of 2000 px yields a
            // height of 2000 px.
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
            // With useWideViewPort on, a page that declares a wide viewport is shown zoomed out to
            // fit the WebView's width.
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true
            // This allows pinch zoom, and the next line hides the on-screen zoom buttons.
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = false

            // The settings above must be applied before this load so that they affect this page.
            view!!.findViewById<WebView>(R.id.webView)
                .loadUrl("http://tiengiang.gov.vn/gioi-thieu1")
        } catch (e: Exception) {
            // Failures such as a null view are printed and then swallowed.
            e.printStackTrace()
        }

    }

    override fun setUpEvent() {

    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    /**
     * Each orientation restores full-parent width and height. Unlike setUpViewModel, a null view
     * here is not caught.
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
