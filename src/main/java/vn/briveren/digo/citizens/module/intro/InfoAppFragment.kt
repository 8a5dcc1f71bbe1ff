/*
 * Fills an app information screen from the info section of the deployed configuration. It shows
 * the app name, version and author, plus the support contact name, phone, email and an HTML
 * content block. All of this happens in setUpUI, and only when configDeploy, configuration and
 * info are all non-null; otherwise the views keep their layout defaults. Download links inside the
 * HTML are handed to another app through an intent.
 */
package vn.briveren.digo.citizens.module.intro

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment

class InfoAppFragment : BaseFragment() {
    override fun setUpUI(view: View) {
        CitizensApp.instance.configDeploy?.configuration?.info?.let { info ->
            requireView().findViewById<TextView>(R.id.tv_thongtinungdung_content)
                .setText(
                    info.app.name
                )
            // The version line is filled only when a version name comes back and the layout
            // contains ttud_version, since findViewById returns null for an absent id.
            val versionName: String? = CitizensApp.instance.getVersionName()
            if (versionName != null) {
                val versionTv: TextView? = requireView().findViewById(R.id.ttud_version)
                if(versionTv !=null){
                    versionTv.text=versionName
                }
            }
            requireView().findViewById<TextView>(R.id.ttud_author)
                .setText(
                    info.app.author
                )
            requireView().findViewById<TextView>(R.id.tv_tthtkt_content)
                .setText(
                    info.support.name
                )
            requireView().findViewById<TextView>(R.id.tv_tthtkt_sdt)
                .setText(
                    info.support.phone
                )
            requireView().findViewById<TextView>(R.id.tv_tthtkt_author)
                .setText(
                    info.support.email
                )
            // With a null base URL the page loads as about:blank, so relative links in the support
            // content have no server to resolve against.
            requireView().findViewById<WebView>(R.id.webViewContent)
                .loadDataWithBaseURL(
                    null,
                    info.support.content,
                    "text/html",
                    "UTF-8",
                    null
                )
            // Color 0 is fully transparent, so the fragment's white background shows behind the
            // HTML.
            requireView().findViewById<WebView>(R.id.webViewContent).setBackgroundColor(0)
            // Instead of downloading inside the WebView, the file URL is passed to an ACTION_VIEW
            // intent so the system picks an app to open it; the other listener arguments are
            // ignored.
            requireView().findViewById<WebView>(R.id.webViewContent).setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
            }
        }
    }

    override fun setUpEvent() {}
    override fun setUpViewModel() {}
    override fun needShowTitleToolBar(): String {
        return getString(R.string.fr_thongtinungdung_title)
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_info_app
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
