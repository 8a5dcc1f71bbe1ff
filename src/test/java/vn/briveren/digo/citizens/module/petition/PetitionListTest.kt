package vn.briveren.digo.citizens.module.petition

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.module.account.launchHome

/** The public petitions, filtered by the categories chosen. */
@RunWith(RobolectricTestRunner::class)
class PetitionListTest {
    @Before
    fun reset() = StubServer.reset()

    /** The public petitions, newest first (the last is below the screen's end). */
    private val titles = listOf("Ô nhiễm tiếng ồn từ xưởng cưa gỗ ban đêm", "Ổ gà lớn trên đường Nguyễn Trãi",
        "Dây điện sà thấp trên hẻm 20 Nguyễn Huệ", "Thanh niên tụ tập đua xe trái phép ban đêm", "Mặt đường Ấp Bắc xuất hiện nhiều ổ gà")

    private fun App.shown() = texts().filter { it in titles }.toSet()

    /** A guest sees every public petition and no "Do tôi gửi" chip; chosen categories add up, and
     *  choosing one again takes it away. */
    @Test
    fun categoriesFilterPublicPetitions() {
        val app = launchHome().openPetitionList().waitForText(titles[0])
        assertEquals(titles.take(4).toSet(), app.shown())
        assertEquals(null, app.findText("Do tôi gửi"))
        app.tapText("Giao thông").waitUntil("the traffic petitions") { app.shown() == setOf(titles[1], titles[4]) }
        app.tapText("Môi trường").waitUntil("traffic and environment") { app.shown() == setOf(titles[0], titles[1], titles[4]) }
        app.tapText("Giao thông").waitUntil("the environment petition") { app.shown() == setOf(titles[0]) }
    }
}
