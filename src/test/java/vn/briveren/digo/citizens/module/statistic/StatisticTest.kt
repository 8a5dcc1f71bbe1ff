package vn.briveren.digo.citizens.module.statistic

import android.view.View
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.module.account.launchLoggedIn
import java.net.URL

/** The statistics menu, the statistics petition list, the web statistics report. */
@RunWith(RobolectricTestRunner::class)
class StatisticTest {
    @Before
    fun reset() = StubServer.reset()

    /** Menu → list: petitions since 1 Nov 2026, the second page on scrolling, then one field, category
     *  and status; another field drops the category; a row's "Xem chi tiết" opens the petition. */
    @Test
    fun listFiltersPetitions() {
        val app = listFilter()
        pickDate(app, "rl_from_date", "01/11/2026")
        app.tapId("btn_search_pl").waitUntil("12 found") { total(app) == "12" }
        val list = app.findId("rev_tk_pl") as RecyclerView
        list.scrollBy(0, 20000)
        app.waitUntil("the second page") { list.adapter!!.itemCount == 12 }
        app.tapId("rl_tk_field_pl")
        choose(app, "Môi trường")
        app.tapId("rl_tk_catelories_pl")
        choose(app, "Rác thải, vệ sinh môi trường")
        app.tapId("rl_tk_status_pl")
        choose(app, "Chờ xử lý")
        app.tapId("btn_search_pl")
        app.waitForText("Lê Văn Hùng")
        assertEquals("1", total(app))
        app.tapId("rl_tk_field_pl")
        choose(app, "Giao thông")
        app.tapId("btn_search_pl").waitForText("Phạm Thị Lan")
        assertEquals("1", total(app))
        app.tapText("Xem chi tiết").waitForText("TG-2026-001202")
    }

    /** A ward of one district, then another district: the search covers that district, not the ward. */
    @Test
    fun anotherDistrictDropsTheWard() {
        val app = listFilter()
        pickDate(app, "rl_from_date", "01/11/2026")
        app.tapId("rl_tk_quanhuyen_pl")
        choose(app, "UBND Thành phố Mỹ Tho")
        app.tapId("rl_tk_phuongxa_pl")
        choose(app, "UBND Phường 1")
        app.tapId("btn_search_pl").waitUntil("none in the ward") { total(app) == "0" }
        app.tapId("rl_tk_quanhuyen_pl")
        choose(app, "UBND Huyện Châu Thành")
        app.tapId("btn_search_pl").waitUntil("the district's one") { total(app) == "1" }
    }

    private fun total(app: App) = (app.findId("fr_tk_result_total_pl") as TextView).text.toString()

    /** An end date before the start date is flagged and the search is refused. */
    @Test
    fun invertedRangeIsRefused() {
        val app = listFilter()
        pickDate(app, "rl_to_date", "01/11/2026")
        app.waitForText("Ngày kết thúc phải sau ngày bắt đầu")
        app.tapId("btn_search_pl")
        assertEquals("Khoảng thời gian không hợp lệ", ShadowToast.getTextOfLatestToast())
    }

    /** Menu → web report: the report of the menu's url, then again with the chosen field, agency and
     *  days, the last day included (3 petitions of Đô thị from 05/12 to 14/12, one on the 14th). */
    @Test
    fun webReportLoadsWithChosenFilters() {
        val app = statistics().tapText("Thống kê theo tiến độ xử lý")
        val report = "http://127.0.0.1/report/thong-ke-mobile/tien-do"
        val web = app.findId("webView") as WebView
        assertEquals(report, shadowOf(web).lastLoadedUrl)
        app.tapId("imgBtn_tk_search").tapId("btn_tk_category")
        choose(app, "Đô thị")
        app.tapId("btn_tk_agency")
        choose(app, "UBND Thành phố Mỹ Tho")
        pickDate(app, "fr_tk_edt_from_date", "05/12/2026")
        pickDate(app, "fr_tk_edt_to_date", "14/12/2026")
        app.tapId("btn_tk_search")
        assertEquals("$report?tag-id=0000391c4e1bd312a6f00003&agency-id=60b0b5b4e1bd312a6f000101" +
            "&start-date=2026-12-05T00:00:00.000%2B0700&end-date=2026-12-14T23:59:59.000%2B0700", shadowOf(web).lastLoadedUrl)
        assertTrue(URL(shadowOf(web).lastLoadedUrl).readText().contains("Tổng số phản ánh: 3"))
        // An end before the start is flagged; the reload clears the range, and the search runs again.
        pickDate(app, "fr_tk_edt_to_date", "01/12/2026")
        app.tapId("btn_tk_reload").tapId("btn_tk_search")
        assertEquals("$report?tag-id=", shadowOf(web).lastLoadedUrl)
    }

    /** Home as the officer logged in by the log-in form, then the statistics menu. */
    private fun statistics(): App = launchLoggedIn().waitForText("Thống kê").tapId("cv_home_thongke")

    /** The statistics list with its filter open. */
    private fun listFilter(): App = statistics().tapText("Danh sách phản ánh").waitForText("Tổng số phản ánh").tapId("img_tk_filter_pl")

    /** Types the date (dd/MM/yyyy, as on a Vietnamese phone) into the picker's text field and confirms. */
    private fun pickDate(app: App, opener: String, date: String) {
        app.tapId(opener).tapId("mtrl_picker_header_toggle")
        app.views().filterIsInstance<EditText>().first().setText(date)
        app.idle().tapId("confirm_button")
    }

    /** Taps the row of the open drop-down list that shows the text. */
    private fun choose(app: App, text: String) {
        var row: View = app.views().filterIsInstance<TextView>().first { it.text.toString() == text }
        while (row.parent !is AdapterView<*>) row = row.parent as View
        val list = row.parent as AdapterView<*>
        val position = list.getPositionForView(row)
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
        app.idle()
    }
}
