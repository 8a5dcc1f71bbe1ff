/*
 * Robolectric tests for the petition lookup opened from the officer's home card. One narrows the
 * list of 12 by a status and a start date and opens a petition. The other checks that a start date
 * later than the end date is refused with a toast and leaves the list at 12 rows. Both read the
 * count from the tv_total view.
 */
package vn.briveren.digo.citizens.module.searchPetion

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.module.newpetition.officerOnHome

@RunWith(RobolectricTestRunner::class)
class SearchPetitionListTest {
    /**
     * Each test starts from fresh stub data.
     */
    @Before
    fun reset() = StubServer.reset()

    /** Every petition from the lookup card, narrowed by status, and a petition's detail. */
    @Test
    fun looksUpPetitionsOfEveryStatus() {
        val app = officerOnHome().tapId("cv_home_tracuu").waitForText("Đèn tín hiệu giao thông hỏng")
        // A lambda, so each call reads the label again after the list reloads.
        val total = { (app.findId("tv_total") as TextView).text.toString() }
        assertEquals("12", total())

        app.tapId("filter_expand").tapId("spn_filter_trangthai").tapText("Từ chối xử lý")
        // The date goes into the tas_value field before searching, together with the status chosen
        // above.
        app.type("tas_value", "01/01/2020").tapId("btn_search")
        // The search answers later, so the test waits until the total becomes 2.
        app.waitUntil("the refused ones") { total() == "2" }

        app.tapText("Đề nghị hỗ trợ vay vốn").waitForText("Tôi đề nghị được hỗ trợ vay vốn ưu đãi")
        app.waitForText("Hủy tiếp nhận")
    }

    /** A start date after the end date is refused with its message, and the list stays as it was. */
    @Test
    fun refusesAnInvertedDateRange() {
        val app = officerOnHome().tapId("cv_home_tracuu").waitForText("Đèn tín hiệu giao thông hỏng")
        // 31/12/2099 is typed into tas_value, which makes it a start date later than the end date.
        app.tapId("filter_expand").type("tas_value", "31/12/2099").tapId("btn_search")
        assertEquals("Ngày bắt đầu không được lớn hơn ngày kết thúc", ShadowToast.getTextOfLatestToast())
        val list = app.activity.findViewById<RecyclerView>(R.id.rcvListALLPetition)
        // After idle(1000), the adapter still holds all 12 rows, which shows no search replaced
        // them.
        assertEquals(12, app.idle(1000).let { list.adapter!!.itemCount })
    }
}
