/*
 * An OkHttp interceptor that rebuilds each request with the same method and body and passes it on;
 * the companion exposes one shared instance for RetrofitHelper's client.
 */
package vn.briveren.digo.citizens.network.base

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SignedRequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(createNewRequest(chain))
    }

    private fun createNewRequest(chain: Interceptor.Chain): Request {
        val request = chain.request()
        // Nothing is changed: the copy keeps the URL, headers, method and body.
        return request.newBuilder()
            .method(request.method, request.body)
            .build()
    }

    companion object {

        private val instance: SignedRequestInterceptor = SignedRequestInterceptor()

        val signedInterceptor: SignedRequestInterceptor
            get() {
                return instance
            }
    }
}
