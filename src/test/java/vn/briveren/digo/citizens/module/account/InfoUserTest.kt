/*
 * Drives the app under Robolectric against the stub server, which each test resets first. It
 * checks a logged-in officer's profile screen, then that logging out from it clears CitizensApp's
 * login state, refresh token and permissions, and removes home's work-queue cards.
 */
package vn.briveren.digo.citizens.module.account

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.harness.StubServer

@RunWith(RobolectricTestRunner::class)
class InfoUserTest {
    @Before
    fun reset() = StubServer.reset()

    /**
     * The profile shows the user's details; log-out leaves a guest on home, without the
     * account's work queues, the avatar leading to log-in.
     */
    @Test
    fun profileAndLogOut() {
        val app = launchLoggedIn().waitForText("Chờ tiếp nhận").tapId("ivAvatar").waitForText("Nguyễn Văn An")
        app.waitForText("Cục Cảnh sát QLHC về TTXH").waitForText("0912345678")
        app.tapText("Đăng xuất").waitUntil("home as a guest") { app.findText("Tổng đài 1022") != null && app.findText("Nguyễn Văn An") == null }
        assertFalse(CitizensApp.instance.isLogin())
        assertNull("the account's refresh token kept", CitizensApp.instance.getRefreshToken())
        assertNull(CitizensApp.instance.permissionAccount)
        // The idle(1000) lets late updates of home settle before checking that the rlt_ctn card is
        // gone, so a card redrawn after the log-out still fails the test.
        assertNull("a work-queue card left", app.idle(1000).findId("rlt_ctn"))
        app.tapId("ivAvatar").waitUntil("the log-in form") { app.findId("fr_login_btn_login") != null }
    }
}
