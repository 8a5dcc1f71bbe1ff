/*
 * Declares the Retrofit endpoints for petitions, dossiers, agencies, users, comments, history,
 * files and SMS, and Retrofit builds the HTTP calls from these annotations. Relative paths resolve
 * against the Retrofit instance's base URL, but one endpoint uses an absolute URL and one starts
 * with a slash. Most methods return an RxJava Single, which needs an RxJava call adapter and emits
 * the converted body or an error once subscribed. Two return a plain Call, which the caller must
 * execute or enqueue. Several paths are declared more than once with different bodies or result
 * types, so the method chosen decides how the same reply is parsed.
 */
package vn.briveren.digo.citizens.network.base

import io.reactivex.Single
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import vn.briveren.digo.citizens.model.account.PhoneNumber
import vn.briveren.digo.citizens.model.common.AffectedRows
import vn.briveren.digo.citizens.model.dashboard.PetitionResponse
import vn.briveren.digo.citizens.model.documentfee.DocumentFee
import vn.briveren.digo.citizens.model.mydocument.MyDocument
import vn.briveren.digo.citizens.model.mydocument.MyDocumentDetail
import vn.briveren.digo.citizens.model.newpetition.AgencyTreeNodeInfo
import vn.briveren.digo.citizens.model.newpetition.AgencyWithFullyRelationshipResultItem
import vn.briveren.digo.citizens.model.newpetition.ConfirmPetitionProcessDoneResult
import vn.briveren.digo.citizens.model.newpetition.FileInfoQueryResult
import vn.briveren.digo.citizens.model.newpetition.GetAgentFullInfoResult
import vn.briveren.digo.citizens.model.newpetition.GetPrimaryAgencyResultEntry
import vn.briveren.digo.citizens.model.newpetition.GetSMSPatternQuery
import vn.briveren.digo.citizens.model.newpetition.PetitionNextTaskInfo
import vn.briveren.digo.citizens.model.newpetition.PetitionProcessAgentInfo
import vn.briveren.digo.citizens.model.newpetition.PetitionProcessNextFlowResultElement
import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry
import vn.briveren.digo.citizens.model.newpetition.PetitionTaskComment
import vn.briveren.digo.citizens.model.newpetition.PetitionUpdateFileQuery
import vn.briveren.digo.citizens.model.newpetition.PetitionUpdateResultQuery
import vn.briveren.digo.citizens.model.newpetition.QueryConfirmPetitionProcessDone
import vn.briveren.digo.citizens.model.petition.PetitionList
import vn.briveren.digo.citizens.model.petition.Tag
import vn.briveren.digo.citizens.model.petition.completetask.AgencyUser
import vn.briveren.digo.citizens.model.petition.detail.PetitionDetail
import vn.briveren.digo.citizens.model.petition.history.History
import vn.briveren.digo.citizens.model.sms.SmsSendBatchResult
import vn.briveren.digo.citizens.model.waitingreceive.WaitingReceiveSearchResultEntry
import vn.briveren.digo.citizens.module.allpetition.model.BodyAddComment
import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton
import vn.briveren.digo.citizens.module.detaipetition.SendUBMTTQRequest
import vn.briveren.digo.citizens.module.detaipetition.UpdatePetitionResultRequest
import vn.briveren.digo.citizens.module.newpetition.UploadCommentRequest
import vn.briveren.digo.citizens.module.searchPetion.model.Place
import vn.briveren.digo.citizens.module.searchPetion.model.detail.assignee
import vn.briveren.digo.citizens.network.base.requests.CreatePetitionRequest
import vn.briveren.digo.citizens.network.base.responses.CancelDocumentResponse
import vn.briveren.digo.citizens.network.base.responses.IdResponse
import vn.briveren.digo.citizens.network.base.responses.pagable.PageableResponse

/**
 * Retrofit generates a proxy for this interface. Kotlin default arguments are filled in on the
 * caller side, so omitted parameters reach Retrofit already holding their defaults.
 */
interface AppApi {

    /**
     * Page and size are fixed in the path and parent-id is appended, so one call returns at most
     * the first 1000 child agencies. Nothing is sent until the returned Call is executed or
     * enqueued.
     */
    @GET("ba/agency?page=0&size=1000")
    fun getAllSubDepartments(@Query("parent-id") parentId: String): Call<PageableResponse<AgencyTreeNodeInfo>>

