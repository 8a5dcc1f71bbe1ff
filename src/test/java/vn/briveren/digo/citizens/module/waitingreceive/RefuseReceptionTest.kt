/*
 * Drives the refusal flow on a petition in the officer's waiting list against the stub server,
 * checking the petition's stored status and comments before and after a reason is typed, and the
 * list's row count once the refusal succeeds.
 */
package vn.briveren.digo.citizens.module.waitingreceive

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.module.dashboard.stubComments

@RunWith(RobolectricTestRunner::class)
class RefuseReceptionTest {
    @Before
    fun reset() = StubServer.reset()

    /** Refusing needs a reason; with one the petition is refused, the reason kept as its comment, and the list reloads without it. */
    @Test
    fun refusesAPetitionWithItsReason() {
        val id = "63a1000000000000000c0002"
        val app = openWaitingList().tapId("imgBtn_pe_wr_menu").tapText("Huỷ tiếp nhận").tapId("btn_yes")
        assertNotNull(app.findText("Vui lòng nhập lý do huỷ"))
        // With the reason left empty, the stored petition still has status 1, so the first tap on
        // yes changed nothing on the server.
        assertEquals(1, StubServer.document("petitions", id).getInt("status"))
        app.type("edt_reason_cancel", "Đèn đã được sửa, không còn nội dung phản ánh")
        app.tapId("btn_yes").waitForText("Huỷ phản ánh thành công")
        assertEquals(4, StubServer.document("petitions", id).getInt("status"))
        assertEquals(listOf("Đèn đã được sửa, không còn nội dung phản ánh"), stubComments(id))
        // The list opens with four rows, so three means the refused petition is gone after the
        // reload.
        app.waitUntil("the list without it") { waitingRows(app) == 3 }
    }
}
