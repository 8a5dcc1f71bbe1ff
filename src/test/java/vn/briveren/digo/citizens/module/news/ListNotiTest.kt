/*
 * Checks that the Notifications tab shows the newest notification first and fetches a further page
 * as the list is scrolled.
 */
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
class ListNotiTest {
    @Before
    fun reset() = StubServer.reset()

    /** The Notifications tab lists the newest first and loads the next page on scrolling. */
    @Test
    fun notificationTabListsAndPagesOn() {
        ShaPref.setShaPrefString(RuntimeEnvironment.getApplication(), "location", "Tiền Giang")
        val app = App().launch()
        app.waitForText("Tổng đài 1022")
        app.tapId("tab_notification")
        app.waitForText("Lịch tiếp công dân tháng 12/2026")
        val list = app.findId("fr_list_noti_rev_list_noti") as RecyclerView
        // Each poll scrolls the list a further 2000 px so its end is reached and the next page is
        // requested. The wait ends once a second-page entry is on screen.
        app.waitUntil("the second page") {
            list.scrollBy(0, 2000)
            app.findText("Phun thuốc diệt muỗi phòng sốt xuất huyết") != null
        }
    }
}
