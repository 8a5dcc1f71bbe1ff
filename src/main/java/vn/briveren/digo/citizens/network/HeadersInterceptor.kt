/*
 * OkHttp interceptor that rewrites each request onto one of three domains from Constant, picked by
 * typeDomain. It adds Authorization and Accept-Language headers taken from CitizensApp. It reports
 * 503 and 500 responses through NetworkEvent. RetrofitConfig calls setDomainDefault and
 * setTypeDomain once, before any request. Both fields are volatile, so OkHttp worker threads see
 * those writes.
 */
@file:Suppress("DEPRECATION_ERROR")

package vn.briveren.digo.citizens.network

import android.annotation.SuppressLint

import com.orhanobut.logger.Logger

import java.io.IOException

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.data.Constant

class HeadersInterceptor : Interceptor {
    private val networkEvent: NetworkEvent = NetworkEvent

    @Volatile
    private var domainDefault: String? = null

    @Volatile
    private var typeDomain: Int = 0

    @SuppressLint("DefaultLocale")
    fun setDomainDefault(domainDefault: String?) {
        Logger.i("domainDefault is: $domainDefault")
        // Only the host part of the URL is kept, and a string that does not parse as a URL gives
        // null. getParams later splits request URLs on this host.
        this.domainDefault = if (HttpUrl.parse(domainDefault ?: "") != null) HttpUrl.parse(domainDefault ?: "")?.host() else null
    }

    fun setTypeDomain(type: Int) {
        typeDomain = type
    }

    // Path of the request after the default host, without its leading slash
    @SuppressLint("DefaultLocale")
    private fun getParams(originRequest: Request): String? {
        // Takes the text after the first occurrence of the host and drops its leading slash. For a
        // request to the base host with path "/api/items?page=1", it returns "api/items?page=1".
        return if(domainDefault != null && originRequest.url().toString().split(domainDefault ?: "").size > 1) originRequest.url().toString().split(domainDefault ?: "")[1].replaceFirst("/", "") else
            null
    }

    @SuppressLint("DefaultLocale", "LogNotTimber")
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var originalRequest = chain.request()
        var newRequest: Request = originalRequest
        // Before the deployment config is loaded, no rewriting or headers are added, and the
        // request goes out unchanged at the end.
        if (CitizensApp.instance.configDeploy != null) {
            try {
                // DOMAIN_IGATE maps to domainIGate and DOMAIN_API to domainBase; any other type
                // falls back to domainPetition.
                val domain = when {
                    typeDomain == Service.DOMAIN_IGATE -> {
                        Constant.domainIGate
                    }
                    typeDomain == Service.DOMAIN_API -> {
                        Constant.domainBase
                    }
                    else -> {
                        Constant.domainPetition
                    }
                }
                // Adds a slash only when the domain lacks one, so exactly one slash joins domain
                // and path.
                val urlGenerator = if(domain.endsWith("/")) HttpUrl.parse(domain + getParams(originalRequest)) else HttpUrl.parse("$domain/" + getParams(originalRequest))
                Logger.i("new url is: ${urlGenerator?.url()}")
                if (urlGenerator != null) {
                    // If the rewritten URL does not parse, newRequest stays the original request
                    // without the extra headers.
                    newRequest = originalRequest.newBuilder().url(urlGenerator)
                            .addHeader("Authorization", CitizensApp.instance.getAccessToken())
                            .addHeader("Accept-Language", CitizensApp.instance.getLocaleCurrent())
                            .build()
                }
                val response = chain.proceed(newRequest)

                // Only 503 and 500 are published; the response itself is still returned to the
                // caller either way.
                when (response.code()) {
                    503 -> {
                        networkEvent.publish(NetworkState.NO_RESPONSE)
                    }
                    500 -> {
                        networkEvent.publish(NetworkState.SERVER_ERROR)
                    }
                }
                return response
            }
            catch (e: IOException) {
                // After an IOException from this attempt is logged, execution falls through and
                // sends newRequest once more below.
                Logger.e(e.message.toString())
            }
        }
        return chain.proceed(newRequest)
    }
}
