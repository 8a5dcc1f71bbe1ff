/*
 * Declares the Retrofit requests for electricity and water bills as two parallel sets of the same
 * shape. Each set has a paged bill list per customer, one bill's detail, saving a customer code
 * for a user, and listing the codes stored for a user. Both sets read their replies into the same
 * Bill, BillDetail and Result models.
 */
package vn.briveren.digo.citizens.network.electricitywater

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import vn.briveren.digo.citizens.model.common.Result
import vn.briveren.digo.citizens.model.electricitywater.Bill
import vn.briveren.digo.citizens.model.electricitywater.BillDetail
import vn.briveren.digo.citizens.network.base.responses.pagable.PageableResponse

interface ElecWaterApi {
    /**
     * Pages default to 15 bills starting at page 0. A null month or year is omitted, so no month
     * or year filter is sent.
     */
    @GET("re/electric-bill/--months")
    fun getListBillsElec(
        @Query("customer-id") customerId: String,
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 15,
        @Query("month") month: String? = null,
        @Query("year") year: String? = null
    ): Single<PageableResponse<Bill>>

    @GET("re/electric-bill/{id}")
    fun getBillsElecDetail(
        @Path("id") id: String
    ): Single<BillDetail>

    /**
     * The user id and customer code go as query parameters on a PUT with no body.
     */
    @PUT("re/electric-customer/--insert-or-update")
    fun updateInfoCustomerElec(
        @Query("userId") userId: String,
        @Query("customerCode") customerCode: String,
    ): Single<Result>

    /**
     * The customer codes stored for the user come back as a list of Result objects.
     */
    @GET("re/electric-customer/customer-code/--by-user-id")
    fun getHistorySearchElecByUser(
        @Query("user-id") id: String
    ): Single<List<Result>>

    //electricitywater
    @GET("re/water-bill/--months")
    fun getListBillsWater(
        @Query("customer-id") customerId: String,
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 15,
        @Query("month") month: String? = null,
        @Query("year") year: String? = null
    ): Single<PageableResponse<Bill>>

    /**
     * Same shape as getBillsElecDetail, against the water-bill path.
     */
    @GET("re/water-bill/{id}")
    fun getBillsWaterDetail(
        @Path("id") id: String
    ): Single<BillDetail>

    @PUT("re/water-customer/--insert-or-update")
    fun updateInfoCustomerWater(
        @Query("userId") userId: String,
        @Query("customerCode") customerCode: String,
    ): Single<Result>

    @GET("re/water-customer/customer-code/--by-user-id")
    fun getHistorySearchWaterByUser(
        @Query("user-id") id: String
    ): Single<List<Result>>
}
