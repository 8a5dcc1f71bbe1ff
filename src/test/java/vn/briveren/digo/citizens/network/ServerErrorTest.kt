package vn.briveren.digo.citizens.network

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.helper.ShaPref
import vn.briveren.digo.citizens.network.base.AppApi
import vn.briveren.digo.citizens.network.base.RetrofitHelper

/** API error reporting and server-down signalling, on the started app. */
@RunWith(RobolectricTestRunner::class)
class ServerErrorTest {
    @Before
    fun reset() = StubServer.reset()

    private fun home(): App {
        ShaPref.setShaPrefString(RuntimeEnvironment.getApplication(), "location", "Tiền Giang")
        return App().launch().waitForText("Tổng đài 1022")
    }

    /** A request the server fails on (500) shows the server-error toast. */
    @Test
    fun serverErrorIsShown() {
        val app = home()
        Service.SERVICE_STATISTIC.getStatisticList(status = "x").onErrorReturn { null }.subscribe()
        app.waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == "Máy chủ đang gặp sự cố, vui lòng thử lại sau" }
    }

    /** A failed call of the app's API client is reported to the bot, and kept there. */
    @Test
    fun failedCallIsReported() {
        val app = home()
        RetrofitHelper.getApiService(AppApi::class.java, Constant.domainBase)
            .getAgencyWithFullyRelationship("unknown").onErrorReturn { null }.subscribe()
        app.waitUntil("the report") { StubServer.data("telegramMessages").length() == 1 }
        val message = StubServer.data("telegramMessages").getJSONObject(0)
        assertEquals("0", message.getString("chatId"))
        assertTrue(message.getString("text"), message.getString("text").startsWith(
            "GET FAILED: http://127.0.0.1/ba/agency/unknown/name+code+parent+ancestor/--fully"))
    }
}
