/*
 * Backs a petition list screen by loading three filter lookup lists when constructed, holding the
 * chosen filter IDs and dates, paging petition search results into one shared list, and reporting
 * whether a cancel request worked. Every request is an RxJava chain that runs on the io scheduler,
 * delivers on the main thread and is added to the inherited disposable, which must be non-null
 * before any call, including those made from init. Results and errors reach observers only through
 * LiveData: the lists, dataLoading and toastMessage. getPetitionList merges each response into
 * arrayListPetition, and listGeneration lets a refresh make delayed appends of older pages skip
 * their data.
 */
package vn.briveren.digo.citizens.module.waitingreceive.viewmodel

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.briveren.digo.citizens.adapter.DataListWaitingReceiveAdapter
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.statistic.StatisticCategory
import vn.briveren.digo.citizens.model.waitingreceive.WaitingReceiveSearchResultEntry
import vn.briveren.digo.citizens.model.waitingreceive.response.WaitingReceiveResponse
import vn.briveren.digo.citizens.network.Service

class WaitingReceiveViewModel : BaseViewModel() {

    /**
     * Each emission is the newest response with its content replaced by arrayListPetition, so
     * observers see every page loaded so far, not only the latest one.
     */
    val listPetition = MutableLiveData<WaitingReceiveResponse>()
    /**
     * One list instance is reused for every call and placed inside each published response, so
     * changes made here are visible to observers and the adapter. It must be non-empty when a
     * later page arrives, because that path removes its last element unconditionally.
     */
    private val arrayListPetition = ArrayList<WaitingReceiveSearchResultEntry?>()

    //bumped when page 0 is requested, so the delayed blocks of older pages can be skipped
    private var listGeneration = 0

    val listCategory = MutableLiveData<List<StatisticCategory>>()
    val categoryId = MutableLiveData<String>()

    val listTypeRequest = MutableLiveData<List<StatisticCategory>>()
    val typeRequestId = MutableLiveData<String>()

    val listReceptionMethod = MutableLiveData<List<StatisticCategory>>()
    val receptionMethodId = MutableLiveData<String>()

    val fromDate = MutableLiveData<String>()
    val toDate = MutableLiveData<String>()

    /**
     * True when the cancel request succeeds, false on any error.
     */
    val cancelPetition = MutableLiveData<Boolean>()

    /**
     * Starts three independent lookup requests as soon as the view model is created.
     */
    init {
        getListCategory()
        getListRequestType()
        getListReceptionMethod()
    }

    fun setCategory(category: String?) {
        categoryId.value = category
    }

    fun setRequestType(typeRequest: String?) {
        typeRequestId.value = typeRequest
    }

    fun setReceptionMethod(receptionMethod: String?) {
        receptionMethodId.value = receptionMethod
    }

    /**
     * Assigning the current value back to itself makes LiveData dispatch the cached list to
     * observers again without a new network request.
     */
    fun loadListCategory() {
        val temp = listCategory
        listCategory.value = temp.value
    }

    fun loadListTypeRequest() {
        val temp = listTypeRequest
        listTypeRequest.value = temp.value
    }

    fun loadListReceptionMethod() {
        val temp = listReceptionMethod
        listReceptionMethod.value = temp.value
    }

    fun setFromDate(fromDate: String?) {
        this.fromDate.value = fromDate
    }

    fun setToDate(toDate: String?) {
        this.toDate.value = toDate
    }

