package vn.briveren.digo.citizens.module.dashboard

import android.location.Address
import android.location.Geocoder
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.helper.ShaPref
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Locale

/** The officer of the seed data (0912345678 / canbo@1022: every petition permission). */
const val OFFICER = "61a0000000000000000b0001"

/**
 * Starts the app on home (province chosen) with the account of the user logged in as LoginFragment
 * leaves it: the token pair for the account's user name and password saved with the user name, so
 * MainActivity starts as for a saved log-in (the user loaded, the permissions read from the token).
 */
fun launchLoggedIn(userId: String = OFFICER): App {
    StubServer.start()
    val account = StubServer.find("accounts", "userId", userId)!!
    val username = account.getString("username")
    val connection = URL("http://127.0.0.1/auth/realms/digo/protocol/openid-connect/token").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.outputStream.write(("grant_type=password&client_id=mobile-officers&client_secret=officers-secret-1022" +
        "&username=" + URLEncoder.encode(username, "UTF-8") + "&password=" + URLEncoder.encode(account.getString("password"), "UTF-8")).toByteArray())
    val auth = JSONObject(connection.inputStream.bufferedReader().readText())
    val app = CitizensApp.instance
    ShaPref.setShaPrefString(RuntimeEnvironment.getApplication(), "location", "Tiền Giang")
    app.saveAccessToken(auth.getString("access_token"))
    app.saveRefreshToken(auth.getString("refresh_token"))
    app.saveOrUpdateUsername(username)
    return App().launch()
}

/** The comments the stub holds on an item. */
fun stubComments(itemId: String): List<String> {
    val comments = StubServer.data("comments")
    return (0 until comments.length()).map { comments.getJSONObject(it) }
        .filter { it.getString("itemId") == itemId }.map { it.getString("content") }
}

/** Robolectric's Geocoder finds no address; this one places every point in the province. */
@Implements(Geocoder::class)
class ProvinceGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale("vi", "VN")).apply {
            adminArea = "Tiền Giang"
            setAddressLine(0, "Chợ Mỹ Tho, Phường 1, Thành phố Mỹ Tho, Tiền Giang")
        })
}
