/*
 * Declares the Retrofit requests for petitions: audio records, workflow lookup and starting
 * processing, multipart uploads, comments, rescheduling, cancellation, detail fetch and update,
 * search, and the agency, place and category lists used as filters. Several upload methods post to
 * the same fi/file/--multiple path. They differ only in whether a scale part is sent and which
 * model the reply is read into. Defaults that read CitizensApp are evaluated at each call, so they
 * follow the current user's agency and the loaded deployment config.
 */
package vn.briveren.digo.citizens.network.petition

import io.reactivex.Observable
import io.reactivex.Single
import java.util.ArrayList
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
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
import vn.briveren.digo.citizens.model.account.Nation
import vn.briveren.digo.citizens.model.common.AffectedRows
import vn.briveren.digo.citizens.model.common.FileResponse
import vn.briveren.digo.citizens.model.common.Result
import vn.briveren.digo.citizens.model.statistic.StatisticAgency
import vn.briveren.digo.citizens.model.statistic.StatisticCategory
import vn.briveren.digo.citizens.model.waitingreceive.reception.CommentRequest
import vn.briveren.digo.citizens.model.waitingreceive.reception.ProcedurePetition
import vn.briveren.digo.citizens.model.waitingreceive.response.WaitingReceiveResponse
import vn.briveren.digo.citizens.model.waitingreceive.update.Place
import vn.briveren.digo.citizens.model.waitingreceive.update.UpdatePeDetail
import vn.briveren.digo.citizens.module.allpetition.model.appointmentprocess.AppointmentProcessing
import vn.briveren.digo.citizens.module.allpetition.model.appointmentprocess.File
import vn.briveren.digo.citizens.module.resultupdate.model.FileUpdateResponse
import vn.briveren.digo.citizens.network.base.responses.IdResponse
import vn.briveren.digo.citizens.network.base.responses.pagable.PageableResponse

interface PetitionApi {

    @Streaming
    @GET("fi/file/{id}")
    fun getContentRecordAudio(@Path("id") audioId: String): Observable<ResponseBody>

    @GET("pe/workflow/--apply")
    fun getProcedurePetition(
        @Query("tag") tag: String
    ): Single<ArrayList<ProcedurePetition>>

    /**
     * Sends the workflow fields as multipart parts on a PUT. Retrofit skips null parts, but
     * sendEmail is non-null and so is always sent.
     */
    @PUT("pe/petition/{id}/--start-process")
    @Multipart
    fun petitionReception(
        @Path("id") id: String? = null,
        @Part("workflowId") workflowId: String? = null,
        @Part("workflowName") workflowName: String? = null,
        @Part("processDefinitionId") processDefinitionId: String? = null,
        @Part("sendSms") sendSms: Boolean? = false,
        @Part("sendEmail") sendEmail: Boolean = false,
        @Part("isPublic") isPublic: Boolean? = false,
    ): Single<AffectedRows>


    /**
     * Sends every file part in one request and reads the reply as a list of FileResponse.
     */
    @Multipart
    @POST("fi/file/--multiple")
    fun uploadPetitionFileWithScale(
        @Part files: List<MultipartBody.Part>
    ): Single<ArrayList<FileResponse>>

    /**
     * files and scale are separate part lists, added in that order to the same multipart body.
     */
    @Multipart
    @POST("fi/file/--multiple")
    fun uploadFileCNKQWithScale(
        @Part files: List<MultipartBody.Part>,
        @Part scale: List<MultipartBody.Part>
    ): Single<ArrayList<FileUpdateResponse>>

    @Multipart
    @POST("fi/file/--multiple")
    fun uploadFileCNKQ(
        @Part files: List<MultipartBody.Part>
    ): Single<ArrayList<FileUpdateResponse>>


    /**
     * The category id defaults to a fixed id and the size to 15. A null size drops the size
     * parameter.
     */
    @GET("bt/tag/--by-category-id")
    fun getDataListByTagId(
        @Query("category-id") categoryId: String = "5f3a491c4e1bd312a6f00003",
        @Query("page") page: Int = 0,
        @Query("size") size:Int?=15
    ): Observable<PageableResponse<StatisticCategory>>



    @Multipart
    @POST("fi/file/--multiple")
    fun uploadFileWithScale(
        @Part files: List<MultipartBody.Part>,
        @Part scale: List<MultipartBody.Part>
    ): Single<ArrayList<File>>

    /**
     * The CommentRequest is serialized as the JSON-style body by the configured converter, and the
     * reply carries the new id.
     */
    @POST("me/comment")
    fun commentPetition(
        @Body body: CommentRequest
    ): Single<IdResponse>

