/*
 * Holds one petition item's change history as a paged LiveData list, loaded from the petition API.
 * getHistoryList builds a LivePagedListBuilder whose data source factory makes a
 * PageKeyedDataSource. That source fetches one page over RxJava and hands it to the paging
 * callback, and the result is stored in sampleHistoryList. Callers must call getHistoryList before
 * they read sampleHistoryList. A fixed InfoUser with only a full name set is shared by the sample
 * History entries and returned by getUser.
 */
package vn.briveren.digo.citizens.module.newpetition

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.account.InfoUser
import vn.briveren.digo.citizens.model.petition.history.Action
import vn.briveren.digo.citizens.model.petition.history.History
import vn.briveren.digo.citizens.network.base.AppApi

class PetitionDetailHistoryListViewModel : BaseViewModel() {
    /**
     * Assigned only in getHistoryList, so reading it before that call throws
     * UninitializedPropertyAccessException. Each call replaces it with a new LiveData, so
     * observers of the old instance get no further updates.
     */
    lateinit var sampleHistoryList: LiveData<PagedList<History>>
    /**
     * Created once, when the view model is constructed, against the petition domain, and used by
     * every data source the factory creates.
     */
    var apiService: AppApi = getApiService(Constant.domainPetition)

    /**
     * Every field except fullname is null, so code that reads this user can only rely on the name.
     */
    private val user = InfoUser(
        null,
        null,
        null,
        null,
        null,
        fullname = "Tester 1",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )

    /**
     * Five History entries, all tied to the same user, with one day between timestamps. Each has a
     * status action, and the third also changes a second field.
     */
    private val sampleHistories = listOf(
        History(
            0, "step1",
            "2021-07-15T07:52:32.015+0000",
            user,
            arrayListOf(
                Action(
                    fieldName = "status",
                    originalValue = "",
                    newValue = "them moi"
                )
            ),
            4
        ),
        History(
            0, "step2",
            "2021-07-16T07:52:32.015+0000",
            user,
            arrayListOf(
                Action(
                    fieldName = "status",
                    originalValue = "",
                    newValue = "binh luan"
                )
            ),
            1
        ),
        History(
            0, "step3",
            "2021-07-17T07:52:32.015+0000",
            user,
            arrayListOf(
                Action(
                    fieldName = "status",
                    originalValue = "",
                    newValue = "thay doi"
                ),
                Action(
                    fieldName = "somefield",
                    originalValue = "old",
                    newValue = "new value here"
                )
            ),
            2
        ),
        History(
            0, "step4",
            "2021-07-18T07:52:32.015+0000",
            user,
            arrayListOf(
                Action(
                    fieldName = "status",
                    originalValue = "",
                    newValue = "them moi"
                )
            ),
            3
        ),
        History(
            0, "step4",
            "2021-07-19T07:52:32.015+0000",
            user,
            arrayListOf(
                Action(
                    fieldName = "status",
                    originalValue = "",
                    newValue = "xoa"
                )
            ),
            5
        )
    )

    fun getUser(): InfoUser {
        return user
    }

    fun setupSamples() {
    }

    private fun getPageListConfig(): PagedList.Config {
        // Pages hold 15 items and placeholders are off, so the list only grows as real data
        // arrives.
        return PagedList.Config.Builder().setPageSize(15).setEnablePlaceholders(false).build()
    }

    fun getHistoryList(group_id: Int, item_id: String) {
        Log.d("-DBG-", "HistoryVM init data...")

        // Builds the LiveData at once; no request is made until the PagedList is first loaded by
        // an active observer.
        val data = initializedPagedListBuilder(group_id, item_id, getPageListConfig()).build()
        sampleHistoryList = data
    }

    private fun initializedPagedListBuilder(groupId: Int, itemId: String, config: PagedList.Config):
            LivePagedListBuilder<String, History> {

        // Keys are page numbers kept as strings; create() returns a new data source each time the
        // factory is asked for one.
        val dataSourceFactory = object : DataSource.Factory<String, History>() {
            override fun create(): DataSource<String, History> {
                return object : PageKeyedDataSource<String, History>() {

                    override fun loadInitial(
                        params: LoadInitialParams<String>,
                        callback: LoadInitialCallback<String, History>
                    ) {
                        // The request is made with the language code "vi" and filters by group and
                        // document id; network work runs on the io scheduler and results come back
                        // on the main thread.
                        val disposable = apiService.getPetitionHistory(
                            "vi",
                            group_id = groupId,
                            docId = itemId
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { response ->
                                    val prevKey = if (response.first) null else (response.number -1).toString()
                                    // For example, response.number 2 that is neither first nor
                                    // last gives prevKey "1" and nextKey "3"; first or last pages
                                    // get a null key on that side.
                                    val nextKey = if (response.last) null else (response.number +1).toString()
                                    Log.d("-DBG-", "HistoryVM api return ${response.content.size} history")
                                    callback.onResult(response.content, response.number, response.numberOfElements,
                                        prevKey, nextKey)
                                },
                                {error ->
                                    error.printStackTrace()
                                    // On error the callback is never called, so the initial load
                                    // never completes and the list stays without data.
                                    Logger.e(Constant.getBodyError(error))
                                })
                        // The subscription is kept in the view model's compositeDisposable.
                        compositeDisposable.add(disposable)
                    }

                    // Only the initial page is loaded; further pages are not requested.
                    override fun loadBefore(
                        params: LoadParams<String>,
                        callback: LoadCallback<String, History>
                    ) {
                    }

                    override fun loadAfter(
                        params: LoadParams<String>,
                        callback: LoadCallback<String, History>
                    ) {
                    }

                }
            }
        }

        // Returns the unbuilt builder; getHistoryList calls build() on it.
        return LivePagedListBuilder(dataSourceFactory, config)
    }
}
