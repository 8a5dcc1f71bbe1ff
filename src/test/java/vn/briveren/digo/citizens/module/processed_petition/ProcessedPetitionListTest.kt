/*
 * Robolectric test that starts from the officer's home screen and opens the processed petitions
 * list, where the total drops from 3 to 1 after a keyword search. It then opens that one petition,
 * waits for its result text, and checks that the processing and comment buttons are absent on the
 * detail and on its comments tab.
 */
package vn.briveren.digo.citizens.module.processed_petition

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.module.newpetition.officerOnHome

@RunWith(RobolectricTestRunner::class)
class ProcessedPetitionListTest {
    /**
     * Each test starts from fresh stub data, so changes made by one test are not seen by the next.
     */
    @Before
    fun reset() = StubServer.reset()

    /** The processed petitions from home, narrowed by a keyword, and one's result, read-only. */
    @Test
    fun findsAProcessedPetitionAndShowsItsResult() {
        val app = officerOnHome().tapId("rlt_daxl").waitForText("Ổ gà lớn trên đường Nguyễn Trãi")
        assertEquals("3", (app.findId("tv_total") as TextView).text.toString())
        app.type("edt_keyword", "Ấp Bắc").tapId("btn_search")
        app.waitUntil("one result") { (app.findId("tv_total") as TextView).text.toString() == "1" }
        app.tapText("Mặt đường Ấp Bắc").waitForText("Đã phối hợp Sở Giao thông vận tải vá các ổ gà")
        assertNull(app.findId("btn_start_process"))
        assertNull(app.findId("btn_add_comment"))
        app.tapText("Lịch sử").tapText("Ý kiến xử lý")
        // idle(500) lets the comments tab build first, so the null check is not made before the
        // view could appear.
        assertNull("comments opened on a processed petition", app.idle(500).findId("btn_add_comment"))
    }
}
