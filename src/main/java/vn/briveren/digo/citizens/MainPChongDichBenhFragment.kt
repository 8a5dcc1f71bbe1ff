/*
 * Builds a screen of tappable cards, each tied to one fixed web address: some cards pass a new
 * WebViewFragment to mMainListener.addFragment, the others hand the address to openBrowser. All
 * the wiring happens in setUpUI, the view-model and event hooks stay empty, and the remaining
 * overrides pick the layout, the background color and which toolbar parts appear.
 */
package vn.briveren.digo.citizens

import android.view.View
import androidx.cardview.widget.CardView
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.module.webview.WebViewFragment

class MainPChongDichBenhFragment : BaseFragment() {
    override fun getRootLayoutId(): Int {
        return R.layout.fragment_main_pchongdichbenh
    }

    override fun isBelowToolBar(): Boolean {
        return true
    }

    override fun setUpUI(view: View) {
        // Each lookup goes through the fragment's own view rather than the view argument, so
        // setUpUI must run once that view exists or the non-null assertion throws; a card missing
        // from the layout is skipped by the safe call, and a null mMainListener turns the tap into
        // a no-op.
        this.view!!.findViewById<CardView?>(R.id.cv_khaibao_yte)?.setOnClickListener {
            mMainListener?.addFragment(WebViewFragment.getInstance("https://tokhaiyte.vn"))
        }

        this.view!!.findViewById<CardView?>(R.id.cv_tin_tuc_bo_yte)?.setOnClickListener {
            mMainListener?.addFragment(WebViewFragment.getInstance("https://moh.gov.vn/web/guest/tin-noi-bat"))
        }

        this.view!!.findViewById<CardView?>(R.id.cv_thong_tin_chi_dao)?.setOnClickListener {
            mMainListener?.addFragment(WebViewFragment.getInstance("https://covid-info.example"))
        }

        // This card and the map card use openBrowser instead of an in-app WebViewFragment.
        this.view!!.findViewById<CardView?>(R.id.cv_tin_dich_covid)?.setOnClickListener {
            openBrowser("https://ncov.moh.gov.vn")
        }

        this.view!!.findViewById<CardView?>(R.id.cv_dien_bien_dich)?.setOnClickListener {
            openBrowser("https://ncov.moh.gov.vn/vi/web/guest/dong-thoi-gian")
        }

        this.view!!.findViewById<CardView?>(R.id.cv_bluezone)?.setOnClickListener {
            mMainListener?.addFragment(WebViewFragment.getInstance("https://bluezone.gov.vn"))
        }

        this.view!!.findViewById<CardView?>(R.id.cvMapCovidNation)?.setOnClickListener {
            openBrowser("https://ncov.moh.gov.vn/ban-do-vn")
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
