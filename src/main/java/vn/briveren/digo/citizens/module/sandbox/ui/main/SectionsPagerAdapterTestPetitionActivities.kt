/*
 * Supplies a two-page ViewPager with a comment list and a history list for one item. Both pages
 * are built from the same groupId and itemId given to the constructor. The tab titles come from
 * string resources looked up through the stored context.
 */
package vn.briveren.digo.citizens.module.sandbox.ui.main

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.module.newpetition.PetitionDetailCommentListFragment
import vn.briveren.digo.citizens.module.newpetition.PetitionDetailHistoryListFragment

/**
 * Two tabs over one item: its comments, then its history, both read under groupId.
 */
class SectionsPagerAdapterTestPetitionActivities(
    private val context: Context,
    private val groupId: Int,
    private val itemId: String,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Its size sets the page count, and getPageTitle indexes it by position, so a new tab needs an
     * entry here and a branch in getItem.
     */
    private val tabTitles = intArrayOf(R.string.sandbox_tab_comments, R.string.sandbox_tab_history)

    /**
     * Position 0 gives comments, and any other position, here only 1, gives history.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach the resumed state.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> PetitionDetailCommentListFragment(groupId, itemId)
        else -> PetitionDetailHistoryListFragment(groupId, itemId)
    }

    override fun getPageTitle(position: Int): CharSequence = context.getString(tabTitles[position])

    override fun getCount(): Int = tabTitles.size
}
