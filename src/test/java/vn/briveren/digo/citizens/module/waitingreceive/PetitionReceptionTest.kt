/*
 * Robolectric test of receiving a waiting petition. Opened from the list's row menu, the reception
 * form refuses to submit until a workflow is chosen. After submission, the test reads the petition
 * back from StubServer and checks its status 2, its workflow id and its current task. It then
 * waits for the note to appear among the stub comments and checks that the list drops to three
 * rows without the petition's code.
 */
package vn.briveren.digo.citizens.module.waitingreceive

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.module.dashboard.stubComments

@RunWith(RobolectricTestRunner::class)
class PetitionReceptionTest {
    /**
     * Each test starts from fresh stub data.
     */
    @Before
    fun reset() = StubServer.reset()

    /** A workflow must be chosen; receiving moves the petition into it (processing), keeps the note and empties its place in the list. */
    @Test
    fun receivesAPetitionIntoAWorkflow() {
        // Id of the petition that is received, used to read it and its comments back from the
        // stub.
        val id = "63a1000000000000000c0002"
        val app = openWaitingList().tapId("imgBtn_pe_wr_menu").tapText("Tiếp nhận").waitForText("Quy trình xử lý phản ánh 1022")
        app.tapId("btn_agree_reception")
        // Submitting with no workflow chosen is refused with this toast, before anything is sent.
        assertEquals("Vui lòng chọn quy trình xử lý", ShadowToast.getTextOfLatestToast())
        app.tapText("Quy trình xử lý phản ánh 1022").type("edt_content_wr", "Chuyển UBND TP Mỹ Tho xử lý")
        app.tapId("btn_agree_reception").waitForText("Tiếp nhận phản ánh thành công")
        val petition = StubServer.document("petitions", id)
        assertEquals(2, petition.getInt("status"))
        assertEquals("61b3000000000000000e0101", petition.getJSONObject("workflow").getString("id"))
        // The first task of the stored petition is marked current, with isCurrent equal to 1.
        assertEquals(1, petition.getJSONArray("task").getJSONObject(0).getInt("isCurrent"))
        // The note is stored as a comment separately, so the test waits for it instead of checking
        // it once.
        app.waitUntil("the note") { stubComments(id) == listOf("Chuyển UBND TP Mỹ Tho xử lý") }
        app.tapText("Đóng").waitUntil("the list without it") { waitingRows(app) == 3 }
        assertNull(app.findText("TG-2026-001202"))
    }
}
