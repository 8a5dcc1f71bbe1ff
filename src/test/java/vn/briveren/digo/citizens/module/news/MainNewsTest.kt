package vn.briveren.digo.citizens.module.news

import androidx.recyclerview.widget.RecyclerView
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.helper.ShaPref

@RunWith(RobolectricTestRunner::class)
class MainNewsTest {
    @Before
    fun reset() = StubServer.reset()

    /** The News tab shows the newest articles in the carousel and the list, which pages on. */
    @Test
    fun newsTabShowsHotAndLatestArticlesAndPagesOn() {
        ShaPref.setShaPrefString(RuntimeEnvironment.getApplication(), "location", "Tiền Giang")
        val app = App().launch()
        app.waitForText("Tổng đài 1022")
        app.tapId("tab_news")
        app.waitForText("Tiền Giang khai trương Tổng đài 1022")
        // the oldest of 12 articles is on the server's second page of 10
        val list = app.findId("fr_main_news_rev_list_news") as RecyclerView
        app.waitUntil("the second page") {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            app.findText("Ra quân dọn dẹp vệ sinh môi trường") != null
        }
    }
}
