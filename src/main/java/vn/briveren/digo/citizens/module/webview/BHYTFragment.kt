/*
 * Shows an external web page in a WebView under a toolbar with avatar and back button.
 * setUpViewModel sizes the WebView, enables JavaScript and starts the load, and
 * onConfigurationChanged resizes it on rotation. Both methods find the WebView through the
 * fragment's view, so that view must already exist.
 */
package vn.briveren.digo.citizens.module.webview

import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment

class BHYTFragment : BaseFragment() {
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
            // Only when the screen is already landscape, the height is set to the display width. A
            // 2340 x 1080 landscape display gives widthPixels 2340, so the WebView becomes 2340 px
            // tall at full parent width.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape
                val displayMetrics = DisplayMetrics()

                requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                val width = displayMetrics.widthPixels
                view!!.findViewById<WebView>(R.id.webView).layoutParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width)
            }

            // JavaScript is switched on before loadUrl so that it applies to the page being
            // loaded.
            view!!.findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
            view!!.findViewById<WebView>(R.id.webView)
                .loadUrl("https://baohiemxahoi.gov.vn/tracuu/Pages/tra-cuu-ho-gia-dinh.aspx")
        } catch (e: Exception) {
            // A null view or a missing WebView above throws and lands here, where it is only
            // printed.
            e.printStackTrace()
        }

    }

    override fun setUpEvent() {

    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    /**
     * Both orientations set the WebView to fill its parent, which replaces the landscape height
     * from setUpViewModel. There is no try block here, so a null view throws out of this method.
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
