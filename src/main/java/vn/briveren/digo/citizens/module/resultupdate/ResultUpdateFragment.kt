/*
 * Declares a screen on the fragment_result_update_dxl layout that also takes PhotoDeleteListener
 * callbacks. The setUpViewModel, setUpUI and setUpEvent hooks and both photo callbacks have empty
 * bodies, so the screen shows only its layout and toolbar. The remaining overrides request a shown
 * toolbar with the string-resource title, a back button and a white background, with content
 * placed below the toolbar, and no logo, avatar or drawer button.
 */
package vn.briveren.digo.citizens.module.resultupdate

import android.view.View
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.module.resultupdate.listener.PhotoDeleteListener

class ResultUpdateFragment : BaseFragment(), PhotoDeleteListener {
    override fun getRootLayoutId(): Int {
        return R.layout.fragment_result_update_dxl
    }

    override fun setUpViewModel() {

    }

    override fun setUpUI(view: View) {

    }

    /**
     * [PhotoDeleteListener]
     */

    override fun onClickPhoto(path: String, position: Int) {

    }

    override fun onUnSelectPhoto(path: String) {

    }

    override fun setUpEvent() {

    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun needShowTitleToolBar(): String {
        return getString(R.string.fr_result_update_cnkq)
    }

    override fun needShowBackgoundToolBar(): Boolean {
        return true
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }


    override fun needShowLogo1022(): Boolean {
        return false
    }

    override fun needShowAvatar(): Boolean {
        return false
    }


    override fun needShowButtonDrawer(): Boolean {
        return false
    }

    override fun isBelowToolBar(): Boolean {
        return true
    }

    override fun needShowToolBar(): Boolean {
        return true
    }
}
