/*
 * Builds Retrofit service proxies for the app's API interfaces, all sharing one OkHttp client with
 * auth, URL-rewriting and optional error-report interceptors. getApiService sets the base URL on a
 * lazily created, shared Retrofit.Builder and builds a fresh Retrofit on each call.
 */
package vn.briveren.digo.citizens.network.base

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import vn.briveren.digo.citizens.BuildConfig
import vn.briveren.digo.citizens.network.TokenAuthenticator
import vn.briveren.digo.citizens.network.base.interceptor.ErrorReportInterceptor
import vn.briveren.digo.citizens.network.base.interceptor.HeadersInterceptor
import vn.briveren.digo.citizens.network.base.interceptor.NetworkInterceptor

object RetrofitHelper {

    private const val CONNECT_TIMEOUT: Long = 5000
    private const val READ_TIMEOUT: Long = 5000
    private const val WRITE_TIMEOUT: Long = 5000


    /**
     * Created on first use and then reused, so every service shares one client; getApiService
     * changes this builder's base URL before each build.
     */
    private val retrofitBuilder: Retrofit.Builder by lazy { getRetrofitInstance() }

    fun <T : AppApi> getApiService(clazz: Class<T>, baseUrl: String): T =
        retrofitBuilder.baseUrl(baseUrl).build().create(clazz)

    fun getRetrofitInstance(): Retrofit.Builder {
        return Retrofit.Builder()
            .client(createHttpClient(SignedRequestInterceptor.signedInterceptor))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
    }

    private fun createHttpClient(header: Interceptor): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder()
        // Interceptors run in the order they are added, so the Authorization header is set before
        // NetworkInterceptor copies the headers into its rebuilt request, and the error reporter,
        // added last, sees the final request.
        clientBuilder.addInterceptor(HeadersInterceptor())
        clientBuilder.addInterceptor(NetworkInterceptor())
        // Each timeout is 5000 ms, that is 5 seconds per phase.
        clientBuilder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
        clientBuilder.writeTimeout(WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
        clientBuilder.readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
        clientBuilder.addInterceptor(header)
        if (BuildConfig.ENABLE_API_ERROR_REPORTER) clientBuilder.addInterceptor(ErrorReportInterceptor())
        clientBuilder.authenticator(TokenAuthenticator())
        return clientBuilder.build()
    }

}
