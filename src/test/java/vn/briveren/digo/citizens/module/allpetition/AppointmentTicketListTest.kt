/*
 * Opens the officer's rlt_hxl card from home and checks the list holds one petition. It then opens
 * that petition's detail to check the start-process button's label and that no committee-sending
 * action is offered.
 */
package vn.briveren.digo.citizens.module.allpetition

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
class AppointmentTicketListTest {
    @Before
    fun reset() = StubServer.reset()

    /** The rescheduled petitions from home, and one's detail with the officer's step (no committee ticket in its workflow). */
    @Test
    fun listsTheRescheduledPetitions() {
        val app = officerOnHome().tapId("rlt_hxl").waitForText("Dây điện sà thấp trên hẻm 20 Nguyễn Huệ")
        assertEquals("1", (app.findId("fr_pe_result_total") as TextView).text.toString())
        app.tapText("Dây điện sà thấp").waitForText("Dây điện và cáp viễn thông sà thấp")
        assertEquals("Xử lý phản ánh", (app.findId("btn_start_process") as TextView).text.toString())
        app.waitForText("Hẹn xử lý")
        // findText gives null when no view shows the text, so this asserts the "Gửi UBMTTQ" action
        // is absent for this petition.
        assertNull(app.findText("Gửi UBMTTQ"))
    }
}