    /**
     * lang comes first and has a default, so a Kotlin caller that keeps the default must pass
     * docId by name. No body is declared, and Retrofit sends an empty body for this PUT.
     */
    @PUT("pa/dossier/{id}/--cancel")
    fun requestDeleteDocument(@Header("Accept-Language") lang: String = "vi", @Path("id") docId: String): Single<CancelDocumentResponse>

    /**
     * Each part is a RequestBody the caller builds, so Retrofit sends it unchanged with its own
     * media type instead of running it through a converter.
     */
    @Multipart
    @POST("ad/sms-brandname/--send-batch")
    fun smsSendBatch(
        @Part("brandNameId") brandNameId: RequestBody,
        @Part("content") content: RequestBody,
        @Part("phoneNumber") phoneNumber: RequestBody
    ): Single<SmsSendBatchResult>

    /**
     * This absolute URL overrides the base URL, so the request goes to that host whatever the
     * client is configured with. Interceptors on the shared OkHttp client still apply. The reply
     * body is left unparsed.
     */
    @POST("https://api.portal.example/ad/ubmttq/--add-ticket")
    fun sendTicketUBMTTQ(@Body body: SendUBMTTQRequest): Call<ResponseBody>

    /**
     * updatePetitionResultAfterSendUBMTTQ uses the same path. This method sends a
     * PetitionUpdateResultQuery and parses AffectedRows, while the other sends a different body
     * and keeps the raw reply.
     */
    @PUT("pe/petition/{id}/--update-result")
    fun updatePetitionProcessingResult(@Path("id") id: String, @Body body: PetitionUpdateResultQuery) : Single<AffectedRows>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL. type goes in the query and the list is serialized as the body.
     */
    @PUT("/pe/petition/{id}/--update-file")
    fun updatePetitionAttachments(@Path("id") id: String, @Query("type") type: Int, @Body body: ArrayList<PetitionUpdateFileQuery>) : Single<AffectedRows>

    @PUT("pe/petition/{id}/--update-send-ubmttq")
    fun updatePetitionResultDanhDauDaGuiMTTQ(@Path("id") id: String): Single<ResponseBody>

    @PUT("pe/petition/{id}/--update-result")
    fun updatePetitionResultAfterSendUBMTTQ(
        @Path("id") id: String,
        @Body body: UpdatePetitionResultRequest
    ): Single<ResponseBody>

    /**
     * The id query is appended after the literal path and the GetSMSPatternQuery body is posted.
     * The reply stays a raw ResponseBody for the caller to read.
     */
    @POST("re/freemarker/--report?")
    fun getSMSPattern(@Query("id") id: String, @Body body: GetSMSPatternQuery): Single<ResponseBody>

    @POST("rb-petition/admin/v1/tasks/{current-task-id}/complete")
    fun confirmPetitionProcessDone(@Path("current-task-id") currentTaskId: String,
                                           @Body body: QueryConfirmPetitionProcessDone
    ): Single<ConfirmPetitionProcessDoneResult>

    @GET("ba/agency/{sub-dept-id}/name+code+parent+ancestor/--fully")
    fun getAgencyWithFullyRelationship(
        @Path("sub-dept-id") subDeptId: String): Single<AgencyWithFullyRelationshipResultItem>

    /**
     * level=2 is fixed in the path and process-definition-id is appended, so every call sends
     * both.
     */
    @GET("rb-petition/digo/task/{id}/--next-flow-element?level=2")
    fun getPetitionProcessNextFlowElement(@Path("id") activitiTaskID: String,
                                     @Query("process-definition-id") process_definition_id: String):
            Single<ArrayList<PetitionProcessNextFlowResultElement>>

    @GET("bpm/process-definition-task/--find-by-process-def-and-task-key")
    fun getPetitionProcessNextTaskInfo(@Query("process-definition-id") process_definition_id: String,
                                       @Query("task-definition-key") taskDefinitionKey: String):
            Single<PetitionNextTaskInfo>

    /**
     * getUserAssign requests the same path but parses the reply as assignee instead of this list.
     */
    @GET("hu/user/{user-id}/experience")
    fun getPrimaryAgencyByUserID(@Path("user-id") userId: String): Single<List<GetPrimaryAgencyResultEntry>>

