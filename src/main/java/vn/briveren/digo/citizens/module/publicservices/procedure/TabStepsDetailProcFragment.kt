/*
 * Shows a procedure's steps as formatted HTML text in a tab. setUpUI registers an observer on the
 * shared view model's detailProcedure, so each procedure value it receives replaces the content of
 * the same text view, and it asks the host to show the avatar.
 */
package vn.briveren.digo.citizens.module.publicservices.procedure

import android.view.View
import android.widget.TextView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.utils.formatHtml

class TabStepsDetailProcFragment : BaseFragment() {

 override fun getRootLayoutId(): Int
  = R.layout.fragment_tab_content_detail

 override fun getBackgroundColorId(): Int
  = R.color.white_f2

 override fun setUpUI(view: View) {
  shareDataViewModel.detailProcedure.observe(this) { procedure ->
   val textView = requireView().findViewById<TextView>(R.id.tab_tv_content)
   // The steps are rendered through formatHtml instead of being set as plain text, so any HTML
   // markup in them is applied rather than shown literally.
   textView.formatHtml(procedure.steps)
  }

  mMainListener?.showAvatar(true)
 }

 override fun setUpViewModel() {
 }

 override fun setUpEvent() {
 }

 override fun needShowToolBar(): Boolean = true
 override fun needShowBackButton(): Boolean = true
 override fun needShowAvatar(): Boolean = true
}
