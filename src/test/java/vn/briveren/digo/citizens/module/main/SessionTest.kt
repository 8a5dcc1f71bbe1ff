package vn.briveren.digo.citizens.module.main

import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.module.account.launchLoggedIn

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    @Before
    fun reset() = StubServer.reset()

    /** The next start reads the saved log-in: the account's home and work queues, without the form. */
    @Test
    fun savedLogInIsReadAtStart() {
        launchLoggedIn().waitForText("Chờ tiếp nhận").controller.pause().stop().destroy()
        // a new process: nothing of the account in memory, only what was saved
        CitizensApp.instance.permissionAccount = null
        CitizensApp.instance.infoUser = null
        val app = App().launch().waitForText("Chờ tiếp nhận")
        assertTrue(CitizensApp.instance.permissionAccount!!.contains("petitionAccepter"))
        assertNull(app.findId("fr_login_btn_login"))
    }

    /**
     * The server refuses a stale access token on the several calls a list makes at once; they get
     * a new one by the refresh token (which the server replaces at each use) and go through, the
     * account still logged in.
     */
    @Test
    fun staleTokenIsRefreshed() {
        val app = launchLoggedIn().waitForText("Chờ tiếp nhận")
        CitizensApp.instance.saveAccessToken("stale")
        app.tapId("rlt_ctn").waitForText("TG-2026-001202").idle(1000)
        assertTrue(CitizensApp.instance.isLogin())
        assertNotEquals("stale", CitizensApp.instance.getAccesstokenRaw())
    }

    /**
     * When the session can no longer be renewed, the account is logged out and home is the
     * guest's, without its work queues.
     */
    @Test
    fun refusedRefreshLogsOut() {
        val app = launchLoggedIn().waitForText("Chờ tiếp nhận")
        StubServer.reset()
        app.tapId("rlt_ctn").waitUntil("home as a guest") { !CitizensApp.instance.isLogin() && app.findText("Tổng đài 1022") != null }
        assertNull(CitizensApp.instance.permissionAccount)
        assertNull("a work-queue card left", app.idle(1000).findId("rlt_ctn"))
    }

    /** The forced log-out on the News tab: home, replaced by the tab, can't hear it; the log-out is the same, the stub told. */
    @Test
    fun refusedRefreshLogsOutOnAnotherTab() {
        val app = launchLoggedIn().waitForText("Chờ tiếp nhận").idle(1000)
        val puts = StubServer.requests("PUT /po/fcm-user")
        StubServer.reset()
        app.tapId("tab_news").waitUntil("logged out") { !CitizensApp.instance.isLogin() }
        app.waitUntil("the push registration left") { StubServer.requests("PUT /po/fcm-user") > puts }.waitForText("Tổng đài 1022")
        assertNull(CitizensApp.instance.permissionAccount)
        assertNull("a work-queue card left", app.idle(1000).findId("rlt_ctn"))
        app.tapId("ivAvatar").waitUntil("the log-in form") { app.findId("fr_login_btn_login") != null }
    }
}