    /**
     * Uses flatMap, so the page requests run concurrently and can arrive out of order. takeWhile
     * ends the stream at the first empty page in arrival order. For example, if pages 0 to 2
     * arrive with items and page 3 arrives empty, the list holds those three pages and the
     * remaining requests are disposed.
     */
    fun getListCategory() {
        dataLoading.value = true
        var arrayListCategory = ArrayList<StatisticCategory>()

        // Requests pages 0..8 and stops at the first empty page
        disposable!!.add(
                Observable.range(0, 9)
                        .flatMap { i ->
                            Service.SERVICE_PETITION_API.getDataListByTagId("5f3a491c4e1bd312a6f00003", i)
                        }
                        .takeWhile { t -> t.content.isNotEmpty() }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                { t ->
                                    arrayListCategory.addAll(t.content)
                                    // Reassigning the same growing list still notifies observers,
                                    // because setValue dispatches regardless of whether the value
                                    // is equal.
                                    listCategory.value = arrayListCategory
                                },
                                { e: Throwable ->
                                    Logger.e("Error getting api: " + e.message)
                                    toastMessage.value = e.localizedMessage
                                }
                        )
        )
    }

    fun getListRequestType() {
        dataLoading.value = true
        // A single unpaged request whose content replaces listTypeRequest in full.
        disposable!!.add(
                Service.SERVICE_PETITION_API.getDataListByTagId("5f3a491c4e1bd312a6f00047")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe {
                            dataLoading.value = true
                        }.doOnTerminate {
                            // doOnTerminate runs on both success and error, so the loading flag is
                            // cleared either way.
                            dataLoading.value = false

                        }
                        .subscribe(
                                {
                                    Logger.e(it.content.toString())
                                    listTypeRequest.value = it.content
                                },
                                {
                                    it.printStackTrace()
                                    toastMessage.value = it.localizedMessage
                                }
                        )
        )
    }

    fun getListReceptionMethod() {
        dataLoading.value = true
        // Follows the same pattern as getListRequestType but fills listReceptionMethod.
        disposable!!.add(
                Service.SERVICE_PETITION_API.getDataListByTagId("5f3a491c4e1bd312a6f00048")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe {
                            dataLoading.value = true
                        }.doOnTerminate {
                            dataLoading.value = false

                        }
                        .subscribe(
                                { listReceptionMethod.value = it.content },
                                {
                                    it.printStackTrace()
                                    toastMessage.value = it.localizedMessage
                                }
                        )
        )
    }

    /**
     * Null keyword, sort and dates are sent as empty strings, while phone, tagId, typeRequest and
     * receptionMethod are passed through as null. The adapter and page together choose one of
     * three merge modes.
     */
    fun getPetitionList(keyword: String? = null, phone: String? = null, tagId: String? = null, typeRequest: String? = null,
                        receptionMethod: String? = null, startDate: String? = null, endDate: String? = null, sort: String? = null, page: Int? = null, adapter: DataListWaitingReceiveAdapter? = null) {
        // Only a page-0 request that has an adapter starts a new generation. The captured value is
        // compared later by the delayed block.
        if (adapter != null && page == 0) listGeneration++
        val generation = listGeneration
        dataLoading.value = true
        disposable!!.add(
                Service.SERVICE_PETITION_API.getWRPetition(page = page, keyword = keyword ?: "", sort = sort ?: "", receptionMethod = receptionMethod, tagId = tagId, typeRequest = typeRequest, startDate = startDate ?: "", endDate = endDate ?: "", phone = phone)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe {
                            dataLoading.value = true
                        }.doOnTerminate {
                            dataLoading.value = false
                        }
                        .subscribe(
                                {

                                    // The try block covers only work done synchronously in the
                                    // callback. The delayed runnable runs later, outside it.
                                    try {
                                        // Without an adapter, each response is appended and
                                        // nothing is ever cleared, so repeated calls keep adding
                                        // to the same list.
                                        if (adapter == null) {
                                            arrayListPetition.addAll(it.content)
                                            it.content = arrayListPetition
                                            listPetition.value = it

                                        } else if (page != null && page == 0) {
                                            if (arrayListPetition.isNotEmpty()) {
                                                arrayListPetition.clear()
                                            }
                                            arrayListPetition.addAll(it.content)
                                            it.content = arrayListPetition
                                            listPetition.value = it
                                            adapter.notifyDataSetChanged()
                                        } else {
                                            // Drop the trailing item and append the next page after a short delay
                                            Handler().postDelayed({
                                                // For example, page 2 is requested under generation
                                                // 3, then a refresh requests page 0 and raises it to
                                                // 4. When the page 2 block runs, 3 differs from 4,
                                                // so it only resets the adapter's loading state and
                                                // discards its data.
                                                if (generation != listGeneration) {
                                                    adapter.setLoaded()
                                                    return@postDelayed
                                                }
                                                // With 21 elements, index is 21, so element 20 is
                                                // removed and reported to the adapter at position
                                                // 20, and then the new page is appended.
                                                val index = arrayListPetition.size
                                                arrayListPetition.removeAt(index - 1)
                                                adapter.notifyItemRemoved(index - 1)
                                                adapter.setLoaded()

                                                // The removal notice is sent before the append, then
                                                // notifyDataSetChanged refreshes the whole adapter
                                                // over the merged list.
                                                arrayListPetition.addAll(it.content)
                                                it.content = arrayListPetition
                                                listPetition.value = it
                                                adapter.notifyDataSetChanged()
                                            }, 1000L)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                },
                                {
                                    it.printStackTrace()
                                    toastMessage.value = it.localizedMessage
                                }
                        )
        )
    }

    /**
     * Null text arguments are sent as empty strings, while sendSms and isPublic are passed through
     * unchanged.
     */
    fun fetchCancelPetition(id: String, content: String?, agencyId: String?, agencyName: String?, sendSms: Boolean?
                            , isPublic: Boolean?) {
        disposable!!.add(
            Service.SERVICE_PETITION_API.fetCancelPetition(id, content ?: "", agencyId ?: "", agencyName ?: "", sendSms = sendSms, isPublic = isPublic)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    dataLoading.value = true
                }.doOnTerminate {
                    dataLoading.value = false
                }
                .subscribe(
                    {
                        cancelPetition.value = true
                    },
                    {
                        it.printStackTrace()
                        // Any error, including a network failure, is reported only as false. The
                        // error itself is printed to the stack trace and not shown to the user.
                        cancelPetition.value = false
                    }
                )
        )
    }
}
