/*
 * Loads the latest news articles page by page from the news service into an Android paged list.
 * The initial load fetches the first page, and each later load asks for the page number carried in
 * its key, so keys are page numbers kept as strings. Requests run on the IO scheduler and deliver
 * results on the main thread. Each outcome also reports to onCheckData: null on success, or the
 * error message on failure. Every subscription goes into the caller's CompositeDisposable, so
 * disposing it stops pending loads.
 */
package vn.briveren.digo.citizens.module.news

import androidx.paging.PageKeyedDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import vn.briveren.digo.citizens.model.dashboard.ArticleHot
import vn.briveren.digo.citizens.network.Service

class ArticleLatestDataSource(private val compositeDisposable: CompositeDisposable,
                              private val onCheckData: (error: String?) -> Unit)
    : PageKeyedDataSource<String, ArticleHot>() {
    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, ArticleHot>) {
        val disposable = Service.SERVICE_NEWS.getListArticleNew()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Page number and element count of the response are passed as position and total count
                    callback.onResult(
                            it.content,
                            it.number,
                            it.numberOfElements,
                            if (it.first) null else (it.number - 1).toString(),
                            if (it.last) null else (it.number + 1).toString()
                    )
                    onCheckData(null)
                }, {
                    it.printStackTrace()
                    // The paging callback is not called on error, so that page stays unloaded and
                    // only the message reaches the caller.
                    onCheckData(it.localizedMessage)
                })

        compositeDisposable.add(disposable)
    }

    /**
     * Because this does nothing, the previous keys set in loadInitial never load any pages.
     */
    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, ArticleHot>) {
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, ArticleHot>) {
        // The key comes from a "number + 1" string made by an earlier load, so toInt() turns it
        // back into the page index.
        val disposable = Service.SERVICE_NEWS.getListArticleNew(params.key.toInt())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    callback.onResult(
                            it.content,
                            if (it.last) null else (it.number + 1).toString()
                    )
                    onCheckData(null)
                }, {
                    it.printStackTrace()
                    onCheckData(it.localizedMessage)
                })

        compositeDisposable.add(disposable)
    }
}
