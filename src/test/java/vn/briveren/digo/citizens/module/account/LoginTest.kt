package vn.briveren.digo.citizens.module.account

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.harness.StubServer

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun reset() = StubServer.reset()

    /**
     * A wrong password is refused with its message; the right one logs in, the account's
     * permissions (from its token) open the officer's work queues, and the avatar opens the profile.
     */
    @Test
    fun logInFromAvatar() {
        val app = launchHome().tapId("ivAvatar").logIn("0912345678", "canbo@1023")
        app.waitForText("Số điện thoại hoặc mật khẩu không đúng").tapText("Đóng").idle(1000)
        assertFalse(CitizensApp.instance.isLogin())
        app.logIn("0912345678", "canbo@1022").waitForText("Chờ tiếp nhận")
        val citizens = CitizensApp.instance
        assertEquals("+84912345678", citizens.getUserName())
        assertTrue(citizens.permissionAccount!!.containsAll(listOf("petitionAccepter", "petitionAdmin")))
        assertTrue(citizens.getIsShowAnonymousReporter())
        app.tapId("ivAvatar").waitForText("Nguyễn Văn An")
        assertTrue(app.texts().contains("082085000123"))
    }
}
