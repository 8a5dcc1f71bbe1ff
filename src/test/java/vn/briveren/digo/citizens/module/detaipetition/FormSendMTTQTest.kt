/*
 * Tests sending a processing petition to the committee through the "Gửi UBMTTQ" form. Fields are
 * prefilled from the petition, and sending records a ticket in the stub's ubmttqTickets and
 * updates the petition's result. The second test checks the ward-name rule, and that sending again
 * for a petition that already has a ticket adds no second one.
 */
package vn.briveren.digo.citizens.module.detaipetition

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.module.newpetition.openProcessingPetition

@RunWith(RobolectricTestRunner::class)
class FormSendMTTQTest {
    /**
     * The id the stub gives petition TG-2026-001206, which both tests open; the stored ticket's
     * ticket field must equal it.
     */
    private val petition06 = "63a1000000000000000c0006"

    @Before
    fun reset() = StubServer.reset()

    /**
     * Each form field is an included layout found by the id passed in. The text view inside every
     * include shares the id fletv_input, so the lookup goes through the include first.
     */
    private fun field(app: App, include: String) = app.findId(include)!!.findViewById<TextView>(R.id.fletv_input)

    /** The form filled from the petition goes to the committee, and the petition is marked as sent. */
    @Test
    fun sendToFatherlandFront() {
        val app = openProcessingPetition("TG-2026-001206")
        app.tapText("Gửi UBMTTQ").waitForText("Xã Long Định")
        assertEquals("Trương Văn Lộc", field(app, "mttq_ten").text.toString())
        app.tapId("mttq_send").waitForText("Đã gửi phản ánh đến UBMTTQ.")

        val ticket = StubServer.data("ubmttqTickets").getJSONObject(0)
        assertEquals(petition06, ticket.getString("ticket"))
        assertEquals("Huyện Châu Thành", ticket.getString("district"))
        assertEquals("60b0b5b4e1bd312a6f000101", ticket.getString("agencyID"))
        val result = StubServer.document("petitions", petition06).getJSONObject("result")
        assertEquals("Chờ UBMTTQ cập nhật kết quả", result.getString("content"))
        assertEquals(true, result.getBoolean("ubmttqResult"))
    }

    /** A ward named without "Phường"/"Xã" is refused on the form; a ticket the committee already holds counts as sent. */
    @Test
    fun wardNameCheckedAndExistingTicketCountsAsSent() {
        val app = openProcessingPetition("TG-2026-001206")
        app.tapText("Gửi UBMTTQ").waitForText("Xã Long Định")
        // Setting the text directly replaces the prefilled ward with a name lacking the required
        // prefix, so the send must be refused before any ticket is stored.
        field(app, "mttq_px").text = "Long Định"
        app.tapId("mttq_send").waitForText("Tên phường/xã phải bắt đầu")
        assertEquals(0, StubServer.data("ubmttqTickets").length())

        field(app, "mttq_px").text = "Xã Long Định"
        app.tapId("mttq_send").waitForText("Đã gửi phản ánh đến UBMTTQ.").tapText("OK")
        app.tapText("Gửi UBMTTQ").waitForText("Xã Long Định")
        app.tapId("mttq_send").waitForText("Đã gửi phản ánh đến UBMTTQ.")
        assertEquals(1, StubServer.data("ubmttqTickets").length())
    }
}
