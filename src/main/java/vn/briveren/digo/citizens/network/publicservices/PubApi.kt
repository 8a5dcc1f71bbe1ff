/*
 * Declares the Retrofit endpoints the app uses for public services: looking up agencies, sectors,
 * procedures, procedure forms and costs; creating, reading, updating and cancelling online
 * dossiers; and starting a payment, uploading a file and sharing a petition. Every method except
 * getNameAndLoginId returns an RxJava Single, which emits one parsed response or an error, and no
 * request is sent until a caller subscribes. Paths are relative, so each request goes to the base
 * URL of the Retrofit instance that builds this interface. Create and upload reply with an
 * IdResponse, while update, cancel and share reply with AffectedRows.
 */
package vn.briveren.digo.citizens.network.publicservices

import io.reactivex.Observable
import io.reactivex.Single
import java.util.ArrayList
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import vn.briveren.digo.citizens.model.DossierApplied
import vn.briveren.digo.citizens.model.account.Nation
import vn.briveren.digo.citizens.model.common.AffectedRows
import vn.briveren.digo.citizens.model.publicservices.CostNew
import vn.briveren.digo.citizens.model.publicservices.DetailProc
import vn.briveren.digo.citizens.model.publicservices.DetailProcedureNew
import vn.briveren.digo.citizens.model.publicservices.Dossier
import vn.briveren.digo.citizens.model.publicservices.DossierOnlineRequest
import vn.briveren.digo.citizens.model.publicservices.DossierUpdateRequest
import vn.briveren.digo.citizens.model.publicservices.FullAddress
import vn.briveren.digo.citizens.model.publicservices.NameAndLogoId
import vn.briveren.digo.citizens.model.publicservices.PaymentRequest
import vn.briveren.digo.citizens.model.publicservices.PaymentResponse
import vn.briveren.digo.citizens.model.publicservices.Procedure
import vn.briveren.digo.citizens.model.publicservices.ProcedureFormNew
import vn.briveren.digo.citizens.model.sharefollow.putshare.PutShareItem
import vn.briveren.digo.citizens.network.base.responses.IdResponse
import vn.briveren.digo.citizens.network.base.responses.pagable.PageableResponse

/**
 * Some requests carry values that a caller cannot change. getProcedureLevel hard-codes
 * category-id, page=0, size=50 and sort=order,asc in its URL, so it always asks for the first page
 * with size 50. getOrgan sends a fixed tag-id unless placeId is passed, and getField sends
 * sort=name,asc unless told otherwise. When page is null in getListProcedure, Retrofit leaves it
 * out of the query. getDetailProcedure and getProcedure call the same bd/procedure/{id} URL but
 * parse the reply into DetailProc and DetailProcedureNew. The path of deleteDossierApplied starts
 * with a slash, so Retrofit resolves it from the host root.
 */
interface PubApi {
    /**
     * Create new Dossier Apply
     */
    @POST("pa/dossier/--apply-online")
    fun createNewDossier(
        @Body
        body: DossierOnlineRequest
    ):
            Single<IdResponse>

    /**
     * Cancel Dossier Applied
     */
    @PUT("/pa/dossier/{id}/--cancel")
    fun deleteDossierApplied(@Path("id") id: String): Single<AffectedRows>

    /**
     * Get agency levels
     */
    @GET("ba/agency-level")
    fun getAgencyLevel(): Single<PageableResponse<Nation>>

    /**
     *
     * Get Dossier detail
     */
    @GET("pa/dossier/{id}/--online")
    fun getDetailDossier(
        @Path("id")
        dossierId: String
    ): Single<DossierApplied>

    /**
     * get Detail Procedure
     */
    @GET("bd/procedure/{id}")
    fun getDetailProcedure(
        @Path("id") id: String
    ): Single<DetailProc>

    /**
     * get list Field
     */
    @GET("bd/sector")
    fun getField(
        @Query("sort") sort: String = "name,asc",
        @Query("agency-id") agencyId: String
    ): Single<PageableResponse<Nation>>

    /**
     * The Int id is written into the path in its toString form, while most other ids in this
     * interface are passed as Strings.
     */
    @GET("ba/agency/{id}/--full-address")
    fun getFullAddressOrganById(@Path("id") id: Int): Single<FullAddress>

    /**
     * Get List Category
     * */
    @GET("bt/tag/--by-category-id")
    fun getListCategoryById(@Query("category-id") categoryId: String): Single<PageableResponse<Nation>>

    /**
     * get list Cost
     */
    @GET("bd/procost/--for-online")
    fun getListCost(@Query("procedure-id") id: String): Single<List<CostNew>>

    /**
     *
     * Get List Dossier
     */
    @GET("pa/dossier/--public")
    fun getListDossier(
        @Query("page") page: Int,
        @Query("keyword") keyword: String,
        @Query("placeId") placeId: Int
    ): Single<Dossier>

    /**
     * Get list Procedure
     */
    @GET("bd/procedure")
    fun getListProcedure(
        @Query("page") page: Int?,
        @Query("agency-id") agencyId: String,
        @Query("sector-id") sectorId: String,
        @Query("agency-level-id") agencyLevelId: String,
        @Query("procedure-level-id") procedureLevelId: String,
        @Query("keyword") keyword: String
    ): Single<Procedure>

    /**
     * Returns an Observable rather than a Single, so subscribers receive the parsed NameAndLogoId
     * as one emission followed by completion, or receive an error.
     */
    @GET("ba/agency/{id}/name+logo-id")
    fun getNameAndLoginId(@Path("id") id: Int): Observable<NameAndLogoId>

    /**
     * Get organizations
     */
    @GET("ba/agency/name")
    fun getOrgan(
        @Query("tag-id") placeId: String = "5f7dade4b80e603d5300dcc4"
    ): Single<PageableResponse<Nation>>

    /**
     * Payment
     */
    @POST("ad/payment-platform/--init")
    fun getPaymentPlatform(@Body body: PaymentRequest): Single<PaymentResponse>

    /**
     * get Procedure
     */
    @GET("bd/procedure/{id}")
    fun getProcedure(
        @Path("id") id: String
    ): Single<DetailProcedureNew>

    /**
     * get Procedure Form
     */
    @GET("bd/procedure-form")
    fun getProcedureForm(@Query("procedure-id") id: String): Single<PageableResponse<ProcedureFormNew>>

    /**
     * get Procedure Level
     */
    @GET("bt/tag/--by-category-id?category-id=5f3a491c4e1bd312a6f00008&page=0&size=50&sort=order,asc")
    fun getProcedureLevel(): Single<PageableResponse<Nation>>

    /**
     * Update Dossier Applied
     */
    @PUT("pa/dossier/{id}/--online")
    fun updateDossierApplied(
        @Path("id") id: String,
        @Body body: DossierUpdateRequest
    ): Single<AffectedRows>

    /**
     * Share
     */
    @PUT("pe/petition/{id}/--share")
    fun updateShare(
        @Path("id") id: String,
        @Body body: ArrayList<PutShareItem>
    ): Single<AffectedRows>

    /**
     * Upload File
     */
    @POST("fi/file")
    fun uploadFile(@Body fileToUpload: RequestBody): Single<IdResponse>
}
