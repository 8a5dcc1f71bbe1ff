/*
 * Changes the password. A wrong current password is flagged when the next field is typed into; the
 * right one, with the new password repeated, is accepted. The stub then stores the new password,
 * and the app is logged out with no refresh token and no work-queue card left on home.
 */
package vn.briveren.digo.citizens.module.account

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.harness.StubServer

@RunWith(RobolectricTestRunner::class)
class ChangePwTest {
    @Before
    fun reset() = StubServer.reset()

    /** A wrong current password is flagged when the field is left; the right one changes it and logs out to the guest's home. */
    @Test
    fun changePassword() {
        val app = launchLoggedIn().waitForText("Chờ tiếp nhận").tapId("ivAvatar").tapText("Đổi mật khẩu")
        // Typing the new password moves focus away from the current field, and that is what raises
        // the mismatch message.
        app.type("fr_change_edt_current_pw", "sai@1234").type("fr_change_edt_new_pw", "moi@2027")
            .waitForText("Mật khẩu không khớp")
        // Retyping the right current password and filling the repeat field must make the message
        // go away before the form is sent.
        app.type("fr_change_edt_current_pw", "canbo@1022").type("fr_change_edt_repeat_new_pw", "moi@2027")
            .waitUntil("the current password accepted") { app.findText("Mật khẩu không khớp") == null }
        app.tapId("fr_change_pw_btn_confirm").waitForText("Đổi mật khẩu thành công").tapText("Đóng").waitForText("Tổng đài 1022")
        assertEquals("moi@2027", StubServer.find("accounts", "accountId", "61a0000000000000000a0001")!!.getString("password"))
        assertFalse(CitizensApp.instance.isLogin())
        assertNull("the account's refresh token kept", CitizensApp.instance.getRefreshToken())
        // Idles for a second first, so a card that would appear late would still be caught.
        assertNull("a work-queue card left", app.idle(1000).findId("rlt_ctn"))
    }
}
