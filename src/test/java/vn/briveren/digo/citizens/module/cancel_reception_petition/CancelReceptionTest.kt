/*
 * Opens the officer's rlt_htn list, which the stub fills with two petitions, then one petition's
 * detail, where an opinion is added through the dialog. The test counts tv_comment_user views on
 * screen and reads the stored comment back from the stub.
 */
package vn.briveren.digo.citizens.module.cancel_reception_petition

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.module.newpetition.officerOnHome

@RunWith(RobolectricTestRunner::class)
class CancelReceptionTest {
    @Before
    fun reset() = StubServer.reset()

    /** The refused petitions from home, one's detail, and an opinion added there shows at once. */
    @Test
    fun discussesARefusedPetition() {
        val app = officerOnHome().tapId("rlt_htn").waitForText("Đề nghị hỗ trợ vay vốn mở rộng cửa hàng")
        assertEquals("2", (app.findId("tv_total") as TextView).text.toString())
        app.tapText("Đề nghị hỗ trợ vay vốn").waitForText("Tôi đề nghị được hỗ trợ vay vốn ưu đãi")
        // The detail starts with one opinion; waiting for it first means the later count of two
        // can only come from the added one.
        app.waitUntil("its opinion") { app.views().count { it.id == R.id.tv_comment_user } == 1 }

        val text = "Đã hướng dẫn người dân liên hệ Ngân hàng Chính sách xã hội."
        app.tapId("btn_add_comment").waitUntil("the opinion dialog") { app.findId("txt_input") != null }
        app.type("txt_input", text).tapId("btn_selectPositive").waitForText("Thêm ý kiến xử lý thành công").tapText("Đóng")
        app.waitUntil("two opinions") { app.views().count { it.id == R.id.tv_comment_user } == 2 }
        val comments = StubServer.data("comments")
        // The test takes the comment just sent to be the last element of the stub's comments
        // array.
        assertEquals(text, comments.getJSONObject(comments.length() - 1).getString("content"))
    }
}
