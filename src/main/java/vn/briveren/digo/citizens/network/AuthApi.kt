/*
 * Form-encoded POST calls to an OAuth token endpoint, each returning an RxJava Single. Each call
 * takes the full endpoint through @Url, which overrides the Retrofit base URL. The calls cover the
 * refresh-token grant, the password grant and a logout call. Retrofit leaves null @Field values
 * out of the form body.
 */
package vn.briveren.digo.citizens.network

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

import vn.briveren.digo.citizens.model.account.Auth

interface AuthApi {
    @FormUrlEncoded
    @POST
    fun getRefreshToken(@Url token_endpoint: String,
                        @Field("refresh_token") refreshToken: String? = null,
                        @Field("grant_type") grant_type: String = "refresh_token",
                        @Field("client_id") clientId: String,
                        @Field("client_secret") client_secret: String): Single<Auth>

    @FormUrlEncoded
    @POST
    fun getTokenOrLoginOidc(@Url token_endpoint: String,
                            @Field("username") username: String? = null,
                            @Field("password") password: String? = null,
                            @Field("grant_type") grant_type: String = "password",
                            @Field("client_id") clientId: String,
                            @Field("client_secret") client_secret: String): Single<Auth>


    /**
     * Returns Response<Void>, so the caller gets the HTTP status and headers without a parsed
     * body.
     */
    @FormUrlEncoded
    @POST
    fun getTokenOrLogoutOidc(@Url token_endpoint: String,
                             @Field("refresh_token") refreshToken: String,
                             @Field("client_id") clientId: String,
                             @Field("client_secret") client_secret: String): Single<Response<Void>>

}
