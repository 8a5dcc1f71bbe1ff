package vn.briveren.digo.citizens.module.sharefollow

import android.widget.Spinner
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.model.sharefollow.Content
import vn.briveren.digo.citizens.module.newpetition.openProcessingPetition

@RunWith(RobolectricTestRunner::class)
class ShareFollowTest {
    @Before
    fun reset() = StubServer.reset()

    /** O1: an officer of another agency picked (the first one listed put back) and the petition shared with them. */
    @Test
    fun shareWithOfficer() {
        val app = openProcessingPetition("TG-2026-001205")
        app.tapText("Chia sẻ").waitForText("( 0 )")
        app.tapId("img_add_share").waitForText("( 1 )")
        val units = app.findId("spiner_donvi_phuthuoc") as Spinner
        units.setSelection((0 until units.count).first { (units.getItemAtPosition(it) as Content).name == "Sở Tài nguyên và Môi trường" })
        app.waitForText("Phạm Minh Đức").waitForText("( 2 )")
        app.tapId("img_delete_share").waitForText("( 1 )")
        app.tapId("btn_ok_share_add").waitForText("Phạm Minh Đức")
        assertEquals(null, app.findText("Nguyễn Văn An"))

        app.tapId("btn_chia_se").waitForText("Chia sẻ phản ánh thành công")
        val shared = StubServer.document("petitions", "63a1000000000000000c0005").getJSONArray("shared")
        assertEquals(1, shared.length())
        assertEquals("Phạm Minh Đức", shared.getJSONObject(0).getString("fullname"))
        assertEquals("60b0b5b4e1bd312a6f000106", shared.getJSONObject(0).getJSONObject("agency").getString("id"))
    }
}