    @GET("hu/user/{user_id}/phone-number")
    fun getAgentPhoneNumbers(@Path("user_id") userId: String): Single<List<PhoneNumber>>

    /**
     * ids is added unencoded, so its keys and values must already be URL-encoded, and Retrofit
     * rejects a map with a null key or value. Null parameters are left out of the URL, but
     * empty-string ones are still sent. For example, a call with only lang and ids sends page=0,
     * size=15 and empty keyword, phone, end-date, start-date and sort.
     */
    @GET("pe/petition/--search")
    fun searchWaiting(@Header("Accept-Language") lang: String,
                      @QueryMap(encoded = true) ids : HashMap<String,Any>,
                      @Query("page") page: Int = 0,
                      @Query("size") size: Int =15,
                      @Query("keyword") keyword: String = "",
                      @Query("phone") phone: String = "",
                      @Query("reception-method") receptionMethod: String? = null,
                      @Query("end-date") endDate: String = "",
                      @Query("start-date") startDate: String = "",
                      @Query("type-request") typeRequest: String? = null,
                      @Query("sort") sort: String = "",
                      @Query("tag-id") tagId: String? = null) : Single<PageableResponse<WaitingReceiveSearchResultEntry>>


    /**
     * Every filter here defaults to an empty string, so all of them are sent unless the caller
     * passes null. The dates are inserted unencoded, so the caller must encode any reserved
     * characters in them.
     */
    @GET("pe/petition/--search-task")
    fun searchPetitions(@Header("Accept-Language") lang: String,
                        @QueryMap(encoded = true) ids : HashMap<String,Any>,
                        @Query("page") page: Int = 0,
                        @Query("size") size: Int =15,
                        @Query("keyword") keyword: String? = "",
                        @Query("progress") progress: String? = "",
                        @Query("reception-method") receptionMethod: String? = "",
                        @Query(value = "start-date", encoded = true) startDate: String? = "",
                        @Query(value = "end-date", encoded = true) endDate: String? = "",
                        @Query("type-request") typeRequest: String? = "",
                        @Query("sort") sort: String? = "",
                        @Query("tag-id") tagId: String? = "") : Single<PageableResponse<PetitionSearchResultEntry>>

    @GET("pe/petition/--by-categories")
    fun getPetitionsByCategories(@Header("Accept-Language") lang: String,
                                 @QueryMap(encoded = true) ids : HashMap<String,Any>,
                                 @Query("page") page: Int = 0,
                                 @Query("size") size: Int = 15) : Single<PageableResponse<PetitionList>>

    @GET("pa/dossier-fee")
    fun getDocumentFee(@Query("dossier-id") id: String) : Single<ArrayList<DocumentFee>>

    @GET("pa/dossier/{id}/--online")
         fun getDocumentDetail(@Path("id") id: String) : Single<MyDocumentDetail>

    /**
     * account-id and code have no defaults and must be given. Paging starts at page 0 with 15
     * items.
     */
    @GET("pa/dossier/--mine")
    fun getMyDocumentList(@Header("Accept-Language") lang: String = "vi",
          @Query("account-id") accountId:String,
          @Query("code") code:String,
          @Query("page")page: Int = 0,
          @Query("size") size:Int = 15) : Single <PageableResponse<MyDocument>>

    /**
     * Uses the same path as searchPetitions. reschedule is non-null, so it is always sent (true
     * unless given). tag-id, reception-method and type-request are left out while null.
     */
    @GET("pe/petition/--search-task")
    fun getPetitionsAppointment(@Header("Accept-Language") lang: String = "vi",
                                @Query("page") page: Int = 0,
                                @Query("size") size: Int =15,
                                @Query("reschedule") reschedule: Boolean = true,
                                @Query("keyword") keyword: String? = "",
                                @Query("tag-id") tagId: String? = null,
                                @Query("reception-method") receptionMethod: String? = null,
                                @Query("type-request") typeRequest: String? = null,
                                @Query(value = "start-date", encoded = true) tungay: String? = "",
                                @Query(value = "end-date", encoded = true) denngay: String? = "",
                                @Query("sort") sort: String? = ""): Single<PageableResponse<PetitionSearchResultEntry>>

