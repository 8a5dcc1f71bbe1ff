/*
 * Shows the requirements section of the selected procedure. It renders the section's HTML into the
 * same content layout the dossier-component tab uses and refreshes on each detail published
 * through shareDataViewModel.
 */
package vn.briveren.digo.citizens.module.publicservices.procedure

import android.view.View
import android.widget.TextView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.utils.formatHtml

class TabRequirementDetailProcFragment : BaseFragment() {
    override fun setUpUI(view: View) {
        // The observer calls requireView, so it must be registered once the view exists, which
        // holds here because setUpUI already receives the created view.
        shareDataViewModel.detailProcedure.observe(this) {
            requireView().findViewById<TextView>(R.id.tab_tv_content).formatHtml(it.requirement)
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
