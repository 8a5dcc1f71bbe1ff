/*
 * Builds Retrofit instances backed by OkHttp with 30-second connect, read and write timeouts and
 * retry on connection failure. They differ only in what the client adds. getRetrofit adds header
 * rewriting, a token authenticator and lenient JSON. getRetrofitKeyCloak keeps OkHttp's default
 * redirect handling. getRetrofitTelegram turns redirects off but adds no interceptor. Every call
 * builds a new client and a new interceptor.
 */
package vn.briveren.digo.citizens.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitConfig {
    /**
     * typeDomain defaults to DOMAIN_API, so the interceptor rewrites requests onto
     * Constant.domainBase unless the caller asks for another domain.
     */
    fun getRetrofit(baseUrl: String, typeDomain: Int = Service.DOMAIN_API): Retrofit {
        // Lenient Gson accepts slightly malformed JSON, such as unquoted names, that strict
        // parsing rejects.
        val gson: Gson = GsonBuilder()
            .setLenient()
            .create()

        val headersInterceptor = HeadersInterceptor()
        // The interceptor keeps only the host of baseUrl and uses it to cut the path out of each
        // request URL.
        headersInterceptor.setDomainDefault(baseUrl)
        headersInterceptor.setTypeDomain(typeDomain)

        val okHttpClientBuilder = OkHttpClient.Builder()
        // Turning off redirects, including HTTP↔HTTPS ones, hands 3xx responses to the caller as
        // they are.
        okHttpClientBuilder.followRedirects(false)
        okHttpClientBuilder.followSslRedirects(false)
        okHttpClientBuilder.connectTimeout(30L, TimeUnit.SECONDS)
        okHttpClientBuilder.readTimeout(30L, TimeUnit.SECONDS)
        okHttpClientBuilder.writeTimeout(30L, TimeUnit.SECONDS)
        okHttpClientBuilder.retryOnConnectionFailure(true)
        okHttpClientBuilder.addInterceptor(headersInterceptor)
        // OkHttp calls the authenticator when a response is 401, so it can retry the request with
        // new credentials.
        okHttpClientBuilder.authenticator(TokenAuthenticator())

        val okHttpClient = okHttpClientBuilder.build()

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    fun getRetrofitKeyCloak(baseUrl: String): Retrofit {
        // No interceptor and no authenticator are added here, so requests go to baseUrl unchanged
        // and OkHttp follows redirects by default.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                .create()))
            .build()
    }

    /**
     * Same client settings as getRetrofit, but without header rewriting or the authenticator, and
     * with strict Gson parsing.
     */
    fun getRetrofitTelegram(baseUrl: String): Retrofit {
        val okHttpClientBuilder = OkHttpClient.Builder()
        okHttpClientBuilder.followRedirects(false)
        okHttpClientBuilder.followSslRedirects(false)
        okHttpClientBuilder.connectTimeout(30L, TimeUnit.SECONDS)
        okHttpClientBuilder.readTimeout(30L, TimeUnit.SECONDS)
        okHttpClientBuilder.writeTimeout(30L, TimeUnit.SECONDS)
        okHttpClientBuilder.retryOnConnectionFailure(true)

        val okHttpClient = okHttpClientBuilder.build()

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                .create()))
            .build()
    }
}
