/*
 * Builds the statistics screen as a grid of tiles taken from the app-wide left menu, keeping only
 * entries the current account is permitted to see, and routes each tap to a native screen, a web
 * view or a short toast. setUpViewModel drives the flow: createListItemsStatistic walks the menu's
 * "TK" entries into Statistic items, then setStatistic binds them to the RecyclerView with this
 * fragment as the click listener. One child code, THXLTDV, is not turned into a tile but instead
 * labels and reveals a separate layout in the fragment's own view. Both steps call requireView(),
 * so they only work once the fragment's view has been created.
 */
package vn.briveren.digo.citizens.module.statistic

import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.DataListStatisticAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.model.statistic.Statistic

/**
 * Implements the adapter's item listener, so each tile tap comes back to onItemClick with the
 * Statistic that was bound to it.
 */
class MainStatisticFragment : BaseFragment(), DataListStatisticAdapter.OnItemListener {

    override fun setUpUI(view: View) {
    }

    /**
     * Building and binding happen here, not in setUpUI; requireView() inside both calls throws
     * IllegalStateException if this runs before the view exists.
     */
    override fun setUpViewModel() {
        setStatistic(createListItemsStatistic())
    }

    /**
     * Returns an empty list when either permissionAccount or menuLeft.value is null; otherwise
     * tiles come out in the same order as the menu's children.
     */
    private fun createListItemsStatistic(): ArrayList<Statistic> {
        val listStatistic: ArrayList<Statistic> = ArrayList()
        // The account's permission data is checked with contains against each comma-separated
        // token of a child's permission string.
        CitizensApp.instance.permissionAccount?.also { data ->
            val code1 = "TKDSPA"
            val code2 = "TKTDXL"
            val code3 = "TKTTPA"
            CitizensApp.instance.menuLeft.value?.also { value ->
                value.forEachIndexed { index, menu ->
                    when (menu.code) {
                        "TK" -> {
                            // Only top-level menu entries with code "TK" produce tiles; every
                            // other entry just writes a debug log.
                            if (menu.child.isNotEmpty()) {
                                // value[index] is the same element as menu, so this loops over
                                // that entry's children.
                                for (child in value[index].child) {
                                    // an empty permission list means the item is open to everyone
                                    val isPermission =
                                        child.permission.isEmpty() ||
                                            child.permission.split(
                                                ","
                                            ).any { x ->
                                                data.contains(x)
                                            }
                                    // A child whose code has no branch is logged and dropped, so
                                    // adding a new statistic needs a branch here and a matching
                                    // one in onItemClick.
                                    when (child.code) {
                                        "TKDSPA" -> {
                                            // The url is left null because onItemClick opens
                                            // StatisticPetitionListFragment for this code and
                                            // never reads a URL.
                                            if (isPermission) listStatistic.add(
                                                Statistic(
                                                    code1,
                                                    child.title.vi,
                                                    null
                                                ),
                                            )
                                        }
                                        "TKTDXL" -> {
                                            // The child's url is kept because onItemClick appends
                                            // a path to it; for example a url of "base" opens
                                            // "base/thong-ke-mobile/tien-do".
                                            if (isPermission) listStatistic.add(
                                                Statistic(
                                                    code2,
                                                    child.title.vi,
                                                    child.url
                                                ),
                                            )
                                        }
                                        "TKTTPA" -> {
                                            if (isPermission) listStatistic.add(
                                                Statistic(
                                                    code3,
                                                    child.title.vi,
                                                    child.url
                                                ),
                                            )
                                        }
                                        "THXLCDVTTT" -> {
                                            // Codes added with a null url only show a toast when
                                            // tapped.
                                            if (isPermission) listStatistic.add(
                                                Statistic(
                                                    "THXLCDVTTT",
                                                    child.title.vi,
                                                    null
                                                ),
                                            )
                                        }
                                        "THXLLSC" -> {
                                            if (isPermission) listStatistic.add(
                                                Statistic(
                                                    "THXLLSC",
                                                    child.title.vi,
                                                    null
                                                ),
                                            )
                                        }
                                        "THXLTDV" -> {
                                            // The title is written whether or not the account is
                                            // permitted; the safe call does nothing if the layout
                                            // has no such TextView.
                                            requireView().findViewById<TextView>(R.id.tv_title_thxltdv)
                                                ?.text = child.title.vi
                                            // Visibility is only ever set to VISIBLE, never hidden
                                            // here, so without permission the layout keeps
                                            // whatever visibility the XML gives it.
                                            if (isPermission) {
                                                requireView().findViewById<RelativeLayout>(R.id.rlt_statistic_thxltdv)?.visibility =
                                                    View.VISIBLE
                                            }
                                        }
                                        "THXLTTG" -> {
                                            // Permission example: a permission string of "A,B"
                                            // passes when the account data contains "B"; split
                                            // does not trim, so "A, B" yields the token " B" with
                                            // a leading space.
                                            if (isPermission) listStatistic.add(Statistic("THXLTTG", child.title.vi, null))
                                        }
                                        "TKDGDHL" -> {
                                            // Kept with its url so onItemClick can build the
                                            // rating path from it.
                                            if (isPermission) listStatistic.add(
                                                Statistic(
                                                    "TKDGDHL",
                                                    child.title.vi,
                                                    child.url
                                                ),
                                            )
                                        }
                                        "TKTDDNG" -> {
                                            // Kept with its url so onItemClick can build the
                                            // identification path from it.
                                            if (isPermission) listStatistic.add(Statistic(
                                                "TKTDDNG",
                                                child.title.vi,
                                                child.url
                                            ))
                                        }
                                        "BCSCTDV" -> {
                                            if (isPermission) listStatistic.add(Statistic("BCSCTDV", child.title.vi, null))
                                        }
                                        "BCXLTCD" -> {
                                            if (isPermission) listStatistic.add(Statistic("BCXLTCD", child.title.vi, null))
                                        }
                                        "BCSCTLSC" -> {
                                            if (isPermission) listStatistic.add(Statistic("BCSCTLSC", child.title.vi, null))
                                        }
                                        "BCTHXLTLV" -> {
                                            if (isPermission) listStatistic.add(Statistic("BCTHXLTLV",child.title.vi, null))
                                        }
                                        "BCTHSC" -> {
                                            if (isPermission) listStatistic.add(Statistic("BCTHSC", child.title.vi, null))
                                        }
                                        else -> Log.d("else", "else sub")
                                    }
                                }
                            }
                        }
                        else -> Log.d("else", "else")
                    }
                }
            }
        }

        // Tiles appear in the order the menu lists them, and a code listed twice in the menu
        // yields two tiles.
        return listStatistic
    }

