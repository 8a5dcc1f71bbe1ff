/*
 * Declares the Retrofit endpoints shared across features: app deployment config, file fetch,
 * upload and download, OAuth login, push-token registration, user and agency lookups, and places.
 * Retrofit builds the implementation from these annotations. No request is sent until the returned
 * Observable or Single is subscribed. Default argument values are evaluated at each call, so the
 * defaults read from CitizensApp follow app state at that moment.
 */
package vn.briveren.digo.citizens.network.common

import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.account.Auth
import vn.briveren.digo.citizens.model.common.ConfigDeploy
import vn.briveren.digo.citizens.model.common.Result
import vn.briveren.digo.citizens.model.place.ListPlace
import vn.briveren.digo.citizens.model.place.PlaceDetail
import vn.briveren.digo.citizens.model.resultupdate.ResultUpdate
import vn.briveren.digo.citizens.model.sharefollow.AddShareFollow
import vn.briveren.digo.citizens.model.sharefollow.addshare.CadresShare
import vn.briveren.digo.citizens.model.sharefollow.inforput.InforPut

interface Api {


    /**
     * Both query values have defaults, so a bare call sends the deployment id from Constant and a
     * fixed app code.
     */
    @GET("sy/app-deployment")
    fun getConfigAppDeployment(
        @Query("deployment-id") deploymentId: String = Constant.deploymentId,
        @Query("app-code") appCode: String = "mobile-citizens"
    ): Observable<ConfigDeploy>

    @GET("fi/file/{id}")
    fun getFileById(@Path("id") id: String): Observable<ResponseBody>

    /**
     * Hits the same path as getFileById; only the parameter name differs.
     */
    @GET("fi/file/{id}")
    fun getFileByImageId(@Path("id") imageId: String): Observable<ResponseBody>

    /**
     * Sends form fields for a token request. The caller passes the Authorization header whole, so
     * any credential encoding must be done before this call.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun getTokenOrLogin(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grant_type: String,
        @Field("scope") scope: String,
        @Header("Authorization") authHeader: String
    ): Single<Auth>


    /**
     * Sends the file and a scale value as two parts of one multipart request, to the same path as
     * uploadFile.
     */
    @Multipart
    @POST("fi/file")
    fun uploadFileAvatar(
        @Part file: MultipartBody.Part,
        @Part scale: MultipartBody.Part
    ): Single<Result>

    @Multipart
    @POST("fi/file")
    fun uploadFile(@Part file: MultipartBody.Part): Single<Result>

    @Streaming
    @GET("fi/file/{id}")
    fun downloadFile(@Path("id") imageId: String): Observable<ResponseBody>

    /**
     * Every field defaults from CitizensApp, read when the call is made. Retrofit drops a null
     * userId or fcmId from the form rather than sending it empty. isActive follows isLogin(), so a
     * call made while logged out sends false.
     */
    @FormUrlEncoded
    @PUT("po/fcm-user")
    fun createOrUpdateFCM(
        @Field("userId") userId: String? = CitizensApp.instance.getViewerId(),
        @Field("fcmId") fcmId: String? = CitizensApp.instance.getTokenFcm(),
        @Field("installedDate") installedDate: String = CitizensApp.instance.getInstalledDate(),
        @Field("isActive") isActive: Boolean = CitizensApp.instance.isLogin()
    ): Single<Result>

    @GET("hu/user/{id}/--fully")
    fun getDeatilInforPerform(@Path("id") id: String): Single<InforPut>

    /**
     * A null agency id leaves agency-id out of the query.
     */
    @GET("hu/user/fullname+experience")
    fun getUnitShareCadres(
        @Query("agency-id") agencyID: String? = null,
        @Query("size") size: Int = 0,
    ): Single<CadresShare>

    @GET("ba/agency")
    fun getUnitShare(
        @Query("page") page: Int = 0,
        @Query("parent-id") parentID: String? = null,
        @Query("size") size: Int = 0
    ): Single<AddShareFollow>

    @GET("hu/user/{id}/experience")
    fun getAnsweringUnit(
        @Path("id") id: String
    ): Single<ResultUpdate>

    /**
     * tagId is omitted when null, while the tag category id is always sent.
     */
    @GET("pl/place")
    fun getAllPlaceByTag(@Query("page") page: Int, @Query("tag-id") tagId: String? ,@Query("tag-category-id") tag:String): Single<ListPlace>

    @GET("pl/place/{id}")
    fun getDetailPlaceById(@Path("id") id: String): Single<PlaceDetail>
}
