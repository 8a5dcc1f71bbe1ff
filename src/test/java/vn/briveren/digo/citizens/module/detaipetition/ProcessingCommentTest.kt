/*
 * Adds a processing opinion on a petition from the officer's rlt_dxl list. An empty submit from
 * the dialog must be refused before anything reaches the stub. A written one is stored in the
 * stub's comments and shown in the detail's list.
 */
package vn.briveren.digo.citizens.module.detaipetition

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.module.dashboard.OFFICER
import vn.briveren.digo.citizens.module.newpetition.officerOnHome

@RunWith(RobolectricTestRunner::class)
class ProcessingCommentTest {
    @Before
    fun reset() = StubServer.reset()

    /** An empty opinion is refused with a warning and nothing is sent; a written one is saved and listed. */
    @Test
    fun addsAProcessingOpinion() {
        val app = officerOnHome().tapId("rlt_dxl").waitForText("Ô nhiễm tiếng ồn")
        app.tapText("Ô nhiễm tiếng ồn").waitForText("Xưởng cưa gỗ gần nhà văn hóa ấp")
        // The number of comments before any submit: the empty attempt must leave it unchanged, and
        // the new comment is expected at this index.
        val before = StubServer.data("comments").length()

        // The dialog is opened and submitted at once with no text, so the toast must appear and no
        // comment may reach the stub.
        app.tapId("btn_add_comment").waitUntil("the opinion dialog") { app.findId("txt_input") != null }.tapId("btn_selectPositive")
        assertEquals("Vui lòng nhập nội dung", ShadowToast.getTextOfLatestToast())
        assertEquals(before, StubServer.data("comments").length())

        val text = "Đã yêu cầu chủ xưởng ngừng hoạt động sau 22 giờ."
        app.type("txt_input", text).tapId("btn_selectPositive").waitForText("Thêm ý kiến xử lý thành công").tapText("Đóng")
        app.waitUntil("two opinions") { app.views().count { it.id == R.id.tv_comment_user } == 2 }
        app.tapId("pe_detail_comment_card_header").waitForText(text)
        val saved = StubServer.data("comments").getJSONObject(before)
        assertEquals("63a1000000000000000c0005", saved.getString("itemId"))
        assertEquals(text, saved.getString("content"))
        // The stored comment's user id must be OFFICER, the seed officer's id.
        assertEquals(OFFICER, saved.getJSONObject("user").getString("id"))
    }
}
