package vn.briveren.digo.citizens.module.waitingreceive

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.module.account.launchLoggedIn

/** The officer's list of petitions waiting for reception, opened from its home card. */
fun openWaitingList(): App = launchLoggedIn().waitForText("Chờ tiếp nhận").tapId("rlt_ctn").waitForText("TG-2026-001202")

fun waitingRows(app: App) = (app.findId("rev_pe_pl") as RecyclerView).adapter!!.itemCount

/** The code of the first petition listed. */
fun firstWaiting(app: App) = app.texts().firstOrNull { it.matches(Regex("TG-\\d{4}-\\d{6}")) }

@RunWith(RobolectricTestRunner::class)
class WaitingReceiveTest {
    @Before
    fun reset() = StubServer.reset()

    /** The list holds the four waiting petitions, newest first; the category filter narrows it. */
    @Test
    fun listsWaitingPetitionsAndFiltersThem() {
        val app = openWaitingList()
        assertEquals(4, waitingRows(app))
        app.tapId("img_pe_filter").tapId("btn_pe_category").tapText("Đô thị")
        // the chosen category is drawn readable, in the statistics filter's colour
        assertEquals(app.activity.getColor(R.color.text_dark), (app.findId("btn_pe_category") as TextView).currentTextColor)
        app.tapId("imgb_pe_search")
        app.waitUntil("the filtered list") { waitingRows(app) == 1 }
        assertNotNull(app.findText("TG-2026-001203"))
    }

    /** The oldest-first order holds through a search. */
    @Test
    fun sortHoldsThroughSearch() {
        val app = openWaitingList().tapId("iv_sort")
        app.waitUntil("oldest first") { firstWaiting(app) == "TG-2026-001204" }
        app.tapId("img_pe_filter").tapId("imgb_pe_search").idle(1000)
        assertEquals("TG-2026-001204", firstWaiting(app))
    }

    /** A row opens the petition's detail, which leads to its refusal and its reception. */
    @Test
    fun detailLeadsToRefusalAndReception() {
        val app = openWaitingList().tapText("Chi tiết").waitForText("Tiếp nhận phản ánh")
        app.tapText("Huỷ phản ánh").waitForText("sẽ được huỷ và không tiếp nhận xử lý").tapId("img_close")
        app.tapText("Tiếp nhận phản ánh").waitForText("Quy trình xử lý phản ánh 1022")
    }
}
