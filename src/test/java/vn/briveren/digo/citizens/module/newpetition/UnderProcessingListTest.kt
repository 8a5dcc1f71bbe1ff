/*
 * Opens the officer's processing queue from home, checks the queue count and one petition's
 * detail, then claims that petition's unassigned step. It then reads the stored task to confirm
 * that the officer became its assignee.
 */
package vn.briveren.digo.citizens.module.newpetition

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.module.dashboard.OFFICER

@RunWith(RobolectricTestRunner::class)
class UnderProcessingListTest {
    @Before
    fun reset() = StubServer.reset()

    /** The processing queue from home, a petition's detail, and claiming its open step. */
    @Test
    fun claimsAnUnassignedPetitionFromTheQueue() {
        val app = officerOnHome().tapId("rlt_dxl").waitForText("Cây xanh ngã đổ chắn đường liên ấp")
        // The queue header shows the total of the seeded petitions in this queue: three.
        assertEquals("3", (app.findId("fr_pe_result_total") as TextView).text.toString())
        app.tapText("Cây xanh ngã đổ").waitForText("Sau cơn mưa lớn")
        val button = app.findId("btn_start_process") as TextView
        assertEquals("Nhận xử lý", button.text.toString())

        app.tap(button).waitForText("Bạn đã nhận xử lý phản ánh này.").tapText("Đóng")
        // The button's text changes only after the claim, so the test polls for it rather than
        // reading it once.
        app.waitUntil("the step's button") { (app.findId("btn_start_process") as TextView).text.toString() == "Xử lý phản ánh" }
        val task = StubServer.document("petitions", "63a1000000000000000c0006").getJSONArray("task").getJSONObject(0)
        // The stored assignee is the logged-in officer, together with his agency.
        assertEquals(OFFICER, task.getJSONObject("assignee").getString("id"))
        assertEquals("60b0b5b4e1bd312a6f000101", task.getJSONObject("assignee").getJSONObject("agency").getString("id"))
    }
}
