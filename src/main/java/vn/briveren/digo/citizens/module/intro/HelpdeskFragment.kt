/*
 * Shows a help page in a WebView, loading the tutorial URL from the app's deployed configuration
 * and sizing the view by orientation. setUpViewModel does the loading and the first sizing, based
 * on the orientation at that moment. onConfigurationChanged resets the layout params when the
 * device rotates later. Both look the WebView up by R.id.webView each time. If no configuration is
 * present, nothing is loaded.
 */
package vn.briveren.digo.citizens.module.intro

import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment

class HelpdeskFragment : BaseFragment() {
    override fun setUpViewModel() {
        // Any exception from the view lookups or the page loading is caught and printed, so a
        // failure leaves the page empty instead of crashing the fragment.
        try {
            val configuration =
                CitizensApp.instance.configDeploy?.configuration
            if (configuration != null) {
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // In landscape the web view height is set to the screen width
                    val displayMetrics = DisplayMetrics()
                    // In landscape, widthPixels is the longer side of the display, so using it as
                    // the height makes the web view taller than the visible screen height.
                    requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                    val width = displayMetrics.widthPixels
                    requireView().findViewById<WebView>(R.id.webView).layoutParams =
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width)
                }
                // JavaScript is switched on before loadUrl so that it applies to the tutorial
                // page.
                requireView().findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
                requireView().findViewById<WebView>(R.id.webView).loadUrl(configuration.tutorialUrl)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setUpUI(view: View) {}
    override fun setUpEvent() {}
    /**
     * Both orientations end up with MATCH_PARENT in each dimension, so after any later rotation
     * the width-based landscape height set in setUpViewModel is replaced.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requireView().findViewById<WebView>(R.id.webView).layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            requireView().findViewById<WebView>(R.id.webView).layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun needShowTitleToolBar(): String {
        return getString(R.string.fr_trogiup_title)
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_land_map
    }

    override fun needShowAvatar(): Boolean {
        return false
    }

    override fun needShowBackButton(): Boolean {

        return true
    }

    override fun needShowBackgoundToolBar(): Boolean {

        return true
    }

    override fun needShowButtonDrawer(): Boolean {

        return false
    }

    override fun needShowLogo1022(): Boolean {

        return false
    }
}
