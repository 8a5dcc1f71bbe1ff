/*
 * Displays a fixed external lookup page in a WebView under a toolbar with avatar and back button.
 * setUpViewModel sets the landscape height, turns on JavaScript, wide-viewport fitting and pinch
 * zoom, and then loads the page without installing a WebViewClient. onConfigurationChanged
 * restores full-parent size on rotation. Both methods reach the WebView through the fragment's
 * view, which must exist.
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

class MaSoThueFragment : BaseFragment() {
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
            // This branch applies only at startup in landscape. It sets the height to the display
            // width, for example a 1920 px wide display gives a 1920 px tall WebView.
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
            // Paired with useWideViewPort, this fits wide-viewport pages to the WebView's width by
            // zooming out.
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true
            // Pinch zoom is enabled without the on-screen zoom buttons, which the next line turns
            // off.
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = false

            // The load comes last so that all the settings above already apply to this page.
            view!!.findViewById<WebView>(R.id.webView)
                .loadUrl("http://tracuunnt.gdt.gov.vn/tcnnt/mstcn.jsp")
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
     * Both orientations give the WebView full parent width and height. This method has no try
     * block, so a null view throws.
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
