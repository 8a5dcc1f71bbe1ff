package vn.briveren.digo.citizens.module.account

import android.view.View
import android.widget.AdapterView
import org.robolectric.RuntimeEnvironment
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.helper.ShaPref

/** Starts the app on home, the province already chosen. */
fun launchHome(): App {
    ShaPref.setShaPrefString(RuntimeEnvironment.getApplication(), "location", "Tiền Giang")
    return App().launch().waitForText("Tổng đài 1022")
}

/**
 * Home, then the avatar's log-in form filled in and sent (the officer by default), until the app
 * has logged the account in and left the form: the one log-in of the tests, by the app's own code.
 */
fun launchLoggedIn(phone: String = "0912345678", password: String = "canbo@1022"): App {
    val app = launchHome().tapId("ivAvatar").logIn(phone, password)
    return app.waitUntil("the log-in") { app.findId("fr_login_btn_login") == null }
}

fun App.logIn(phone: String, password: String): App =
    type("fr_login_edt_phone", phone).type("fr_login_edt_pw", password).tapId("fr_login_btn_login")

/** The code the stub sent last (it has no SMS), or the one given, typed into the OTP field and sent. */
fun App.enterOtp(code: String? = null): App =
    type("fr_otp_otp", code ?: StubServer.lastOtp()).tapId("fr_otp_btn_yes")

/** A tap on the row of a list (a drop-down's choices) that shows this text. */
fun App.tapItem(text: String): App {
    var row: View = findText(text) ?: throw AssertionError("no \"$text\" on screen: ${texts()}")
    while (row.parent !is AdapterView<*>) row = row.parent as View
    val list = row.parent as AdapterView<*>
    val position = list.getPositionForView(row)
    list.performItemClick(row, position, list.getItemIdAtPosition(position))
    return idle()
}
