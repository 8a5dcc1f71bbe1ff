package vn.briveren.digo.citizens.module.publicservices.procedure

import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.helper.ShaPref

/** The procedure and fee screens show the procedure of the dossier looked up last. */
@RunWith(RobolectricTestRunner::class)
class DetailProcedureTest {
    @Before
    fun reset() {
        StubServer.reset()
        ShaPref.setShaPrefString(RuntimeEnvironment.getApplication(), "location", "Tiền Giang")
    }

    /** The drawer entry leads to the dossier lookup while no dossier has been opened. */
    private fun viewDossier(entry: String): App {
        val app = App().launch()
        app.waitForText("Tổng đài 1022")
        app.openDrawerEntry(entry)
        app.type("fr_search_document_edt_search", "220301")
        app.tapId("fr_search_document_img_search")
        app.waitForText("H56-220301-0001")
        app.tapText("000.00.19.H56-220301-0001")
        return app.waitForText("Phòng Khoáng sản")
    }

    /** The procedure's header and level, its general tab (agency's address, fees) and steps, again when reopened. */
    @Test
    fun readTheProcedureOfADossier() {
        val app = viewDossier("Thủ tục hành chính")
        app.openDrawerEntry("Thủ tục hành chính")
        app.waitForText("1.004082").waitForText("42").waitForText("Mức độ 3")
        app.waitForText("Số 8 Hùng Vương, Phường 1, Thành phố Mỹ Tho, Tỉnh Tiền Giang")
        app.waitForText("Lệ phí đăng ký: 100.000 đồng")
        app.back().openDrawerEntry("Thủ tục hành chính")
        app.waitForText("43").waitForText("Số 8 Hùng Vương, Phường 1, Thành phố Mỹ Tho, Tỉnh Tiền Giang")
        app.tapText("Trình tự thực hiện")
        app.waitForText("Bước 2: Thẩm định hồ sơ.")
    }

    /** The procedure's fee lines and the sum, paid and debt rows. */
    @Test
    fun seeTheFeesOfADossier() {
        val app = viewDossier("Lệ phí hồ sơ")
        app.openDrawerEntry("Lệ phí hồ sơ")
        app.waitForText("Phí thẩm định hồ sơ đăng ký khai thác").waitForText("Lệ phí đăng ký")
        app.waitForText("600.000 VNĐ")
    }
}
