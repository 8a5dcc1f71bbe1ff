package vn.briveren.digo.citizens.network

import com.orhanobut.logger.Logger
import java.net.HttpURLConnection
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.module.main.MainActivity

class TokenAuthenticator : Authenticator {

    /**
     * Counted per request (its chain of responses): a request is retried five times at most, its
     * sixth refusal is handed back; the other requests still retry.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        if(generateSequence(response) { it.priorResponse }.count() > 5) return null
        // Only 401 and 403 retry; any other code returns null, so OkHttp hands the response back
        // unchanged.
        return when (response.code) {
            HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> {
                // The retried request carries whatever accessToken holds once this call returns.
                MainActivity.instance.refreshToken()
                Logger.d( "return new token")
                response.request.newBuilder()
                    .header("Authorization", CitizensApp.instance.getAccessToken()).build()
            }
            else -> null
        }
    }
}
