/*
 * Hosts NewPetitionUnderProcessingListFragment as a child inside a full-screen notification layout
 * with no toolbar. Children can push screens through commitFragmentFromParent, and toolbar resets
 * are handed to the last child fragment.
 */
package vn.briveren.digo.citizens.module.news

import android.view.View

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.base.FullScreenFragment
import vn.briveren.digo.citizens.module.newpetition.NewPetitionUnderProcessingListFragment

class NotificationParentFragment : FullScreenFragment(){

    override fun needShowToolBar(): Boolean {
        return false
    }

    override fun setUpEvent() {

    }

    override fun setUpViewModel() {

    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_notification
    }

    override fun setUpUI(view: View) {

        val fragment = NewPetitionUnderProcessingListFragment()
        addChildFragment(
            this,
            fragment,
            fragment.javaClass.simpleName
        )

    }

    fun commitFragmentFromParent(fragment: BaseFragment) {
        mMainListener?.addFragment(fragment)
    }

    override fun resetToolbarState() {
        // With no child fragment the result is null and nothing is reset.
        val lastChildFragment = findLastChildFragment(this) as BaseFragment?
        lastChildFragment?.resetToolbarState()
    }

}
