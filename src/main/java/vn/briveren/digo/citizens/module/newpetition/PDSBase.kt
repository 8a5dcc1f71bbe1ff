/*
 * Feeds the paging library with petition search results, keyed by page number. Each load calls the
 * subclass's callSearch on the IO scheduler, delivers the result on the main thread and turns the
 * response's first and last flags into String page keys. The filter ids are converted once, at
 * construction, into the query map maps, which subclasses send with every request. Each
 * subscription is added to the shared compositeDisposable, so disposing it cancels loads in
 * flight. The initial and forward loads report errors through onErrorPetition, and the initial
 * load also reports the total count through onTotalCountUpdated.
 */
package vn.briveren.digo.citizens.module.newpetition

import android.util.Log

import androidx.paging.PageKeyedDataSource

import com.orhanobut.logger.Logger

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry
import vn.briveren.digo.citizens.network.base.AppApi
import vn.briveren.digo.citizens.network.base.responses.pagable.PageableResponse

abstract class PDSBase(protected val compositeDisposable: CompositeDisposable, protected val apiService: AppApi,
                       ids: List<String>, protected val onErrorPetition: ((String) -> Unit),
                       val onTotalCountUpdated: (total: Int) -> Unit, val query: SearchQuery) :
        PageKeyedDataSource<String, PetitionSearchResultEntry>() {

    /**
     * Built during base-class construction by the open getTagIdParam, so an override must not
     * depend on state that a subclass initializes.
     */
    var maps: HashMap<String, Any> = getTagIdParam(ids)

    /**
     * loadInitial uses the defaults, so the first request is page 0 with 15 entries; later loads
     * keep size 15 and take the page from the key.
     */
    abstract fun callSearch(page: Int = 0, pageSize: Int = 15): Single<PageableResponse<PetitionSearchResultEntry>>

    // An empty id stands for the current user's account; the other ids are joined into "tag-id".
    protected open fun getTagIdParam(ids: List<String>): HashMap<String, Any> {
        var str = ""
        val map: HashMap<String, Any> = HashMap()
        // With ids ["", "5", "7"] the map gets account-id from the signed-in user (or "" if there
        // is none) and tag-id "5,7"; with ["3"] it gets only tag-id "3"; an empty list yields an
        // empty map.
        if (ids.isNotEmpty()) {
            str = ids[0]
            val key = "account-id"
            if (str == "") {
                map[key] = CitizensApp.getInstance().infoUser?.id ?: ""
                str = ""
            }
            if (ids.size > 1) {
                var a = 1
                // a advances in step with i, so each index from 1 onward is visited once; a
                // non-empty id is appended after a comma, and an empty one only sets account-id
                // again.
                for (i in a until ids.size) {
                    if (ids[a] != "") {
                        str = if (str != "") {
                            str + "," + ids[a]
                        } else {
                            ids[a]
                        }
                    } else {
                        var userId = CitizensApp.getInstance().infoUser?.id ?: ""
                        map[key] = userId
                    }
                    a++
                }
            }
            // tag-id is left out entirely when no non-empty id was found, rather than sent as an
            // empty string.
            if (str != "") map["tag-id"] = str
        }
        return map
    }

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, PetitionSearchResultEntry>) {
        Log.d("-DBG-", "loadInitial search query ${query.keyword} progress ${query.progress} method ${query.receptionMethod} tag ${query.tagId}, type ${query.typeRequest}")
        val disposable = callSearch().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.d("-DBG-", "loadInitial search query ${query.keyword} done ${it.getTotalSize()}")
                    // For page 0 of several, prevKey is null and nextKey is "1"; a single-page
                    // result gives null for both, which tells the paging library to stop loading
                    // in either direction.
                    val prevKey = if (it.first) null else (it.number - 1).toString()
                    val nextKey = if (it.last) null else (it.number + 1).toString()
                    // The total is published before the page is handed to the list.
                    onTotalCountUpdated(it.getTotalSize())
                    callback.onResult(it.content, it.number, it.numberOfElements, prevKey, nextKey)
                },
                        { e: Throwable? ->
                            e?.printStackTrace()
                            Logger.e(Constant.getBodyError(e!!))
                            onErrorPetition(e.localizedMessage)
                        })
        compositeDisposable.add(disposable)
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, PetitionSearchResultEntry>) {
        // The key is a page number written by an earlier load as a string, so toInt parses this
        // class's own format.
        val disposable = callSearch(params.key.toInt())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.d("-DBG-", "loadAfter search query ${query.keyword} done ${it.getTotalSize()}")
                    // Only the forward key is recomputed; after page 2, if it is not the last
                    // page, the next key is "3".
                    val nextKey = if (it.last) null else (it.number + 1).toString()
                    callback.onResult(it.content, nextKey)
                },
                        { e: Throwable? ->
                            run {
                                e?.printStackTrace()
                                onErrorPetition(e!!.localizedMessage)
                            }
                        })
        compositeDisposable.add(disposable)
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, PetitionSearchResultEntry>) {
        // Errors on this path are only printed and are not passed to onErrorPetition.
        val disposable = callSearch(params.key.toInt())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.d("-DBG-", "loadbefore search query ${query.keyword} done ${it.getTotalSize()}")
                    val prevKey = if (it.first) null else (it.number - 1).toString()
                    callback.onResult(it.content, prevKey)
                },
                        { e: Throwable? -> e?.printStackTrace() })
        compositeDisposable.add(disposable)
    }
}
