/*
 * Hosts the settings screen as a child fragment and passes toolbar resets on to whichever child
 * was added last.
 */
package vn.briveren.digo.citizens.module.settings

import android.view.View

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.base.FullScreenFragment

class ParentSettingsFragment : FullScreenFragment() {
    override fun setUpEvent() {

    }

    override fun setUpViewModel() {
    }

    override fun setUpUI(view: View) {
        val settingsFragment = SettingsFragment()
        // The child's simple class name is used as its fragment tag.
        addChildFragment(this, settingsFragment, settingsFragment::class.java.simpleName)
    }

    override fun resetToolbarState() {
        // With no child present, the reset is skipped. Otherwise the child restores its own
        // toolbar state.
        val fragment = findLastChildFragment(this)
        if (fragment != null) {
            (fragment as BaseFragment).resetToolbarState()
        }
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_settings_parent
    }

    /**
     * This host keeps the toolbar hidden.
     */
    override fun needShowToolBar(): Boolean {
        return false
    }
}
