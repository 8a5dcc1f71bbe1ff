package vn.briveren.digo.citizens

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.module.account.launchHome
import vn.briveren.digo.citizens.module.account.logIn

@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingServiceTest {
    @Before
    fun reset() = StubServer.reset()

    private fun registration() = StubServer.data("fcmUsers").let { if (it.length() == 1) it.getJSONObject(0) else null }

    /**
     * A log-in through the form registers the device's push token for the user (and the
     * profile's log-out leaves it inactive); a push shows a notification whose tap opens that
     * notification's detail.
     */
    @Test
    fun deviceIsRegisteredAndPushOpensNotificationDetail() {
        val context = RuntimeEnvironment.getApplication()
        val app = launchHome()
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        service.onNewToken("fcm-device-1")

        app.tapId("ivAvatar").logIn("0987654321", "congdan@1022")
        app.waitUntil("the registration") { registration()?.getBoolean("isActive") == true }
        assertEquals("61a0000000000000000b0002", registration()!!.getString("userId"))
        assertEquals("fcm-device-1", registration()!!.getString("fcmId"))

        service.onMessageReceived(RemoteMessage.Builder("1022@fcm.googleapis.com")
            .addData("title", "Sở Giao thông vận tải")
            .addData("body", "Tạm cấm lưu thông qua cầu Chợ Gạo")
            .addData("actionType", "64a1000000000000000b0002").build())
        val posted = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Sở Giao thông vận tải", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Tạm cấm lưu thông qua cầu Chợ Gạo", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // the tap: the notification's intent reaches the running (single-top) activity
        posted.contentIntent.send()
        app.controller.newIntent(shadowOf(context).nextStartedActivity)
        app.waitForText("Từ 22h ngày 18/12")

        // log-out leaves the user's registration on this device (still the only one) inactive
        app.back().tapId("ivAvatar").tapText("Đăng xuất")
        app.waitUntil("the registration inactive") { registration()?.getBoolean("isActive") == false }
    }
}
