/*
 * Supplies hot articles and a paged feed of the latest articles. Construction starts the
 * hot-article request, whose response goes to listHots. The latest feed is built on demand:
 * initNewsLatestLiveData must run before getArticleLatest, because reading the lateinit property
 * earlier throws.
 */
package vn.briveren.digo.citizens.module.news.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.common.PageableResponse
import vn.briveren.digo.citizens.model.dashboard.ArticleHot
import vn.briveren.digo.citizens.module.news.ArticleLatestDataSource
import vn.briveren.digo.citizens.network.Service.SERVICE_NEWS

class NewsViewModel : BaseViewModel() {
    val listHots = MutableLiveData<PageableResponse<ArticleHot>>()

    private lateinit var newsLatestLiveData: LiveData<PagedList<ArticleHot>>

    fun getArticleLatest() = newsLatestLiveData

    init {
        getListHots_2()
    }

    fun getListHots_2() {
        dataLoading.value = true
        disposable.add(
            SERVICE_NEWS.getListArticleHot().compose(applySchedulers()).subscribe({
                listHots.value = it
                dataLoading.value = false
            }, {
                dataLoading.value = false
                it.printStackTrace()
                errorMessages.value = it.localizedMessage
            })
        )
    }

    fun initNewsLatestLiveData() {
        newsLatestLiveData = initializedPagedListBuilder(getPageListConfig()).build()
    }

    /**
     * Pages hold 15 items and placeholders are off, so the list contains only loaded items.
     */
    private fun getPageListConfig(): PagedList.Config {
        return PagedList.Config.Builder()
            .setPageSize(15)
            .setEnablePlaceholders(false)
            .build()
    }

    private fun initializedPagedListBuilder(config: PagedList.Config): LivePagedListBuilder<String, ArticleHot> {
        // Each create call builds a fresh ArticleLatestDataSource, which the paging library
        // requests again after every invalidation; non-null error strings it reports are forwarded
        // to errorMessages.
        val dataSourceFactory = object : DataSource.Factory<String, ArticleHot>() {
            override fun create(): DataSource<String, ArticleHot> = ArticleLatestDataSource(compositeDisposable) {
                if (it != null) errorMessages.value = it
            }
        }
        return LivePagedListBuilder(dataSourceFactory, config)
    }

}