    override fun setUpEvent() {}

    /* khoi tao cho layout */
    override fun getRootLayoutId(): Int {
        // Layout that must hold grid_layout_statistic, tv_title_thxltdv and rlt_statistic_thxltdv
        // for the lookups in this fragment to find anything.
        return R.layout.fragment_main_statistic
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    /**
     * Toolbar title comes from a string resource, while the back button and toolbar background are
     * shown and the logo, drawer button and avatar are hidden.
     */
    override fun needShowTitleToolBar(): String {
        return getString(R.string.fr_home_thongke)
    }

    override fun needShowLogo1022(): Boolean {
        return false
    }

    override fun needShowButtonDrawer(): Boolean {
        return false
    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun needShowAvatar(): Boolean {
        return false
    }

    override fun needShowBackgoundToolBar(): Boolean {
        return true
    }

    /**
     * Takes a nullable Statistic; a null item or an unknown code falls to the else branch and
     * shows the generic toast.
     */
    override fun onItemClick(statistic: Statistic?) {
        when (statistic?.code) {
            "TKDSPA" -> {
                // Uses the safe call on mMainListener, so if no listener is attached the tap does
                // nothing.
                mMainListener?.addFragment(StatisticPetitionListFragment())
            }
            "TKTDXL" -> {
                // The three web-backed report codes follow the same pattern: the item's url plus a
                // fixed path suffix, opened with a fixed screen title.
                val url = statistic.url + "/thong-ke-mobile/tien-do"
                mMainListener?.addFragment(StatisticWebviewFragment.getInstance(url, "Thống kê theo tiến độ"))
            }
            "TKTTPA" -> {
                val url = statistic.url + "/thong-ke-mobile/trang-thai"
                mMainListener?.addFragment(StatisticWebviewFragment.getInstance(url, "Thống kê trạng thái XLPA"))
            }
            "THXLCDVTTT" ->{
                // These codes have no screen yet and only show their name in a short toast.
                Toast.makeText(activity, "Xử lý của đơn vị theo trạng thái", Toast.LENGTH_SHORT).show()
            }
            "THXLLSC" ->{
                Toast.makeText(activity, "Tình hình xử lý theo loại sự cố", Toast.LENGTH_SHORT).show()
            }
            "THXLTDV" ->{
                Toast.makeText(activity, "Tình hình xử lý tại đơn vị", Toast.LENGTH_SHORT).show()
            }
            "THXLTTG" ->{
                Toast.makeText(activity, "Tình hình xử lý theo thời gian", Toast.LENGTH_SHORT).show()
            }
            "TKDGDHL" ->{
                // Same url-plus-suffix pattern, opening the rating report.
                val url = statistic.url + "/thong-ke-mobile/danh-gia"
                mMainListener?.addFragment(StatisticWebviewFragment.getInstance(url, "Thống kê theo đánh giá"))

            }
            "TKTDDNG" ->{
                // Same url-plus-suffix pattern, opening the identification report.
                val url = statistic.url + "/thong-ke-mobile/dinh-danh"
                mMainListener?.addFragment(StatisticWebviewFragment.getInstance(url, "Thống kê theo định danh"))

            }
            "BCSCTDV" ->{
                Toast.makeText(activity, "Báo cáo sự cố theo đơn vị", Toast.LENGTH_SHORT).show()
            }
            "BCXLTCD" ->{
                Toast.makeText(activity, "Báo cáo xử lý theo cấp độ", Toast.LENGTH_SHORT).show()
            }
            "BCSCTLSC" ->{
                Toast.makeText(activity, "Báo cáo sự cố theo loại sự cố", Toast.LENGTH_SHORT).show()
            }
            "BCTHXLTLV" ->{
                Toast.makeText(activity, "Tình hình xử lý theo lĩnh vực", Toast.LENGTH_SHORT).show()
            }
            "BCTHSC" ->{
                Toast.makeText(activity, "Báo cáo tình hình sự cố", Toast.LENGTH_SHORT).show()
            }
            else -> {
                // Reached for a null statistic, a null code or any code without its own branch.
                Toast.makeText(activity, "Chức năng đang phát triển", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Binds the prepared list to the grid; if the RecyclerView is not in the view, every safe call
     * skips and no adapter is set.
     */
    private fun setStatistic(listStatistic: List<Statistic>) {
        val gridLayout = requireView().findViewById<RecyclerView>(R.id.grid_layout_statistic)
        // Span count follows the RecyclerView's tag: a layout tagged "phone" gets 2 columns, any
        // other or missing tag gets 3.
        val span = if (gridLayout?.tag == "phone") 2 else 3
        val listItems: List<Statistic> = listStatistic.ifEmpty { listOf() }

        // Passes this fragment as the listener so taps reach onItemClick.
        val dataAdapter = DataListStatisticAdapter(this, listItems)
        gridLayout?.layoutManager = GridLayoutManager(activity, span)
        gridLayout?.adapter = dataAdapter
        // Tells the RecyclerView its size does not change when adapter contents change, so item
        // updates skip a full relayout of the list itself.
        gridLayout?.setHasFixedSize(true)
    }
}
