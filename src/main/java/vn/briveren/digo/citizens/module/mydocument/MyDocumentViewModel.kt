/*
 * Supplies the fragment with a LiveData of paged MyDocument lists, along with an empty-list flag
 * and a document count that the data source fills in. Each time the current source is invalidated,
 * LivePagedListBuilder asks the factory for a new MyDocumentDataSource. The factory reads the id
 * and search fields at that moment, so a new query is applied simply by setting search and calling
 * searchMyDocumentLiveData. initMyDocumentLiveData must run before that call, and before anything
 * reads listMyDocument.
 */
package vn.briveren.digo.citizens.module.mydocument

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.mydocument.MyDocument
import vn.briveren.digo.citizens.module.mydocument.repositories.MyDocumentDataSource

class MyDocumentViewModel : BaseViewModel() {
    lateinit var listMyDocument: LiveData<PagedList<MyDocument>>
    var emptyList: MutableLiveData<Boolean> = MutableLiveData()
    var documentSize: MutableLiveData<Int> = MutableLiveData()
    var search: String = ""
    var id: String = ""

    fun initMyDocumentLiveData() {
        listMyDocument = initializedPagedListBuilder(pageListConfig).build()
    }

    fun searchMyDocumentLiveData() {
        // Before the first PagedList arrives, value is null and nothing reloads.
        listMyDocument.value?.dataSource?.invalidate()
    }

    /**
     * A new config is built on each read, with pages of 50, a first-load hint of 10 and no
     * placeholders.
     */
    private val pageListConfig: PagedList.Config
        get() = PagedList.Config.Builder().setPageSize(50).setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .build()


    private fun initializedPagedListBuilder(config: PagedList.Config):
            LivePagedListBuilder<String, MyDocument> {

        val dataSourceFactory = object : DataSource.Factory<String, MyDocument>() {
            override fun create(): DataSource<String, MyDocument> {

                // The source receives the LiveData for the count and the empty flag, so it can
                // report its results back to the observers.
                return MyDocumentDataSource(compositeDisposable, getApiService(),id,documentSize,emptyList, search)
            }
        }
        return LivePagedListBuilder(dataSourceFactory, config)

    }
}
