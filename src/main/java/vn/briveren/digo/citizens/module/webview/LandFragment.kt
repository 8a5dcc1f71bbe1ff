/*
 * Opens an external map site in a WebView under a toolbar with avatar and back button.
 * setUpViewModel sizes the WebView for landscape, turns on JavaScript and starts the load, and
 * onConfigurationChanged resizes the WebView on rotation. Both methods find the WebView through
 * the fragment's view, so that view must exist first.
 */
package vn.briveren.digo.citizens.module.webview

import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment

class LandFragment : BaseFragment() {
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
            // Only when starting in landscape, the WebView height becomes the display width. On a
            // 2340 x 1080 landscape display that is 2340 px.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape
                val displayMetrics = DisplayMetrics()

                requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                val width = displayMetrics.widthPixels
                view!!.findViewById<WebView>(R.id.webView).layoutParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width)
            }

            // JavaScript is enabled before loadUrl so that it applies to the loaded page. The
            // other WebView settings keep their defaults here.
            view!!.findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
            view!!.findViewById<WebView>(R.id.webView)
                .loadUrl("https://tiengianglis.vbgis.vn")
        } catch (e: Exception) {
            // An exception such as a null view is only printed.
            e.printStackTrace()
        }

    }

    override fun setUpEvent() {

    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    /**
     * Rotating to either orientation sets the WebView to match its parent in both directions,
     * dropping the landscape height from setUpViewModel. A null view here throws, because there is
     * no try block.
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