    /**
     * Sends the AppointmentProcessing object as the request body on a PUT for the given petition.
     */
    @PUT("pe/petition/{peId}/--rescheduled-task")
    fun fetAppointmentProcess(
        @Path("peId") petitionId: String,
        @Body body: AppointmentProcessing
    ): Single<AffectedRows>

    /**
     * Content, agency id and agency name are required parts. The optional parts are skipped when
     * null, so the default false flags are sent unless the caller passes null.
     */
    @Multipart
    @PUT("pe/petition/{id}/--cancel")
    fun fetCancelPetition(
        @Path("id") id: String,
        @Part("content") content: String,
        @Part("agencyId") agencyId: String,
        @Part("agencyName") agencyName: String,
        @Part("agencyCode") agencyCode: String? = null,
        @Part("sendSms") sendSms: Boolean? = false,
        @Part("sendEmail") sendEmail: Boolean? = false,
        @Part("isPublic") isPublic: Boolean? = false,
        @Part("smsContent") smsContent: String? = null,
    ): Single<AffectedRows>

    /**
     * Defaults to the first 100 agencies; more need a later page.
     */
    @GET("ba/agency")
    fun getListAgency(
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 100,
    ): Observable<PageableResponse<StatisticAgency>>

    @GET("pe/petition/{id}")
    fun getDetailPetition(@Path("id") id: String): Single<UpdatePeDetail>

    /**
     * Takes the same UpdatePeDetail type that getDetailPetition returns, so a fetched detail can
     * be edited and sent back whole.
     */
    @PUT("pe/petition/{id}")
    fun updatePetition(
        @Path("id") id: String,
        @Body body: UpdatePeDetail
    ): Single<AffectedRows>

    /**
     * Posts to the same multi-file path as the other uploads, without a scale part.
     */
    @Multipart
    @POST("fi/file/--multiple")
    fun updatePetitionWithFile(
        @Part files: List<MultipartBody.Part>
    ): Single<ArrayList<FileUpdateResponse>>


    /**
     * A null parameter is left out; the nation and the parent type default to fixed ids.
     */
    @GET("ba/place/--search")
    fun getListPlace(
        @Query("nation-id") nationId: String? = "5f39f4a95224cf235e134c5c",
        @Query("parent-type-id") placeTypeId: String? = "5ee304423167922ac55bea01",
        @Query("parent-id") parentId: String?
    ): Single<List<Nation>>

    /**
     * Each nullable filter and the language header are omitted when null. keyword, sort and the
     * dates are non-null and so are always sent. The dates are marked encoded, so Retrofit inserts
     * them without URL encoding and the caller must pass values that are already encoded.
     */
    @GET("pe/petition/--search")
    fun getWRPetition(
        @Header("Accept-Language") lang: String? = "vi",
        @Query("page") page: Int? = 0,
        @Query("size") size: Int = 15,
        @Query("keyword") keyword: String = "",
        @Query("sort") sort: String = "",
        @Query("reception-method") receptionMethod: String? = null,
        @Query("tag-id") tagId: String? = null,
        @Query("type-request") typeRequest: String? = null,
        @Query(value = "start-date", encoded = true) startDate: String = "",
        @Query(value = "end-date", encoded = true) endDate: String = "",
        @Query("phone") phone: String? = null,
        @Query("status") status: String? = null,
        @Query("agency-id") agencyId: String? = null
    ): Single<WaitingReceiveResponse>

    /**
     * By default, pages the agencies under Constant.rootAgency.
     */
    @GET("ba/agency/name+logo-id")
    fun getPlaceByAncestorId(
        @Query("ancestor-id") catId: String = Constant.rootAgency,
        @Query("page") page: Int = 0
    ): Single<PageableResponse<Place>>

    /**
     * agencyId falls back from the user's experience agency to an empty string. subsystemId falls
     * back from the deployment config to a fixed id. Both are read when the call is made.
     */
    @GET("pe/callinfo/{id}/--get-record")
    fun getInfoRecordAudio(
        @Path("id") petitionId: String,
        @Query("agency-id") agencyId: String? = CitizensApp.instance.exp?.agency?.id ?: "",
        @Query("subsystem-id") subsystemId: String? = CitizensApp.instance.configDeploy?.configuration?.subsystemId ?: "5f7c16069abb62f511880002"
    ): Single<Result>

    /**
     * The category id comes from the deployment config when it is loaded, otherwise from the same
     * fixed id that getDataListByTagId uses.
     */
    @GET("bt/tag/--by-category-id")
    fun getListCategoryById(
        @Query("category-id") categoryId: String? = CitizensApp.instance.configDeploy?.configuration?.tagCategoryId ?: "5f3a491c4e1bd312a6f00003",
        @Query("page") page: Int = 0
    ): Single<PageableResponse<StatisticCategory>>

}
