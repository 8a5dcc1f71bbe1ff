/*
 * Declares account, user, place and OTP endpoints as a Retrofit interface, and each method returns
 * an RxJava Single that emits the decoded body once or fails. The sy/account calls handle
 * credentials, and the hu/user calls handle the profile tied to an account. The ba/ calls look up
 * nations, places and agencies, and sy/otp creates and confirms one-time codes. Relative paths
 * resolve against the base URL of whichever Retrofit instance creates the proxy.
 */
package vn.briveren.digo.citizens.network.account

import io.reactivex.Single
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import vn.briveren.digo.citizens.model.AddressNew
import vn.briveren.digo.citizens.model.account.InfoUser
import vn.briveren.digo.citizens.model.account.Nation
import vn.briveren.digo.citizens.model.common.AffectedRows
import vn.briveren.digo.citizens.model.common.IdNameStringObject
import vn.briveren.digo.citizens.model.common.Result
import vn.briveren.digo.citizens.network.base.responses.pagable.PageableResponse

interface AccountApi {
    /**
     * The password travels as a URL query parameter, and the raw body is returned for the caller
     * to interpret.
     */
    @GET("sy/account/--confirm-password")
    fun checkPassword(@Query("password") password: String): Single<ResponseBody>

    /**
     * Kotlin fills in password and type when they are omitted, so the form always carries all
     * three fields.
     */
    @FormUrlEncoded
    @POST("sy/account/--temp")
    fun createTempAccount(
        @Field("username") username: String,
        @Field("password") password: String = "TEMP_PASSWORD_PLACEHOLDER",
        @Field("type") type: Int = 1
    ): Single<IdNameStringObject>

    @GET("sy/account/--exists")
    fun checkUserExists(
        @Query("username") username: String
    ): Single<ResponseBody>

    @FormUrlEncoded
    @POST("sy/account")
    fun createAccount(
        @Field("username") username: String,
        @Field("password") password: String
    ): Single<ResponseBody>

    /**
     * Takes the id of an existing account in the accountId field.
     */
    @FormUrlEncoded
    @POST("hu/user")
    fun createUser(
        @Field("fullname") fullName: String,
        @Field("phoneNumber") phoneNumber: String,
        @Field("accountId") accountId: String
    ): Single<ResponseBody>

    /**
     * The parameter named id carries the username query value.
     */
    @GET("hu/user/--by-account-username")
    fun getInfoUser(
        @Query("username") id: String
    ): Single<InfoUser>

    @FormUrlEncoded
    @PUT("sy/account/--update-password")
    fun changePassword(
        @Field("username") userName: String,
        @Field("currentPassword") currentPassword: String,
        @Field("newPassword") newPassword: String
    ): Single<AffectedRows>

    @FormUrlEncoded
    @PUT("sy/account/--change-username")
    fun changeUser(
        @Field("currentUsername") currentUsername: String,
        @Field("newUsername") newUsername: String
    ): Single<AffectedRows>

    @FormUrlEncoded
    @PUT("sy/account/--reset-password")
    fun resetPassword(
        @Field("username") username: String,
        @Field("password") password: String
    ): Single<AffectedRows>


    /**
     * The leading slash makes this path absolute, so Retrofit resolves it from the host root and
     * drops any path in the base URL. The primary part defaults to true.
     */
    @Multipart
    @PUT("/hu/user/{id}/phone-number")
    fun changePhoneUser(
        @Path("id") id: String,
        @Part("oldValue") oldPhone: String,
        @Part("newValue") newPhone: String,
        @Part("primary") primary: Boolean = true
    ): Single<AffectedRows>

    @Multipart
    @PUT("hu/user/{id}/avatar")
    fun updateAvatarUser(
        @Path("id") id: String,
        @Part file: MultipartBody.Part
    ): Single<AffectedRows>

    /**
     * The configured converter serializes the map as the request body, and its keys are not
     * checked here.
     */
    @PUT("hu/user/{id}")
    fun updateUser(
        @Path("id") id: String,
        @Body body: HashMap<String, Any>
    ): Single<AffectedRows>


    @GET("ba/nation")
    fun getNation(): Single<List<Nation>>

    @GET("ba/place/--search")
    fun getListPlace(
        @Query("nation-id") nationId: String,
        @Query("parent-type-id") placeTypeId: String?,
        @Query("parent-id") parentId: String?
    ): Single<List<Nation>>

    @GET("ba/place/{id}/--address")
    fun getDetailPlace(
        @Path("id") id: String
    ): Single<AddressNew>

    @GET("ba/agency/name+logo-id")
    fun getListAgencyIdentify(
        @Query("tag-id") tagId: String
    ): Single<PageableResponse<Nation>>

    @POST("sy/otp")
    fun createOtp(
        @Body body: RequestBody
    ): Single<Result>

    /**
     * The phone-number query takes the parameter named id, and the raw body is returned unparsed.
     */
    @GET("sy/otp/--confirm")
    fun getConfirmOtp(
        @Query("phone-number") id: String,
        @Query("otp") otp: String
    ): Single<ResponseBody>

}
