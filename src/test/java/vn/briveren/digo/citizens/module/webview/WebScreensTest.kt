package vn.briveren.digo.citizens.module.webview

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.helper.ShaPref

@RunWith(RobolectricTestRunner::class)
class WebScreensTest {
    @Before
    fun reset() = StubServer.reset()

    /** Each drawer entry (and the cards of the first two) loads its page into the in-app WebView;
     *  back from the last, the province's introduction, shows the page before it. */
    @Test
    fun drawerEntriesLoadTheirPages() {
        ShaPref.setShaPrefString(RuntimeEnvironment.getApplication(), "location", "Tiền Giang")
        val app = App().launch().waitForText("Tổng đài 1022")
        fun loaded(): String? = (app.findId("webView") as? WebView)?.let { shadowOf(it).lastLoadedUrl }
        app.openDrawerEntry("Phòng chống dịch bệnh").tapText("Khai báo y tế")
        assertEquals("https://tokhaiyte.vn", loaded())
        app.openDrawerEntry("Thông tin cần biết").tapText("Lịch phát sóng truyền hình")
        assertEquals("http://www.thtg.vn/category/lich-phat-song", loaded())
        mapOf(
            "Tra cứu bảo hiểm y tế" to "https://baohiemxahoi.gov.vn/tracuu/Pages/tra-cuu-ho-gia-dinh.aspx",
            "Tra cứu mã số thuế" to "http://tracuunnt.gdt.gov.vn/tcnnt/mstcn.jsp",
            "Bản đồ đất đai" to "https://tiengianglis.vbgis.vn",
            "Nông nghiệp" to "http://qlnongnghiep.vnisa.vn/",
            "Du lịch" to "https://mytiengiang.vn/",
            "Nộp hồ sơ trực tuyến" to Constant.urlIgateBrowser,
            "Giới thiệu tỉnh" to "http://tiengiang.gov.vn/gioi-thieu1",
        ).forEach { (entry, url) -> assertEquals(entry, url, app.openDrawerEntry(entry).let { loaded() }) }
        assertEquals(Constant.urlIgateBrowser, app.back().let { loaded() })
    }
}
