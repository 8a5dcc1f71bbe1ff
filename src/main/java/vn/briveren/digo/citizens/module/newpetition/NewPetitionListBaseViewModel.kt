/*
 * Builds a paged list of petition search results and loads the lists behind its filters: three
 * category tag lists and a list of agencies. Each filter list comes from its own background
 * request and is published on the main thread, with a catch-all entry added in front. Subclasses
 * supply the data source. Callers must call initPetitionsLiveData before they read petitions or
 * call filterPetition. filterPetition invalidates the current data source, so the paging factory
 * asks createDatasourceInstance for a new one that reads the current query.
 */
package vn.briveren.digo.citizens.module.newpetition

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry
import vn.briveren.digo.citizens.model.petition.Tag
import vn.briveren.digo.citizens.module.searchPetion.model.Place
import vn.briveren.digo.citizens.network.base.AppApi
import vn.briveren.digo.citizens.network.base.responses.pagable.PageableResponse

abstract class NewPetitionListBaseViewModel : BaseViewModel() {
    var progressIndex: Int = 0
    var tagIds: ArrayList<String> = arrayListOf()
    var apiService: AppApi = getApiService(Constant.domainPetition)
    private val placeListLiveData = MutableLiveData<List<Place>>()
    /**
     * Assigned only in initPetitionsLiveData; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var petitionsLiveData: LiveData<PagedList<PetitionSearchResultEntry>>
    /**
     * Becomes true once the paged list has been built, so observers can tell when petitions is
     * ready.
     */
    var initialized = MutableLiveData<Boolean>(false)
    var queryLiveData = MutableLiveData<SearchQuery>()
    private val receptionMethodListLiveData: MutableLiveData<List<Tag>>
    private val typeRequestListLiveData: MutableLiveData<List<Tag>>
    private val petitionCategoryListLiveData: MutableLiveData<List<Tag>>
    var totalItemCount = MutableLiveData(0)

    init {
        // The query starts with every field null, so query.value is non-null from construction on.
        queryLiveData.value = SearchQuery(null, null, null,
            null, null, null, null)
        fetchFilterData()
        receptionMethodListLiveData = MutableLiveData<List<Tag>>()
        typeRequestListLiveData = MutableLiveData<List<Tag>>()
        petitionCategoryListLiveData = MutableLiveData<List<Tag>>()
    }

    val placeList: LiveData<List<Place>> get() {
        return placeListLiveData
    }

    /**
     * The entry with an empty id is the catch-all choice, and the ids "1" to "4" are the status
     * filter values.
     */
    open fun getStatusList(): List<Tag> {
        return arrayListOf(
            Tag("", "Tất cả", -1, 0, 0, ""),
            Tag("1", "Chờ xử lý", -1, 0, 0, ""),
            Tag("2", "Đang xử lý", -1, 0, 0, ""),
            Tag("3", "Hoàn thành xử lý", -1, 0, 0, ""),
            Tag("4", "Từ chối xử lý", -1, 0, 0, ""),
        )
    }

    val query: LiveData<SearchQuery> get() {
        return queryLiveData
    }

    /**
     * Same layout as the status list: an empty-id catch-all followed by the ids "0", "3", "6" and
     * "9".
     */
    val progressList: List<Tag> get() {
        return arrayListOf(
            Tag("", "Tất cả", -1, 0, 0, ""),
            Tag("0", "Chưa đến hạn", -1, 0, 0, ""),
            Tag("3", "Hẹn xử lý", -1, 0, 0, ""),
            Tag("6", "Trễ hẹn", -1, 0, 0, ""),
            Tag("9", "Trễ hạn", -1, 0, 0, ""),
        )
    }

    open fun fetchFilterData() {
        fetchCategories()
    }

    /**
     * Sends three independent requests, one per category id, each filling its own LiveData. They
     * finish in any order. A failed request is only printed, and its list keeps its previous
     * value.
     */
    open fun fetchCategories() {
        var disposable = apiService
            .getTagByCategoryId("vi", "5f3a491c4e1bd312a6f00003", 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.d("-DBG-", "loadInitial done category CATEGORY_PETITION_ID")

                // A response with an error leaves the list untouched. Otherwise, content [A, B] is
                // published as [catch-all, A, B].
                if (it.error == null) {
                    val tmpList = arrayListOf(Tag("", "Tất cả", -1, 0, 0, ""))
                    tmpList.addAll(it.content)
                    petitionCategoryListLiveData.value = tmpList
                }
            }, {
                it.printStackTrace()
            })

