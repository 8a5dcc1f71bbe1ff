/*
 * Feeds tags page by page to the Android paging library from getTagByCategoryId, always querying
 * the same fixed category id. Page keys are page numbers written as strings. Each response is
 * checked for a non-null error field before its content reaches the paging callback. Requests run
 * on the io scheduler and deliver on the main thread, and their Disposables join the shared
 * CompositeDisposable owned by the caller. Error responses and exceptions in the initial and later
 * loads are reported through onErrorTag.
 */
package vn.briveren.digo.citizens.module.petition.repositories

import android.util.Log
import androidx.paging.PageKeyedDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import vn.briveren.digo.citizens.model.petition.Tag
import vn.briveren.digo.citizens.network.base.AppApi

class TagDataSource(private val compositeDisposable: CompositeDisposable,private val apiService: AppApi, private val onErrorTag: (String) -> Unit) : PageKeyedDataSource<String, Tag>() {

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, Tag>) {
        // Debug logs under the "-DBG-" tag mark the start and end of the first request.
        Log.d("-DBG-", "TagDS loadInitial")
        val disposable = apiService.getTagByCategoryId("vi", "5f3a491c4e1bd312a6f00003")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.d("-DBG-", "TagDS loadInitial done")
                    // A response carrying an error is passed to onErrorTag instead of the
                    // callback.
                    if(it.error == null){
                        // Example: page 0 flagged first and not last gives a null previous key and
                        // next key "1".
                        val previousPageKey = if (it.first) null else (it.number - 1).toString()
                        val nextPageKey = if (it.last) null else (it.number + 1).toString()
                        // The page number and element count of this response are passed as the
                        // position and total count.
                        callback.onResult(it.content, it.number, it.numberOfElements, previousPageKey, nextPageKey)
                    } else {
                        onErrorTag(it.error.toString())
                    }
                }, {
                    it.printStackTrace()
                    // An exception is passed to onErrorTag with its
                    // message.
                    onErrorTag(it.localizedMessage)
                })
        compositeDisposable.add(disposable)
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, Tag>) {
        // The key was produced by number + 1 in an earlier load, so toInt parses it back to the
        // next page number.
        val disposable = apiService.getTagByCategoryId("vi", "5f3a491c4e1bd312a6f00003", params.key.toInt())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if(it.error == null){
                        // When the response is flagged last, a null key stops further loadAfter
                        // calls.
                        val nextPageKey = if (it.last) null else (it.number + 1).toString()
                        callback.onResult(it.content, nextPageKey)
                    } else {
                        // The error object is turned into text with toString before it is
                        // reported.
                        onErrorTag(it.error.toString())
                    }
                }, {
                    it.printStackTrace()
                    onErrorTag(it.localizedMessage)
                })
        compositeDisposable.add(disposable)
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, Tag>) {
        val disposable = apiService.getTagByCategoryId("vi", "5f3a491c4e1bd312a6f00003", params.key.toInt())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if(it.error == null){
                        // Example: page 4 not flagged first gives previous key "3".
                        val previousPageKey = if (it.first) null else (it.number - 1).toString()
                        callback.onResult(it.content, previousPageKey)
                    }
                }, {
                    it.printStackTrace()
                })
        compositeDisposable.add(disposable)
    }


}
