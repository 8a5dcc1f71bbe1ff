/*
 * Declares Retrofit endpoints for rating officers on dossiers and for looking up public dossiers,
 * and each method returns an RxJava Single. getDotDanhGia lists rating-officer entries.
 * getCheckFeedback looks up existing results for one rating, officer and dossier. feedBackOfficer
 * posts a FeedBackOfficerRequest and gets back a Result. The PageableResponse used here comes from
 * model.common, and getCheckFeedback parses into PageableResponseDGCB instead.
 */
package vn.briveren.digo.citizens.network.publicservices

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import vn.briveren.digo.citizens.model.common.PageableResponse
import vn.briveren.digo.citizens.model.common.PageableResponseDGCB
import vn.briveren.digo.citizens.model.common.Result
import vn.briveren.digo.citizens.model.publicservices.DetailDossier
import vn.briveren.digo.citizens.model.publicservices.Dossier
import vn.briveren.digo.citizens.model.publicservices.feedbackofficer.checkfeedback.CheckFeedBack
import vn.briveren.digo.citizens.model.publicservices.feedbackofficer.dotdanhgia.DotDanhGia
import vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer.SequenceDossier
import vn.briveren.digo.citizens.network.publicservices.gsonfeedback.FeedBackOfficerRequest

/**
 * getDetailDossier and getDetailSequenceDossier call the same pa/dossier/{id}/--online URL and
 * differ only in the type the reply is parsed into. The paged calls default to spec=page, page 0
 * and size 10, and getDotDanhGia also defaults status to 1.
 */
interface PubIGateApi {
    /**
     * Feedback Officer
     */
    @POST("su/rating-officer-results")
    fun feedBackOfficer(@Body body: FeedBackOfficerRequest): Single<Result>

    /**
     * Check Feedback
     */
    @GET("su/rating-officer-results/dossier-officer")
    fun getCheckFeedback(
        @Query("spec") spec: String = "page",
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 10,
        @Query("rating-id") ratingId: String,
        @Query("officer-id") officerId: String,
        @Query("dossier-id") dossierId: String
    ): Single<PageableResponseDGCB<CheckFeedBack>>

    /**
     * Request Detail Single Dossier by Id
     */
    @GET("pa/dossier/{id}/--online")
    fun getDetailDossier(@Path("id") keyword: String): Single<DetailDossier>

    /**
     * Request Detail Single Dossier by Id
     */
    @GET("pa/dossier/{id}/--online")
    fun getDetailSequenceDossier(@Path("id") keyword: String): Single<SequenceDossier>

    /**
     * Dot Danh Gia
     */
    @GET("su/rating-officer")
    fun getDotDanhGia(
        @Query("spec") spec: String = "page",
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 10,
        @Query("status") status: Int = 1
    ): Single<PageableResponse<DotDanhGia>>

    /**
     * Request List Dossier
     */
    @GET("pa/dossier/--public")
    fun getListDossier(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("keyword") keyword: String,
        @Query("placeId") placeId: Int
    ): Single<Dossier>
}
