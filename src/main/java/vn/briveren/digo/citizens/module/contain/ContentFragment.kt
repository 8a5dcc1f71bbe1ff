/*
 * Hosts child fragments on a transparent full-screen layout and leaves navigation to
 * mMainListener. commitFragmentFromParent and showIntroTGG add fragments through that listener,
 * and resetToolbarState is passed down to the last child fragment. The setup hooks are empty, so
 * the fragment itself builds no UI.
 */
package vn.briveren.digo.citizens.module.contain

import android.view.View
import com.orhanobut.logger.Logger
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.base.FullScreenFragment
import vn.briveren.digo.citizens.module.main.OnMainListener
import vn.briveren.digo.citizens.module.webview.GioiThieuTGGFragment

/**
 * A container kind of fragment to hold another child Fragment
 */
class ContentFragment : FullScreenFragment() {
    override fun getBackgroundColorId(): Int {
        return R.color.transparent

    }

    override fun getRootLayoutId(): Int {
        return (R.layout.fragment_content)
    }

    override fun setUpUI(view: View) {

    }

    override fun setUpViewModel() {

    }

    override fun setUpEvent() {

    }

    fun showAccountFragment() {

    }

    /**
     * If mMainListener is null, the call does nothing and the fragment is not added.
     */
    fun commitFragmentFromParent(fragment: BaseFragment) {
        Logger.e("c-- from content: $mMainListener")
        mMainListener?.addFragment(fragment)
    }

    override fun resetToolbarState() {
        // The last child must be a BaseFragment, or the cast throws; with no child, nothing
        // happens.
        findLastChildFragment(this)?.let {
            (it as BaseFragment).resetToolbarState()
        }
    }

    fun showIntroTGG() {
        // If the listener's current child is already the intro screen, nothing happens. Otherwise
        // it is added when isExistedFragment reports it missing, or the back stack is popped when
        // it reports it present.
        if (mMainListener?.findListChildFragment() is GioiThieuTGGFragment) return
        if (!isExistedFragment(frag = GioiThieuTGGFragment())) {
            mMainListener?.addFragment(GioiThieuTGGFragment())
            return
        }
        mMainListener?.onBackPress()
    }


    interface NotiNavigate {
        fun navigateFragment()
    }

}
