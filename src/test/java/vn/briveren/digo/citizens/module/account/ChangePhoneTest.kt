/*
 * Changes the account's phone number. The current password is confirmed first; a wrong one is
 * refused. A number that already has an account is refused, and a new number gets a code. Once the
 * code is confirmed, the stub's account and user records both carry the new number and the app is
 * logged out.
 */
package vn.briveren.digo.citizens.module.account

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.harness.StubServer

@RunWith(RobolectricTestRunner::class)
class ChangePhoneTest {
    @Before
    fun reset() = StubServer.reset()

    /**
     * The password is confirmed first, a number already registered is refused, and a new one,
     * once its code is confirmed, becomes the account's username and the user's phone; then log-out.
     */
    @Test
    fun changePhoneNumber() {
        val app = launchLoggedIn().waitForText("Chờ tiếp nhận").tapId("ivAvatar").waitForText("Nguyễn Văn An")
        app.tapId("fr_info_user_img_update_phone")
        // A wrong password first, so the refusal message must show before the right one is tried.
        app.type("fr_change_phone_edt_confirm_pw", "sai@1234").tapId("fr_change_phone_btn_confirm_pw")
            .waitForText("Mật khẩu không đúng").idle(1000)
        app.type("fr_change_phone_edt_confirm_pw", "canbo@1022").tapId("fr_change_phone_btn_confirm_pw")
        app.waitUntil("the new number form") { app.findId("fr_change_phone_btn_send_phone") != null }
        // This number is the one another test logs in with, so the stub must refuse it as already
        // registered.
        app.type("fr_login_edt_phone", "0987654321").tapId("fr_change_phone_btn_send_phone")
            .waitForText("Số điện thoại đã được đăng ký").idle(1000)
        app.type("fr_login_edt_phone", "0909998887").tapId("fr_change_phone_btn_send_phone")
        app.waitUntil("the OTP screen") { app.findId("fr_otp_otp") != null }
        // enterOtp reads the code the stub last stored, since the stub sends no SMS.
        app.enterOtp().waitForText("Đổi số điện thoại thành công")
        val account = StubServer.find("accounts", "accountId", "61a0000000000000000a0001")!!
        // The number is stored in international form: the leading 0 of 0909998887 becomes +84,
        // giving +84909998887.
        assertEquals("+84909998887", account.getString("username"))
        val user = StubServer.find("users", "id", "61a0000000000000000b0001")!!
        assertEquals("+84909998887", user.getJSONArray("phoneNumber").getJSONObject(0).getString("value"))
        assertFalse(CitizensApp.instance.isLogin())
    }
}
