/*
 * Declares Retrofit endpoints for articles, categories and notifications, each returning an RxJava
 * Single that emits the parsed reply once or fails with an error. The GET calls read lists and
 * details, mostly with page and size query parameters. The PUT calls send form-encoded fields to
 * mark an article or notification read or to change a like.
 */
package vn.briveren.digo.citizens.network.news

import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import vn.briveren.digo.citizens.model.common.AffectedRows
import vn.briveren.digo.citizens.model.common.PageableResponse
import vn.briveren.digo.citizens.model.dashboard.ArticleHot
import vn.briveren.digo.citizens.model.news.Category
import vn.briveren.digo.citizens.model.news.CategoryLoadMore
import vn.briveren.digo.citizens.model.news.CategoryS
import vn.briveren.digo.citizens.model.news.DetailNews
import vn.briveren.digo.citizens.model.news.DetailNotify
import vn.briveren.digo.citizens.model.news.Notification

/**
 * Articles, news categories and notifications (Service.SERVICE_NEWS). viewerId and viewerType
 * (1 for a logged-in user, 0 for a guest) tell the server whose reads and likes these are.
 */
interface NewsApi {
    /**
     * The size sits in the path and no page is sent, so this asks for 10 of the newest articles.
     * getListArticleNew() with its defaults adds page=0 and size=10 to the same path.
     */
    @GET("po/article/--new?size=10")
    fun getListArticleHot(): Single<PageableResponse<ArticleHot>>

    @GET("po/article/--new")
    fun getListArticleNew(
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 10
    ): Single<PageableResponse<ArticleHot>>

    /**
     * Retrofit leaves a null viewerId out of the query, as happens for a guest reader.
     */
    @GET("po/article/{id}/--web-page")
    fun getDetailArticleWebPage(
        @Path("id") id: String,
        @Query("viewer-id") viewerId: String?,
        @Query("viewer-type") viewerType: Int
    ): Single<DetailNews>

    /**
     * FormUrlEncoded is required for the Field parameters, and Retrofit leaves a null viewerId out
     * of the body.
     */
    @FormUrlEncoded
    @PUT("po/article/{id}/--read")
    fun updateReadArticle(
        @Path("id") id: String,
        @Field("viewerId") viewerId: String?,
        @Field("viewerType") viewerType: Int
    ): Single<AffectedRows>

    /**
     * type 1 likes the article, 0 takes the like back.
     */
    @FormUrlEncoded
    @PUT("po/article/{id}/--reaction")
    fun updateReactionArticle(
        @Path("id") id: String,
        @Field("viewerId") viewerId: String?,
        @Field("type") type: Int,
        @Field("viewerType") viewerType: Int
    ): Single<AffectedRows>

    @GET("po/category")
    fun getCategory(
        @Query("page") page: Int,
        @Query("size") size: Int = 10
    ): Single<CategoryS>

    /**
     * Fixed to page 0 with size 50, so a category past the fiftieth is never returned.
     */
    @GET("po/category?page=0&size=50")
    fun getListCategory(): Single<CategoryS>

    @GET("po/article/--by-category")
    fun getListByCategoryId(
        @Query("category-id") categoryId: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 10
    ): Single<Category>

    /**
     * Same path and parameters as getListByCategoryId. The two differ only in the type the reply
     * is parsed into: Category there, CategoryLoadMore here.
     */
    @GET("po/article/--by-category")
    fun getListByCategoryId1(
        @Query("category-id") categoryId: String,
        @Query("page") page: Int,
        @Query("size") size: Int = 10
    ): Single<CategoryLoadMore>

    @GET("po/notification")
    fun getListNotification(
        @Query("page") page: Int,
        @Query("viewer-id") viewerId: String?,
        @Query("size") size: Int = 10
    ): Single<PageableResponse<Notification>>

    @GET("po/notification/{id}")
    fun getDetailNotify(@Path("id") id: String): Single<DetailNotify>

    /**
     * publishedDate is sent exactly as given; no date formatting happens here.
     */
    @FormUrlEncoded
    @PUT("po/notification/{id}/--read")
    fun updateReadNotification(
        @Path("id") id: String,
        @Field("viewerId") viewerId: String?,
        @Field("viewerType") viewerType: Int,
        @Field("publishedDate") publishedDate: String
    ): Single<AffectedRows>
}
