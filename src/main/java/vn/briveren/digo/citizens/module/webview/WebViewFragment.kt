/*
 * Shows one web page inside a WebView, using the URL that getInstance stores in the fragment
 * arguments. The base class supplies the toolbar, back button and avatar flags, the layout id and
 * the background color. onCreate reads the URL. setUpViewModel then sets up the WebView and loads
 * the URL, so it needs the view to exist already. While a page loads, the inherited mMainListener
 * shows a loading indicator and hides it again. A rotation resets the WebView size to fill its
 * parent.
 */
package vn.briveren.digo.citizens.module.webview

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import com.orhanobut.logger.Logger

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment

class WebViewFragment : BaseFragment() {

    /**
     * Stays null when the fragment is created without getInstance arguments; in that case
     * setUpViewModel loads nothing.
     */
    private var mUrl : String? = null

    companion object {

        private const val KEY_URL = "key_url"

        /**
         * The URL goes into the arguments Bundle instead of a field, because the framework
         * restores arguments when it recreates the fragment and onCreate reads them back.
         */
        fun getInstance(url: String): WebViewFragment {
            val fragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString(KEY_URL, url)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun needShowToolBar(): Boolean {
        return true
    }

    override fun getRootLayoutId(): Int = R.layout.fragment_land_map

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mUrl = arguments?.getString(KEY_URL)
    }

    override fun setUpUI(view: View) {
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setUpViewModel() {
        // requireView throws if the view is not created yet; that exception and any WebView setup
        // failure are only printed, which leaves the page blank.
        try {
            // In landscape, the height is set to the screen width. On a 1920×1080 screen this
            // gives a 1920 px tall WebView inside a 1080 px tall window.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val displayMetrics = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                val newWidth = displayMetrics.widthPixels
                requireView().findViewById<WebView>(R.id.webView).layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, newWidth)
            }
            // JavaScript and DOM storage are turned on for web apps. A wide viewport with overview
            // mode zooms out to fit the page width. Pinch zoom works, but the on-screen zoom
            // buttons stay hidden.
            requireView().findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
            requireView().findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true
            requireView().findViewById<WebView>(R.id.webView).settings.loadWithOverviewMode = true
            requireView().findViewById<WebView>(R.id.webView).settings.useWideViewPort = true
            requireView().findViewById<WebView>(R.id.webView).settings.builtInZoomControls = true
            requireView().findViewById<WebView>(R.id.webView).settings.displayZoomControls = false
            requireView().findViewById<WebView>(R.id.webView).webChromeClient = WebChromeClient()
            requireView().findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
                // Every page start shows the loading indicator, and finish or error hides it. The
                // log prints mUrl, the starting URL, not the url argument of the page being
                // loaded.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    mMainListener?.showLoading()
                    Logger.i("start load with url: $mUrl")
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    mMainListener?.hideLoading()
                    Logger.i("finished load with url: $mUrl")
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    mMainListener?.hideLoading()
                    Logger.e("error: $error")
                }
                // Keep every navigation inside this WebView
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning true after loading the URL here keeps link clicks in this WebView
                    // instead of passing them to another app.
                    view?.loadUrl(request?.url.toString());
                    return true
                }
            }
            // apply runs only when mUrl is non-null, so a missing argument gives an empty page and
            // no crash.
            mUrl?.apply {
                requireView().findViewById<WebView>(R.id.webView).loadUrl(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setUpEvent() {
    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun needShowAvatar(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the indicator in case the fragment is destroyed while a page is still loading and
        // onPageFinished never runs.
        mMainListener?.hideLoading()
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Both orientations set MATCH_PARENT for width and height. This replaces the screen-width
        // height that setUpViewModel set for landscape.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requireView().findViewById<WebView>(R.id.webView).layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            requireView().findViewById<WebView>(R.id.webView).layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