        compositeDisposable.add(disposable)

        disposable = apiService
            .getTagByCategoryId("vi", "5f3a491c4e1bd312a6f00047", 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.d("-DBG-", "loadInitial done category CATEGORY_TYPE_REQUEST")

                if (it.error == null) {
                    val tmpList = arrayListOf(Tag("", "Tất cả", -1, 0, 0, ""))
                    tmpList.addAll(it.content)
                    typeRequestListLiveData.value = tmpList
                }
            }, {
                it.printStackTrace()
            })
        compositeDisposable.add(disposable)

        disposable = apiService
            .getTagByCategoryId("vi", "5f3a491c4e1bd312a6f00048", 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.d("-DBG-", "loadInitial done category CATEGORY_RECEPTION_METHOD")

                if (it.error == null) {
                    val tmpList = arrayListOf(Tag("", "Tất cả", -1, 0, 0, ""))
                    tmpList.addAll(it.content)
                    receptionMethodListLiveData.value = tmpList
                }
            }, {
                it.printStackTrace()
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Not called from init, so placeList stays empty until a caller invokes this. The result is
     * published in the same way, with a blank Place in front.
     */
    fun fetchAgencies() {
        val disposable = apiService
            .getPlaceByAncestorId(
                "vi",
                "5fdabc0c80b8614b0f86d12b", 0
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.error == null) {
                    val tmpList = arrayListOf(Place("", "", "Tất cả"))
                    tmpList.addAll(it.content)
                    placeListLiveData.value = tmpList
                }
            }, {
                it.printStackTrace()
            })
        compositeDisposable.add(disposable)
    }

    val petitions: LiveData<PagedList<PetitionSearchResultEntry>> get() {
        return petitionsLiveData
    }

    val receptionMethodList: LiveData<List<Tag>> get() {
        return receptionMethodListLiveData
    }

    val typeRequestList: LiveData<List<Tag>> get() {
        return typeRequestListLiveData
    }

    val petitionCategoryList: LiveData<List<Tag>> get() {
        return petitionCategoryListLiveData
    }

    /**
     * Throws a NullPointerException if it is read before the petition category request has
     * delivered a list.
     */
    val requiredCategoryList: List<Tag> get() = petitionCategoryList.value!!

    fun initPetitionsLiveData() {
        initialized.value = true
        // The builder returns a LiveData that creates its first data source when the LiveData
        // becomes active.
        petitionsLiveData = initializedPagedListBuilder(getPageListConfig()).build()
    }

    private fun getPageListConfig(): PagedList.Config {
        return PagedList.Config.Builder()
            .setPageSize(15)
            .setEnablePlaceholders(false)
            .build()
    }

    /**
     * The factory calls this each time the paging library needs a fresh source, once at first and
     * again after every invalidation.
     */
    abstract fun createDatasourceInstance(): DataSource<String, PetitionSearchResultEntry>

    private fun initializedPagedListBuilder(
        config: PagedList.Config,
    ): LivePagedListBuilder<String, PetitionSearchResultEntry> {
        Log.d("-DBG-", "initializedPagedListBuilder")
        // The factory keeps no state of its own, so every source comes from
        // createDatasourceInstance and picks up the current query and tagIds.
        val dataSourceFactory = object : DataSource.Factory<String, PetitionSearchResultEntry>() {
            override fun create(): DataSource<String, PetitionSearchResultEntry> {
                return createDatasourceInstance()
            }
        }
        return LivePagedListBuilder<String, PetitionSearchResultEntry>(dataSourceFactory, config)
    }

    /**
     * Does nothing to the list if the paged list has not emitted yet; dataLoading is still set to
     * true.
     */
    fun filterPetition() {
        dataLoading.value = true
        petitionsLiveData.value?.dataSource?.invalidate()
    }
}
