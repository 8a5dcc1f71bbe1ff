package vn.briveren.digo.citizens.module.intro

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.helper.ShaPref

/** Help and app info, opened from the side drawer's HT and TTUD entries. */
@RunWith(RobolectricTestRunner::class)
class HelpInfoTest {
    @Before
    fun reset() = StubServer.reset()

    private fun home(): App {
        ShaPref.setShaPrefString(RuntimeEnvironment.getApplication(), "location", "Tiền Giang")
        return App().launch().waitForText("Tổng đài 1022")
    }

    /** "Hướng dẫn sử dụng" opens the config's tutorial page. */
    @Test
    fun drawerOpensTutorial() {
        val app = home().openDrawerEntry("Hướng dẫn sử dụng").waitForText("Trợ giúp")
        assertEquals("http://127.0.0.1/guide", shadowOf(app.findId("webView") as WebView).lastLoadedUrl)
    }

    /** "Thông tin ứng dụng" shows the app and support contacts of the config. */
    @Test
    fun drawerShowsAppAndSupportInfo() {
        val app = home().openDrawerEntry("Thông tin ứng dụng").waitForText("Trung tâm Công nghệ thông tin")
        assertTrue(app.texts().containsAll(listOf("Tổng đài 1022", "Sở Thông tin và Truyền thông", "02733 871 022", "hotro1022@example.vn")))
    }
}
