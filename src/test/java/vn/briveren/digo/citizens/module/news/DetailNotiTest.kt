package vn.briveren.digo.citizens.module.news

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.helper.ShaPref

@RunWith(RobolectricTestRunner::class)
class DetailNotiTest {
    @Before
    fun reset() = StubServer.reset()

    /** A notification of the list opens with its text, agency and tags, and is saved as read. */
    @Test
    fun notificationOpensAndIsMarkedRead() {
        ShaPref.setShaPrefString(RuntimeEnvironment.getApplication(), "location", "Tiền Giang")
        val app = App().launch()
        app.waitForText("Tổng đài 1022")
        app.tapId("tab_notification")
        app.waitForText("Tạm cấm lưu thông qua cầu Chợ Gạo")
        app.tapText("Tạm cấm lưu thông qua cầu Chợ Gạo")
        app.waitForText("Từ 22h ngày 18/12")
        app.findText("Sở Giao thông vận tải")!!
        app.findText("Khẩn")!!
        val readers = { StubServer.data("notifications").getJSONObject(1).getJSONArray("readers") }
        app.waitUntil("the read saved") { readers().length() == 1 }
        assertEquals(CitizensApp.instance.getViewerId(), readers().getJSONObject(0).getString("viewerId"))

        // the list, loaded again from the server, shows it as read (not bold) and the others unread
        app.tapId("tab_home").tapId("tab_notification")
        val agency = { title: String -> (app.findText(title)!!.parent as View).findViewById<TextView>(R.id.fr_list_noti_tv_title) }
        app.waitForText("Tạm cấm lưu thông")
        assertEquals(Typeface.DEFAULT, agency("Tạm cấm lưu thông").typeface)
        assertEquals(Typeface.DEFAULT_BOLD, agency("Lịch tiếp công dân").typeface)
    }

    /** A push for a notification the server no longer has, opened from a cold start: its error shows. */
    @Test
    fun pushOfMissingNotificationShowsError() {
        ShaPref.setShaPrefString(RuntimeEnvironment.getApplication(), "location", "Tiền Giang")
        val app = App().launch { putExtra("notificationId", "64a1000000000000000b9999") }
        app.waitForText("Không tìm thấy chi tiết thông báo")
    }
}
