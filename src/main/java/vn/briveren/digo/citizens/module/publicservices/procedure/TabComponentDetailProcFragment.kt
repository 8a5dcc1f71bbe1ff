/*
 * Shows the dossier-component section of the selected procedure by rendering its HTML into the
 * shared content layout whenever shareDataViewModel publishes a new detail.
 */
package vn.briveren.digo.citizens.module.publicservices.procedure

import android.view.View
import android.widget.TextView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.utils.formatHtml

class TabComponentDetailProcFragment : BaseFragment() {
    override fun setUpUI(view: View) {
        // Each detail update re-renders the whole text, including the later update that only adds
        // the agency address.
        shareDataViewModel.detailProcedure.observe(this) {
            requireView().findViewById<TextView>(R.id.tab_tv_content).formatHtml(it.dossierComponent)
        }
    }

    override fun setUpViewModel() {

    }

    override fun setUpEvent() {

    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_tab_content_detail
    }

    override fun needShowToolBar(): Boolean {
        return true
    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white_f2
    }

    override fun needShowAvatar(): Boolean {
        return true
    }
}
