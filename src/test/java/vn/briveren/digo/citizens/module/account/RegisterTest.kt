/*
 * Walks through registration from the avatar's log-in screen. The form is filled and submitted,
 * and the OTP step is first given a wrong code, then the code enterOtp() enters with no argument.
 * Afterwards the stub server's accounts and users collections are read back to check what the app
 * sent.
 */
package vn.briveren.digo.citizens.module.account

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.harness.StubServer

@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    @Before
    fun reset() = StubServer.reset()

    /** Register from the log-in screen, confirm the SMS code, and be logged in as the new user. */
    @Test
    fun registerWithOtpLogsIn() {
        val app = launchHome().tapId("ivAvatar").tapId("fr_login_tv_register")
        app.type("fr_register_edt_username", "Lê Thị Cúc").type("fr_register_edt_phone", "0901234567")
            .type("fr_register_edt_pw", "cuc@2026").type("fr_register_edt_repeat_pw", "cuc@2026")
            .tapId("fr_register_check_note").tapId("fr_register_btn_register")
        app.waitUntil("the OTP screen") { app.findId("fr_otp_otp") != null }
        // The wrong code must show its error and leave the OTP screen in place, so the second
        // enterOtp call retries on the same screen.
        app.enterOtp("000000").waitForText("Mã xác thực không đúng").idle(1000)
        app.enterOtp().waitForText("Tổng đài 1022")
        assertTrue(CitizensApp.instance.isLogin())
        // The local number 0901234567 typed in the form is expected in the stub as +84901234567,
        // so the account is looked up by that form.
        val account = StubServer.find("accounts", "username", "+84901234567")!!
        assertEquals("cuc@2026", account.getString("password"))
        assertEquals("Lê Thị Cúc", StubServer.find("users", "id", account.getString("userId"))!!.getString("fullname"))
        assertNotNull(CitizensApp.instance.infoUser)
    }
}
