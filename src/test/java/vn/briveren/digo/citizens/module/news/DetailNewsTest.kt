/*
 * Opens an article from the News tab as a guest whose location is set. Through StubServer it
 * checks that the app stores a read and toggles the like for this device's viewer id. likes reads
 * the on-screen count, which is compared after each server change.
 */
package vn.briveren.digo.citizens.module.news

import android.webkit.WebView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.helper.ShaPref
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class DetailNewsTest {
    @Before
    fun reset() = StubServer.reset()

    private fun App.likes() = (findId("fr_detail_news_tv_likes") as TextView).text.toString()

    /** An article opens with its page and counts; the read and the like (and its undoing) are saved. */
    @Test
    fun articleOpensCountsReadAndTogglesLike() {
        // The location preference is stored before launch, so the app starts with it already set.
        ShaPref.setShaPrefString(RuntimeEnvironment.getApplication(), "location", "Tiền Giang")
        val app = App().launch()
        app.waitForText("Tổng đài 1022")
        app.tapId("tab_news")
        app.waitForText("Giá sầu riêng vụ nghịch ổn định")
        app.tapText("Giá sầu riêng vụ nghịch ổn định")
        app.waitForText("15/12/2026")
        val id = "64a1000000000000000a0002"
        // The viewer id the app sends with reads and likes; !! fails the test if the app has none.
        val viewer = CitizensApp.instance.getViewerId()!!
        // readers is searched as a JSON string for the viewer id, so the check passes whatever
        // shape each reader entry has.
        app.waitUntil("the read saved") { StubServer.document("articles", id).getJSONArray("readers").toString().contains(viewer) }
        val page = shadowOf(app.findId("webView") as WebView).lastLoadedUrl
        // The web view loads the article page from the file endpoint on the stub's host; only the
        // prefix up to scale=w is compared.
        assertTrue(page, page.startsWith("http://127.0.0.1/fi/file/64a1000000000000000f0202?scale=w"))
        // Fetches the page URL directly to prove that the stub serves the article body there.
        assertTrue(URL(page).readText().contains("Thu hoạch sầu riêng vụ nghịch tại huyện Cai Lậy"))
        assertEquals("1", app.likes())

        app.tapId("fr_detail_news_btn_like")
        app.waitUntil("the like saved") { StubServer.document("articles", id).getJSONArray("likers").toString().contains(viewer) }
        assertEquals("2", app.likes())
        // idle(1000) lets the first like settle before the second tap, which must undo it: the
        // count returns to 1 and the viewer leaves likers.
        app.idle(1000).tapId("fr_detail_news_btn_like")
        app.waitUntil("the like taken back") { !StubServer.document("articles", id).getJSONArray("likers").toString().contains(viewer) }
        assertEquals("1", app.likes())
    }
}
