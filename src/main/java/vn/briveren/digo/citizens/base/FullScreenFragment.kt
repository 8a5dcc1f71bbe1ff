package vn.briveren.digo.citizens.base

/**
 * A screen that fills the whole window from its top edge: it keeps no margin for the toolbar,
 * which (when shown) is drawn over it.
 */
abstract class FullScreenFragment : BaseFragment() {

    override fun getMarginTop(): Int = 0
}
