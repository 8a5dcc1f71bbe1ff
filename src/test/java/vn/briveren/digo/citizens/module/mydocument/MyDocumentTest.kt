package vn.briveren.digo.citizens.module.mydocument

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.module.account.launchLoggedIn

@RunWith(RobolectricTestRunner::class)
class MyDocumentTest {
    @Before
    fun reset() = StubServer.reset()

    /** The citizen logged in by the log-in form, then the profile's "my dossiers". */
    private fun openMyDocuments(): App {
        val app = launchLoggedIn("0987654321", "congdan@1022")
        app.tapId("ivAvatar").waitForText("Trần Thị Bình")
        app.tapId("fr_user_document_btn")
        return app.waitForText("Tổng số: 2 hồ sơ")
    }

    /** My dossiers, newest first, and the search by code. */
    @Test
    fun listAndSearchMyDossiers() {
        val app = openMyDocuments()
        app.waitForText("000.00.19.H56-220302-0002").waitForText("000.00.19.H56-220215-0003")
        app.type("fr_search_procedure_edt_search", "0215")
        app.tapId("frame")
        app.waitForText("Tổng số: 1 hồ sơ")
        assertEquals(null, app.findText("000.00.19.H56-220302-0002"))
    }

    /** A new dossier's detail with its fees, cancelled; the back end keeps it cancelled. */
    @Test
    fun cancelMyNewDossier() {
        val app = openMyDocuments()
        app.tapText("000.00.19.H56-220302-0002")
        app.waitForText("Cấp giấy phép xây dựng nhà ở riêng lẻ")
        app.waitForText("125.000 VNĐ").waitForText("50.000 VNĐ").waitForText("16/03/2022")
        app.tapText("Hủy hồ sơ").tapId("btnOK")
        app.waitForText("Hủy hồ sơ 000.00.19.H56-220302-0002 thành công")
        val dossier = (0 until 3).map { StubServer.data("dossiers").getJSONObject(it) }.first { it.getString("code").endsWith("0002") }
        assertEquals(6, dossier.getJSONObject("dossierStatus").getInt("id"))
        // Cancelled, it can no longer be updated on the web.
        app.tapId("btnClose").idle(1000).tapId("btnUpdate").waitForText("Không thể cập nhật hồ sơ")
    }
}
