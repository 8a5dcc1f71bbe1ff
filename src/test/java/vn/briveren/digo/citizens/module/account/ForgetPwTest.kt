/*
 * Resets a forgotten password while logged out. An unregistered number is refused, and a
 * registered one gets a code. Once the code is entered, the new-password form is filled in and
 * sent. The stub must then hold the new password, and logging in with it must succeed.
 */
package vn.briveren.digo.citizens.module.account

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.harness.StubServer

@RunWith(RobolectricTestRunner::class)
class ForgetPwTest {
    @Before
    fun reset() = StubServer.reset()

    /** An unknown number is refused; a known one gets a code, sets a new password and logs in with it. */
    @Test
    fun resetForgottenPassword() {
        val app = launchHome().tapId("ivAvatar").tapId("fr_login_tv_forget_pw")
        // Starts with an unregistered number, so the refusal message must appear before the known
        // number is tried.
        app.type("fr_forget_pw_edt_phone", "0901111222").tapId("fr_forget_pw_btn_send_otp")
            .waitForText("Số điện thoại chưa được đăng ký").idle(1000)
        app.type("fr_forget_pw_edt_phone", "0987654321").tapId("fr_forget_pw_btn_send_otp")
        app.waitUntil("the OTP screen") { app.findId("fr_otp_otp") != null }
        // The code is the stub's last one; the new-password form appears only after the stub
        // accepts it.
        app.enterOtp().waitUntil("the new password form") { app.findId("fr_reset_pw_btn_confirm") != null }
        app.type("fr_forget_pw_edt_new_pw", "binh@2027").type("fr_forget_pw_edt_new_pw_repeat", "binh@2027")
            .tapId("fr_reset_pw_btn_confirm").waitForText("Đặt lại mật khẩu thành công")
        assertEquals("binh@2027", StubServer.find("accounts", "accountId", "61a0000000000000000a0002")!!.getString("password"))
        // Logging in with the new password through the app's own form proves the stub's stored
        // change took effect.
        app.tapText("Đóng").waitForText("Tổng đài 1022").tapId("ivAvatar").logIn("0987654321", "binh@2027")
            .waitUntil("logged in") { CitizensApp.instance.isLogin() }
        assertTrue(app.texts().contains("Tổng đài 1022 — phản ánh, kiến nghị"))
    }
}
