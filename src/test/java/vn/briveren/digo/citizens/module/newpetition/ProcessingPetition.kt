package vn.briveren.digo.citizens.module.newpetition

import org.robolectric.RuntimeEnvironment
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.helper.ShaPref
import vn.briveren.digo.citizens.network.Service

/**
 * The officer 0912345678 signed in (the calls LoginFragment makes), the app started on home, and the
 * detail of the petition [code] opened from the "Đang xử lý" card's list.
 */
fun openProcessingPetition(code: String, beforeLaunch: () -> Unit = {}): App {
    ShaPref.setShaPrefString(RuntimeEnvironment.getApplication(), "location", "Tiền Giang")
    StubServer.start()
    val auth = Service.SERVICE_AUTH.getTokenOrLoginOidc(
        "http://127.0.0.1/auth/realms/digo/protocol/openid-connect/token", "0912345678", "canbo@1022",
        "password", "mobile-officers", "officers-secret-1022"
    ).blockingGet()
    CitizensApp.instance.saveAccessToken(auth.access_token)
    CitizensApp.instance.saveRefreshToken(auth.refresh_token)
    CitizensApp.instance.saveOrUpdateUsername("0912345678")
    beforeLaunch()
    val app = App().launch()
    app.waitForText("Tổng đài 1022").idle(1000)
    app.tapId("rlt_dxl").waitForText(code)
    return app.tapText(code).waitForText("Chi tiết phản ánh").waitForText("Thêm ý kiến")
}

