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
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.helper.ShaPref
import vn.briveren.digo.citizens.module.main.MainActivity
import vn.briveren.digo.citizens.network.Service

@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingServiceTest {
    @Before
    fun reset() = StubServer.reset()

    private fun registration() = StubServer.data("fcmUsers").let { if (it.length() == 1) it.getJSONObject(0) else null }

    /**
     * N6: the device's push token is registered for the user after log-in (and left inactive at
     * log-out); a push shows a notification whose tap opens that notification's detail.
     */
    @Test
    fun deviceIsRegisteredAndPushOpensNotificationDetail() {
        val context = RuntimeEnvironment.getApplication()
        ShaPref.setShaPrefString(context, "location", "Tiền Giang")
        val app = App().launch()
        app.waitForText("Tổng đài 1022")
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        service.onNewToken("fcm-device-1")

        // log in as LoginFragment does, then the registration it asks for
        val citizens = CitizensApp.instance
        val conf = citizens.configDeploy!!.configuration
        val auth = Service.SERVICE_AUTH.getTokenOrLoginOidc(conf.tokenEndpoint, "0987654321", "congdan@1022",
            "password", conf.clientId, conf.clientSecret).blockingGet()
        citizens.saveAccessToken(auth.access_token)
        citizens.infoUser = Service.SERVICE_ACCOUNT.getInfoUser("0987654321").blockingGet()
        citizens.saveOrUpdateUsername("0987654321")
        val activity = app.activity as MainActivity
        activity.updateFcm(null)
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
        citizens.logout()
        activity.updateFcm("61a0000000000000000b0002")
        app.waitUntil("the registration inactive") { registration()?.getBoolean("isActive") == false }
    }
}
