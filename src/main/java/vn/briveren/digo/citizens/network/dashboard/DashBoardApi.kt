/*
 * Declares the Retrofit requests behind the dashboard: a user's experience entries, recent
 * articles, configured provinces and petition reminders. Each returns a Single that sends on
 * subscription.
 */
package vn.briveren.digo.citizens.network.dashboard

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import vn.briveren.digo.citizens.model.common.PageableResponse
import vn.briveren.digo.citizens.model.dashboard.ArticleHot
import vn.briveren.digo.citizens.model.dashboard.Experience
import vn.briveren.digo.citizens.model.dashboard.Province
import vn.briveren.digo.citizens.model.dashboard.Reminders

interface DashBoardApi {
    @GET("hu/user/{id}/experience")
    fun getAgency(
        @Path("id") id: String,
      ): Single<List<Experience>>

    /**
     * The page size of 10 is fixed in the path string, so callers cannot change it.
     */
    @GET("po/article/--new?size=10")
    fun getListArticleHot(): Single<PageableResponse<ArticleHot>>

    @GET("sy/place-config/--vn-citizens")
    fun getListProvinces(): Single<List<Province>>

    @GET("pe/petition/--reminders")
    fun getReminders(): Single<Reminders>

}