    /**
     * Filters that default to null, such as status, progress and agency-id, are dropped. The
     * string filters default to empty and are still sent.
     */
    @GET("pe/petition/--search")
    fun getSearchPetition(@Header("Accept-Language") lang: String = "vi",
           @Query("page") page: Int =0,
          @Query("size") size: Int =15,
           @Query("keyword") keyword: String = "",
           @Query("sort") sort: String ="",
           @Query("reception-method") receptionMethod: String? = null,
           @Query("tag-id") tagId: String? = null,
           @Query("type-request") typeRequest: String? = null,
           @Query(value = "start-date", encoded = true) startDate: String = "",
           @Query(value = "end-date", encoded = true) endDate : String = "",
           @Query("phone") phone: String = "",
           @Query("status") status: String? = null,
           @Query("progress") progress: String? = null,
           @Query("agency-id") agencyId: String? = null) : Single<PageableResponse<PetitionSearchResultEntry>>

    /**
     * Uses the same endpoint as getSearchPetition. Here status comes first and defaults to an
     * empty value, which is sent rather than omitted.
     */
    @GET("pe/petition/--search")
    fun getSearchPetitionWithStatus(@Header("Accept-Language") lang: String = "vi",
                          @Query("page") page: Int =0,
                          @Query("size") size: Int =15,
                          @Query("status") petitionStatus: String = "",
                          @Query("keyword") keyword: String? = "",
                          @Query("sort") sort: String? ="",
                          @Query("reception-method") receptionMethod: String? = null,
                          @Query("tag-id") tagId: String? = null,
                          @Query("type-request") typeRequest: String? = null,
                          @Query(value = "start-date", encoded = true) tungay: String? = "",
                          @Query(value = "end-date", encoded = true) denngay : String? = "",
                          @Query("phone") sdt: String? = "",
                          @Query("progress") progress: String? = null,
                          @Query("agency-id") agencyId: String? = null) : Single<PageableResponse<PetitionSearchResultEntry>>

    /**
     * group_id and the item id are required. Pages hold 20 comments unless size is given.
     */
    @GET("me/comment")
    fun getComments(@Header("Accept-Language") lang: String = "vi",
                    @Query("group-id") group_id: Int,
                    @Query("item-id") docId: String,
                    @Query("page") page: Int = 0,
                    @Query("size") size: Int = 20) : Single<PageableResponse<PetitionTaskComment>>

    /**
     * getPetitionPrivateHistory takes the same parameters but calls lo/history without the
     * --public segment.
     */
    @GET("lo/history/--public")
    fun getPetitionHistory(@Header("Accept-Language") lang: String = "vi",
                           @Query("group-id") group_id: Int,
                           @Query("item-id") docId: String,
                           @Query("page") page: Int = 0,
                           @Query("size") size: Int = 20) : Single<PageableResponse<History>>

    /**
     * No size is sent, so the page length is whatever the server uses by default.
     */
    @GET("ba/agency/name+logo-id")
    fun getPlaceByAncestorId(@Header("Accept-Language") lang: String = "vi",
                         @Query("ancestor-id") catId: String,
                         @Query("page") page: Int = 0) : Single <PageableResponse<Place>>

    @GET("lo/history")
    fun getPetitionPrivateHistory(@Header("Accept-Language") lang: String = "vi",
                                 @Query("group-id") group_id: Int,
                                 @Query("item-id") docId: String,
                                 @Query("page") page: Int = 0,
                                 @Query("size") size: Int = 20) : Single<PageableResponse<History>>

    /**
     * addComment posts to the same path with a different body type. Both parse the reply as
     * IdResponse.
     */
    @POST("me/comment")
    fun uploadComment(@Body body: UploadCommentRequest): Single<IdResponse>

    /**
     * The RequestBody goes out as-is, so its media type and encoding are whatever the caller
     * built.
     */
    @POST("fi/file")
    fun uploadFile(@Body fileToUpload: RequestBody) : Single<IdResponse>

    /**
     * Unnamed parts must be MultipartBody.Part values that carry their own names and headers. Each
     * element of scale becomes its own part after file.
     */
    @POST("fi/file")
    @Multipart
    fun uploadFileWithScale(@Part file: MultipartBody.Part,
                            @Part scale: List<MultipartBody.Part>):
            Single<IdResponse>

