/*
 * Adds the stored access token as the Authorization header when the app holds one; otherwise the
 * request passes on unchanged. addHeader appends, so an Authorization header that is already
 * present is kept as well.
 */
package vn.briveren.digo.citizens.network.base.interceptor

import okhttp3.Interceptor
import okhttp3.Response

import vn.briveren.digo.citizens.CitizensApp

class HeadersInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (CitizensApp.instance.hasAccessToken()) {
            val originalRequest = chain.request()
            val requestBuilder = originalRequest.newBuilder()
                .addHeader("Authorization", CitizensApp.instance.getAccessToken())

            return chain.proceed(requestBuilder.build())
        }
        return chain.proceed(chain.request())
    }

}
