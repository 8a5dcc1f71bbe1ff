package vn.briveren.digo.citizens.network.statistic

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.common.PageableResponse
import vn.briveren.digo.citizens.model.statistic.StatisticCategory
import vn.briveren.digo.citizens.model.statistic.petitionlist.administrativeunit.AdminUnit
import vn.briveren.digo.citizens.model.statistic.response.StatisticPeResponse

/**
 * Filters and results of the statistics petition list (Service.SERVICE_STATISTIC).
 */
interface StatisticApi {
    /**
     * The fields (top-level tags) of the petition category parentId.
     */
    @GET("bt/tag/--by-category-id")
    fun getStatisticTagByFieldId(
        @Query("category-id") parentId: String,
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 50
    ): Single<PageableResponse<StatisticCategory>>

    /**
     * The tags of the petition category parentId that sit under the field fieldId.
     */
    @GET("bt/tag/--by-parent-id")
    fun getStatisticTagByCategoryId(
        @Query("category-id") parentId: String,
        @Query("parent-id") fieldId: String?,
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 50
    ): Single<PageableResponse<StatisticCategory>>

    /**
     * The district-level units under the root agency.
     */
    @GET("ba/agency")
    fun getListDistrict(
        @Query("parent-id") parentId: String = Constant.rootAgency,
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 100
    ): Single<PageableResponse<AdminUnit>>

    /**
     * The ward-level units under the district unit districtId.
     */
    @GET("ba/agency")
    fun getListWard(
        @Query("parent-id") districtId: String?,
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 100
    ): Single<PageableResponse<AdminUnit>>

    /**
     * A null filter is left out of the query. startDate and endDate come already URL-encoded
     * (their "+0700" offset written as "%2B0700").
     */
    @GET("pe/petition/--statistic")
    fun getStatisticList(
        @Query("keyword") keyword: String? = null,
        @Query("agency-id") agencyId: String? = null,
        @Query("parent-tag-id") parentTagId: String? = null,
        @Query("status") status: String? = null,
        @Query("tag-id") tagId: String? = null,
        @Query("reception-method") receptionMethod: String? = null,
        @Query("start-date", encoded = true) startDate: String? = null,
        @Query("end-date", encoded = true) endDate: String? = null,
        @Query("page") page: Int? = null,
        @Query("size") size: Int = 10
    ): Single<StatisticPeResponse>
}