    @GET("fi/file/{id}")
    fun downloadFile(@Path("id") fileId: String): Single<ResponseBody>

    @GET("fi/file/{file-id}/filename+size")
    fun getFileSize(@Path("file-id") fileId: String): Single<FileInfoQueryResult>

    @GET("pe/petition/--public")
    fun getListPetition() : Single<PetitionResponse>

    /**
     * Four methods target pe/petition/{id}. This one sends no task-id and parses PetitionDetail,
     * while getDetailPetition sends the same request and parses DetailPetiton.
     */
    @GET("pe/petition/{id}")
    fun getPetitionDetail(@Path("id") pId: String) : Single<PetitionDetail>

    /**
     * Adds task-id as a query, the same request as getDetailClaims. Both parse DetailPetiton.
     */
    @GET("pe/petition/{id}")
    fun getPetitionDetailWithClaimStatus(@Path("id") pId: String, @Query("task-id") taskId: String) : Single<DetailPetiton>

    @GET("bt/tag/--by-category-id")
    fun getTagByCategoryId(@Header("Accept-Language") lang: String = "vi",
                            @Query("category-id") catId: String,
                            @Query("page") page: Int = 0,
                            @Query("size") size: Int = 20) : Single<PageableResponse<Tag>>

    @GET("pe/petition/{id}")
    fun getDetailPetition(@Path("id") id: String):Single<DetailPetiton>

    @GET("pe/petition/{petitionId}")
    fun getDetailClaims(@Path("petitionId") id: String, @Query("task-id") taskId: String):Single<DetailPetiton>

    @GET("hu/user/{id}/experience")
    fun getUserAssign(@Path("id") id: String):Single<assignee>

    @GET("ba/agency/{id}/name+code/--fully")
    fun getInfoOfAgency(@Path("id") idd: String):Single<AgencyUser>

    @GET("hu/user/{assigneeId}/--fully")
    fun getInfoOfNextAgent(@Path("assigneeId") assigneeId: String): Single<GetAgentFullInfoResult>

    @POST("pe/petition")
    fun createNewPetition(@Body body: CreatePetitionRequest): Single<IdResponse>

    @POST("me/comment")
    fun addComment(@Body body: BodyAddComment): Single<IdResponse>

    /**
     * Page 0 is fixed and no size is sent, so only the server's first page of users is returned.
     */
    @GET("hu/user/fullname+experience?page=0")
    fun loadAllUsersFromDepartment(@Query("agency-id") agencyId: String): Single<PageableResponse<PetitionProcessAgentInfo>>

    /**
     * @param positionId Loại cán bộ cần gán
     * @param agencyId ID đơn vị chứa vai trò tương ứng positionId
     */
    @GET("hu/user/--by-position?page=0&size=50")
    fun filterUsersFromDepartmentByPosition(@Query("position-id") positionId: String, @Query("agency-id") agencyId: String):
            Single<PageableResponse<PetitionProcessAgentInfo>>

    /**
     * The String and Boolean parts go through the Retrofit converter before sending. Parts left
     * null are skipped, but sendSms, sendEmail and isPublic default to false and are sent.
     */
    @PUT("pe/petition/{id}/--cancel")
    @Multipart
    fun fetCancelPetition(@Path("id") id: String, @Part("content") reason: String, @Part("agencyId") agencyId: String,
                          @Part("agencyName") agencyName: String, @Part("agencyCode") agencyCode: String,
                          @Part("sendSms") sendSms: Boolean? = false, @Part("sendEmail") sendEmail: Boolean? = false,
                          @Part("isPublic") isPublic: Boolean? = false, @Part("smsContent") smsContent: String? = null):
            Single<AffectedRows>

    /**
     * task-id and agency-id go in the query and no body is declared. The reply is typed as Any, so
     * the converter alone decides its shape.
     */
    @PUT("pe/petition/{petitionId}/--claim-task")
    fun userClaimToBeAssigneeOfPetition(@Path("petitionId") petitionId: String, @Query("task-id") taskId: String,
                                        @Query("agency-id") agencyId: String): Single<Any>

    /**
     * level=2 is fixed in the path and the reply is kept raw.
     */
    @GET("rb-petition/digo/task/{id}/--check-gateway?level=2")
    fun startProcessCheckGateways(@Path("id") activitiTaskID: String): Single<ResponseBody>
}
