/*
 * Feeds a paged list of one account's documents from the API into the Paging library. Pages are
 * keyed by their page number held as a string. loadInitial fetches the first page without a page
 * argument, and loadAfter and loadBefore fetch the page named by the key. Each request runs on the
 * IO scheduler and delivers its result on the main thread. Each subscription is added to the
 * shared CompositeDisposable, so whoever clears it cancels any load still running. On error the
 * stack trace is printed and the callback is not called.
 */
package vn.briveren.digo.citizens.module.mydocument.repositories

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import vn.briveren.digo.citizens.model.mydocument.MyDocument
import vn.briveren.digo.citizens.network.base.AppApi

class MyDocumentDataSource(
    private val compositeDisposable: CompositeDisposable,
    private val apiService: AppApi,
    private var accountId: String,
    private var documentSizeLiveData: MutableLiveData<Int>,
    private var emptyListLiveData: MutableLiveData<Boolean>,
    private var search: String
) :
    PageKeyedDataSource<String, MyDocument>() {
    /**
     * Running count of items delivered so far. loadInitial resets it and loadAfter adds to it, but
     * loadBefore leaves it unchanged.
     */
    private var documentSize: Int = 0

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, MyDocument>
    ) {
        val subscription = apiService.getMyDocumentList(
            "vi",
            accountId,
            search
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The page flags decide the neighbour keys. For example, page number 3 that is
                    // neither first nor last gives a previous key of "2" and a next key of "4".
                    // The first page gives a null previous key, which stops loading backwards.
                    val previousKey =
                        if (it.first) null
                        else (it.number - 1).toString()

                    val nextKey =
                        if (it.last) null
                        else (it.number + 1).toString()

                    // Assigned rather than added, so starting a fresh initial load restarts the
                    // count from this page's size.
                    documentSize = it.content.size
                    documentSizeLiveData.value = documentSize
                    // The empty flag is set only here, so it reflects whether the first page came
                    // back empty.
                    emptyListLiveData.value = documentSize == 0

                    callback.onResult(it.content, it.number, it.numberOfElements, previousKey, nextKey)
                },
                {
                    it.printStackTrace()
                })
        compositeDisposable.add(subscription)
    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, MyDocument>
    ) {
        // The key is a page number produced by nextKey in this class, so toInt() parses it as that
        // number.
        val subscription = apiService.getMyDocumentList(
            "vi",
            accountId,
            search,
            params.key.toInt()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // For example, an initial page of 20 items followed by a page of 15 makes the
                    // count 35.
                    documentSize += it.content.size

                    documentSizeLiveData.value = documentSize
                    val nextKey =
                        if (it.last) null
                        else (it.number + 1).toString()

                    // A null next key tells Paging that the last page has been reached.
                    callback.onResult(it.content, nextKey)
                },
                {
                    it.printStackTrace()
                })
        compositeDisposable.add(subscription)
    }

    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, MyDocument>
    ) {
        val subscription = apiService.getMyDocumentList(
            "vi",
            accountId,
            search,
            params.key.toInt()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val previousKey =
                        if (it.first) null
                        else (it.number - 1).toString()

                    callback.onResult(it.content, previousKey)
                },
                {
                    it.printStackTrace()
                }
            )
        compositeDisposable.add(subscription)
    }
}
