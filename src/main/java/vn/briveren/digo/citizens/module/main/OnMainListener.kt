/*
 * Declares what a fragment can ask of the screen that hosts it. This covers toolbar and bottom bar
 * visibility, fragment add and replace navigation, loading indicators, locale, permission checks,
 * and push notification registration. Default argument values are declared here, so callers may
 * omit them whatever the implementation.
 */
package vn.briveren.digo.citizens.module.main

import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.custom.CustomToolBar

interface OnMainListener {
    fun showAvatar(show:Boolean=false)
    fun showTitleToolbar(title: String?)
    fun showLogo1022(show:Boolean=false)
    fun showBackButton(show: Boolean)
    fun showButtonDrawer(show: Boolean)
    fun showBottomNavBar(show: Boolean)
    /**
     * When called without an argument, needShowPrev is true.
     */
    fun onBackPress(needShowPrev: Boolean=true)
    /**
     * By default the fragment goes onto the back stack without clearing others, tagged with its
     * class's simple name.
     */
    fun addFragment(
        frag: BaseFragment,
        addToBackStack: Boolean=true,
        clearAll: Boolean=false,
        tag: String=frag.javaClass.simpleName
    )

    fun getToolBarHeight():Int
    fun getToolBar(): CustomToolBar
    fun contentBelowToolBar(b: Boolean)
    fun replaceFragment(
        frag: BaseFragment,
        addToBackStack: Boolean=true,
        showBottomNav: Boolean=true
    )
    fun updateBackgroundColor(@ColorRes backgroundColorId: Int)
    fun updateAvatar(@DrawableRes imgAvatarTherock: Int)
    fun showLoading()
    fun hideLoading()
    fun getLocaleCurrent(): String
    fun updateLocale()
    fun updateAvatarLogin()
    fun showToolbar(show: Boolean)
   fun hideToolbar(hide: Boolean)
    /**
     * Called without an argument, this requests tab id 1.
     */
    fun changeTab(id: Int=1)
    fun isHavePermissionCamera(): Boolean
    fun requestPermissionUser()
    fun openAppInPlayStore()
    fun setBackgroundToolbar(colorGrey: Int)
    fun showBackgroundToolbar(show: Boolean)
    fun findListChildFragment(): Fragment
    fun isHavePermissionStorage() :Boolean
    fun isHavePermissionLocation(): Boolean
    fun addFragmentFromParent(frag: BaseFragment)
    fun updateFcm(userId:String?)
    fun needSubscribeFcm()
    fun needShowDetailNoti()
    fun setVersionName(textView: TextView)

}
