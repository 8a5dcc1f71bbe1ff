/*
 * Lays out a second card menu built the same way as the epidemic-prevention screen. setUpUI
 * attaches one click handler per card: two open fixed pages in a WebViewFragment through
 * mMainListener, and the third only shows a toast.
 */
package vn.briveren.digo.citizens

import android.view.View
import android.widget.Toast
import androidx.cardview.widget.CardView
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.module.webview.WebViewFragment

class MainThongTinCanBietFragment : BaseFragment() {
    override fun getRootLayoutId(): Int {
        return R.layout.fragment_main_thongtincanbiet
    }

    override fun isBelowToolBar(): Boolean {
        return true
    }

    override fun setUpUI(view: View) {
        this.view!!.findViewById<CardView?>(R.id.cv_lich_pt_th)?.setOnClickListener {
            mMainListener?.addFragment(WebViewFragment.getInstance("http://www.thtg.vn/category/lich-phat-song"))
        }


        // This card opens nothing; it shows a short toast using the hosting activity as context.
        this.view!!.findViewById<CardView?>(R.id.cv_garbage)?.setOnClickListener {
            Toast.makeText(activity, "Chức năng đang được phát triển", Toast.LENGTH_SHORT).show()
        }

        this.view!!.findViewById<CardView?>(R.id.cv_evn)?.setOnClickListener {
            // The path is already percent-encoded UTF-8, so the address reaches the web view
            // exactly as written.
            mMainListener?.addFragment(WebViewFragment.getInstance("https://pctiengiang.evnspc.vn/H%E1%BB%97-tr%E1%BB%A3-kh%C3%A1ch-h%C3%A0ng/L%E1%BB%8Bch-ng%E1%BB%ABng-cung-c%E1%BA%A5p-%C4%91i%E1%BB%87n"))
        }
    }

    override fun setUpViewModel() {

    }

    override fun setUpEvent() {

    }

    override fun getBackgroundColorId(): Int {
        return R.color.white_f2
    }

    override fun needShowAvatar(): Boolean {
        return true
    }

    override fun needShowToolBar(): Boolean {
        return true
    }

    override fun needShowBackButton(): Boolean {
        return true
    }
}
