/*
 * Walks from the News menu into topics. One topic's list must hold its own articles and none from
 * another topic, and one of its articles must open on the detail screen. The sections screen must
 * then show articles of more than one topic.
 */
package vn.briveren.digo.citizens.module.news

import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.helper.ShaPref

@RunWith(RobolectricTestRunner::class)
class SpecialSubjectTest {
    @Before
    fun reset() = StubServer.reset()

    /** Topics from the News menu; a topic lists only its own articles, which open; the sections screen. */
    @Test
    fun topicListsItsArticlesAndSectionsShowEveryTopic() {
        ShaPref.setShaPrefString(RuntimeEnvironment.getApplication(), "location", "Tiền Giang")
        val app = App().launch()
        app.waitForText("Tổng đài 1022")
        app.tapId("tab_news")
        app.waitForText("Tin mới nhất")
        app.tapId("fr_main_news_img_menu")
        app.waitForText("Văn hóa - Du lịch")
        app.tapText("Y tế - Giáo dục")
        app.waitForText("Khai giảng lớp dạy bơi miễn phí")
        app.findText("Tiêm chủng mở rộng")!!
        // An article from another topic must not be in this topic's list.
        assertNull(app.findText("Cù lao Thới Sơn"))
        app.tapText("Khai giảng lớp dạy bơi miễn phí")
        app.waitForText("08/12/2026")
        // The like button marks the article detail screen; !! fails if it is not there.
        app.findId("fr_detail_news_btn_like")!!

        // Goes back twice, leaving the article, to reach the screen that holds
        // fr_spec_sub_img_menu2.
        app.back().back()
        app.tapId("fr_spec_sub_img_menu2")
        app.waitForText("Kinh tế - Nông nghiệp")
        app.waitForText("Cù lao Thới Sơn đón khách dịp cuối năm")
    }
}
