package vn.briveren.digo.citizens.module.dashboard

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.module.account.launchLoggedIn

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun reset() = StubServer.reset()

    private fun count(app: App, card: String) = (app.findId("tv_count_home_$card") as TextView).text.toString()

    /** The officer's home shows the work queues his permissions open, with the stub's counts; a card opens its list. */
    @Test
    fun officerSeesHisWorkQueuesWithCounts() {
        val app = launchLoggedIn().waitForText("Hủy tiếp nhận")
        mapOf("ctn" to "4", "dxl" to "3", "hxl" to "1", "daxl" to "3", "htn" to "2")
            .forEach { (card, expected) -> assertEquals(card, expected, count(app, card)) }
        assertNotNull(app.findId("cv_home_thongke"))
        assertNull("help is hidden when the main menu holds HT", app.findId("cv_home_hotro"))
        app.tapId("rlt_ctn").waitForText("TG-2026-001202")
    }

    /** A card needs one of its menu entry's permissions: an account without any keeps the open ones only. */
    @Test
    fun cardsFollowTheAccountsPermissions() {
        val app = launchLoggedIn("0987654321", "congdan@1022").waitForText("Đã xử lý")
        assertEquals("3", count(app, "daxl"))
        assertNotNull(app.findId("cv_home_tracuu"))
        listOf("rlt_ctn", "rlt_dxl", "rlt_hxl", "rlt_htn", "cv_home_thongke").forEach { assertNull(it, app.findId(it)) }
    }
}
