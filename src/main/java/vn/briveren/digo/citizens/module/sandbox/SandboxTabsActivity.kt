/*
 * Shows a tabbed pager whose pages come from SectionsPagerAdapterTestPetitionActivities and hides
 * the floating action button. It also acts as the OnMainListener for hosted fragments, but nearly
 * every callback has an empty body, and the few that return values return fixed ones. As a result,
 * toolbar, navigation, locale and permission requests from those fragments change nothing here.
 */
package vn.briveren.digo.citizens.module.sandbox

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import java.util.Locale
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.custom.CustomToolBar
import vn.briveren.digo.citizens.module.main.OnMainListener
import vn.briveren.digo.citizens.module.sandbox.ui.main.SectionsPagerAdapterTestPetitionActivities

class SandboxTabsActivity : AppCompatActivity(), OnMainListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sandbox_tabs)

        // The adapter always gets the same literal number and identifier string; how pages use
        // them is decided inside the adapter.
        val sectionsPagerAdapter = SectionsPagerAdapterTestPetitionActivities(
                this,
                2,
                "60f52e12133a045decf83bfe",
                supportFragmentManager)
        val viewPager: ViewPager = findViewById(R.id.view_pager)
        viewPager.adapter = sectionsPagerAdapter
        val tabs: TabLayout = findViewById(R.id.tabs)
        // The tabs take their titles from the adapter, and tab and page selection stay in sync
        // both ways.
        tabs.setupWithViewPager(viewPager)
        val fab: FloatingActionButton = findViewById(R.id.fab)

        // GONE rather than INVISIBLE, so the button takes no layout space.
        fab.visibility = View.GONE
    }


    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun hideToolbar(hide: Boolean) {
    }

    override fun showToolbar(showToolbar: Boolean) {
    }

    override fun showBackButton(isShow: Boolean) {
    }

    override fun showBackgroundToolbar(isShow: Boolean) {
    }

    override fun showButtonDrawer(isShow: Boolean) {
    }

    override fun showTitleToolbar(title: String?) {
    }

    override fun showAvatar(isShow: Boolean) {
    }

    override fun showLogo1022(isShow: Boolean) {
    }

    /**
     * Each call builds a fresh CustomToolBar that this activity never adds to its layout, so
     * changes made to it do not show.
     */
    override fun getToolBar(): CustomToolBar =
            CustomToolBar(this).apply {
            }

    override fun showBottomNavBar(isShow: Boolean) {
    }

    override fun needShowDetailNoti() {
    }

    override fun contentBelowToolBar(isBelowTB: Boolean) {
    }

    override fun setVersionName(textView: TextView) {
    }

    override fun openAppInPlayStore() {
    }

    override fun getToolBarHeight(): Int {
        // Callers that offset content by the toolbar height get no offset.
        return 0
    }

    override fun updateBackgroundColor(backgroundColorId: Int) {
    }

    override fun setBackgroundToolbar(colorGrey: Int) {
    }

    override fun updateAvatar(imgAvatarTherock: Int) {
    }

    override fun updateAvatarLogin() {
    }

    override fun updateFcm(userId: String?) {
    }

    override fun changeTab(id: Int) {
    }

    override fun isHavePermissionCamera(): Boolean {
        // Reports camera permission as held without asking the system; requestPermissionUser below
        // does nothing.
        return true
    }

    override fun requestPermissionUser() {
    }

    override fun isHavePermissionLocation(): Boolean {
        return true
    }

    override fun isHavePermissionStorage(): Boolean {
        return true
    }

    override fun onBackPress(needShowPrev: Boolean) {
    }

    /**
     * All three fragment navigation callbacks ignore their arguments, so fragment requests to add
     * or replace screens leave the pager as it is.
     */
    override fun addFragment(frag: BaseFragment, addToBackStack: Boolean, clearAll: Boolean, tag: String) {
    }

    override fun addFragmentFromParent(frag: BaseFragment) {
    }

    override fun replaceFragment(frag: BaseFragment, addToBackStack: Boolean, showBottomNav: Boolean) {

    }

    override fun updateLocale() {
    }

    override fun getLocaleCurrent(): String {
        // Always the English language code, whatever updateLocale or the device settings say.
        return Locale.ENGLISH.language
    }

    override fun needSubscribeFcm() {
    }

    /**
     * No child fragment is reported: callers always get an empty Fragment.
     */
    override fun findListChildFragment(): Fragment {
        return Fragment()
    }
}
