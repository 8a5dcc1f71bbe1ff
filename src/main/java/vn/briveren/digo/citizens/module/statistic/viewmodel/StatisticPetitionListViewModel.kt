/*
 * Holds the state behind a petition statistics screen: the option lists for each filter, the
 * chosen filter ids and a paged list of statistic petitions, all as LiveData. Most get* methods
 * run an RxJava request on the io scheduler and deliver the result on the main thread into the
 * matching LiveData. They also toggle the shared dataLoading flag and post errors to toastMessage,
 * and every subscription joins the inherited disposable container. Pages build up in one ArrayList
 * that is set as each response's content. An adapter-driven page-0 request resets that list and
 * bumps a generation counter, so delayed appends of older pages are dropped.
 */
package vn.briveren.digo.citizens.module.statistic.viewmodel

import android.os.Handler

import androidx.lifecycle.MutableLiveData

import com.orhanobut.logger.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import vn.briveren.digo.citizens.adapter.DataListStatisticPetitionAdapter
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.petition.Tag
import vn.briveren.digo.citizens.model.statistic.StatisticCategory
import vn.briveren.digo.citizens.model.statistic.petitionlist.StatisticPetitionList
import vn.briveren.digo.citizens.model.statistic.petitionlist.administrativeunit.AdminUnit
import vn.briveren.digo.citizens.model.statistic.response.StatisticPeResponse
import vn.briveren.digo.citizens.network.Service

/**
 * dataLoading, toastMessage and disposable used below come from BaseViewModel.
 */
class StatisticPetitionListViewModel : BaseViewModel() {

    //list statistic list
    val listStatisticPetition = MutableLiveData<StatisticPeResponse>()
    /**
     * Every loaded page is appended here, and each response's content is replaced by this same
     * list, so listStatisticPetition carries all rows loaded so far rather than one page.
     */
    private val arrayListStatisticPe = arrayListOf<StatisticPetitionList?>()

    //bumped when page 0 is requested, so the delayed blocks of older pages can be skipped
    private var listGeneration = 0

    //list statistic tag by field
    val listStatisticTagByField = MutableLiveData<List<StatisticCategory>>()

    //list statistic tag by category
    val listStatisticTagByCategory = MutableLiveData<List<StatisticCategory>>()

    //list district
    val listDistrict = MutableLiveData<List<AdminUnit>>()

    //list ward
    val listWard = MutableLiveData<List<AdminUnit>>()

    //list ReceptionMethod
    val listStatisticTagByReceptionMethod = MutableLiveData<List<StatisticCategory>>()

    //for filter
    val statisticTagByFieldId = MutableLiveData<String>()
    val statisticTagByCategoryId = MutableLiveData<String>()
    val districtId = MutableLiveData<String>()
    val wardId = MutableLiveData<String>()
    val statusId = MutableLiveData<String>()
    val statisticTagByReceptionMethodId = MutableLiveData<String>()
    val fromDate = MutableLiveData<String>()
    val toDate = MutableLiveData<String>()

    /**
     * The setters only store the chosen value, and nothing in this class starts a request from
     * them; the caller passes the values to getStatisticList itself.
     */
    fun setFromDate (fromDate : String?){
        this.fromDate.value = fromDate
    }

    fun setToDate (toDate : String?){
        this.toDate.value = toDate
    }

    fun setStatisticTagByField(statisticTagByFieldId: String?) {
        this.statisticTagByFieldId.value = statisticTagByFieldId
    }

    /**
     * Sets the current value again so LiveData re-dispatches it to observers without a new
     * request; a null current value is dispatched as null. The other load methods follow the same
     * pattern.
     */
    fun loadStatisticTagByField() {
        listStatisticTagByField.value = listStatisticTagByField.value
    }

    fun setStatisticTagByCategory(statisticTagByCategoryId: String?) {
        this.statisticTagByCategoryId.value = statisticTagByCategoryId
    }

    fun loadStatisticTagByCategory() {
        listStatisticTagByCategory.value = listStatisticTagByCategory.value
    }

    fun setDistrictId(districtId: String?) {
        this.districtId.value = districtId
    }

    fun loadDistrict() {
        listDistrict.value = listDistrict.value
    }

    fun setWardId(wardId: String?) {
        this.wardId.value = wardId
    }

    fun loadWard() {
        listWard.value = listWard.value
    }

    fun setStatus(statusId: String?) {
        this.statusId.value = statusId
    }

    fun loadStatus() {
        listStatisticTagByField.value = listStatisticTagByField.value
    }

    fun setStatisticTagByReceptionMethodId(statisticTagByReceptionMethodId: String?) {
        this.statisticTagByReceptionMethodId.value = statisticTagByReceptionMethodId
    }

    fun loadStatisticTagByReceptionMethod() {
        listStatisticTagByReceptionMethod.value = listStatisticTagByReceptionMethod.value
    }

    /**
     * Fetches field tags under a fixed parent id into listStatisticTagByField.
     */
    @Throws(Exception::class)
    fun getStatisticTagByFieldId() {
        val agencyId = "5f3a491c4e1bd312a6f00003"
        // The flag is raised before subscribing so it shows at once; doOnSubscribe raises it again
        // and doOnTerminate clears it when the request succeeds or fails.
        dataLoading.value = true
        // subscribeOn acts on the upstream call wherever it sits in the chain, so the request runs
        // on io while observeOn brings results to the main thread that LiveData.setValue requires.
        disposable.add(
            Service.SERVICE_STATISTIC.getStatisticTagByFieldId(parentId = agencyId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    dataLoading.value = true
                }
                .doOnTerminate {
                    dataLoading.value = false
                }
                .subscribe({
                    Logger.e(it.content.toString())
                    listStatisticTagByField.value = it.content
                }, {
                    // On failure only a toast is posted; the list keeps its previous value.
                    it.printStackTrace()
                    toastMessage.value = it.localizedMessage
                })
        )
    }

    /**
     * Same flow as the field request, but narrowed by the given field id; a null fieldId is passed
     * to the service as is.
     */
    @Throws(Exception::class)
    fun getStatisticTagByCategoryId(fieldId: String?) {
        val agencyId = "5f3a491c4e1bd312a6f00003"
        dataLoading.value = true
        disposable.add(
            Service.SERVICE_STATISTIC.getStatisticTagByCategoryId(
                parentId = agencyId,
                fieldId = fieldId
            )
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    dataLoading.value = true
                }
                .doOnTerminate {
                    dataLoading.value = false
                }
                .subscribe({
                    Logger.e(it.content.toString())
                    listStatisticTagByCategory.value = it.content
                }, {
                    it.printStackTrace()
                    toastMessage.value = it.localizedMessage
                })
        )
    }

    /**
     * Loads districts with no parameters into listDistrict.
     */
    @Throws(Exception::class)
    fun getListDistrict() {
        dataLoading.value = true
        disposable.add(
            Service.SERVICE_STATISTIC.getListDistrict()
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    dataLoading.value = true
                }
                .doOnTerminate {
                    dataLoading.value = false
                }
                .subscribe({
                    Logger.e(it.content.toString())
                    listDistrict.value = it.content
                }, {
                    it.printStackTrace()
                    toastMessage.value = it.localizedMessage
                })
        )
    }

    /**
     * Loads the wards of the given district into listWard, replacing any earlier ward list.
     */
    @Throws(Exception::class)
    fun getListWard(districtId: String?) {
        dataLoading.value = true
        disposable.add(
            Service.SERVICE_STATISTIC.getListWard(districtId = districtId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    dataLoading.value = true
                }
                .doOnTerminate {
                    dataLoading.value = false
                }
                .subscribe({
                    Logger.e(it.content.toString())
                    listWard.value = it.content
                }, {
                    it.printStackTrace()
                    toastMessage.value = it.localizedMessage
                })
        )
    }

    /**
     * Builds a fixed five-entry status list locally with no request, making a new list on each
     * call; entries after the first carry ids "1" to "4".
     */
    fun getListStatus(): List<Tag> {
        return arrayListOf(
            Tag("", "Tất cả", -1, 0, 0, ""),
            Tag("1", "Chờ xử lý", -1, 0, 0, ""),
            Tag("2", "Đang xử lý", -1, 0, 0, ""),
            Tag("3", "Hoàn thành xử lý", -1, 0, 0, ""),
            Tag("4", "Từ chối xử lý", -1, 0, 0, "")
        )
    }

    /**
     * Reuses the field-tag endpoint with a different fixed parent id and publishes to
     * listStatisticTagByReceptionMethod; unlike the other requests it logs nothing.
     */
    @Throws(Exception::class)
    fun getStatisticTagByReceptionMethodId() {
        val regency = "5f3a491c4e1bd312a6f00048"
        dataLoading.value = true
        disposable.add(
            Service.SERVICE_STATISTIC.getStatisticTagByFieldId(parentId = regency)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    dataLoading.value = true
                }
                .doOnTerminate {
                    dataLoading.value = false
                }
                .subscribe({
                    listStatisticTagByReceptionMethod.value = it.content
                }, {
                    it.printStackTrace()
                    toastMessage.value = it.localizedMessage
                })
        )
    }

    /**
     * Loads one page of statistic petitions with the given filters. Without an adapter each page
     * is appended at once. With an adapter, page 0 replaces the list, and later pages are appended
     * after a one-second delay once the list's last entry is dropped.
     */
    @Throws(Exception::class)
    fun getStatisticList(
        keyword: String? = null,
        agencyId: String? = null,
        parentTagId: String? = null,
        status: String? = null,
        tagId: String? = null,
        receptionMethod: String? = null,
        startDate: String? = null,
        endDate: String? = null,
        page: Int? = null,
        adapter: DataListStatisticPetitionAdapter? = null
    ) {
        // Only an adapter-driven page-0 call starts a new generation, and the captured value lets
        // a delayed append detect a reset since it was requested. Example: page 2 is requested at
        // generation 3, then page 0 bumps it to 4; when page 2's block runs, 3 != 4, so it only
        // calls setLoaded and its rows are discarded.
        if (adapter != null && page == 0) listGeneration++
        val generation = listGeneration
        dataLoading.value = true
        disposable.add(
            Service.SERVICE_STATISTIC.getStatisticList(
                keyword = keyword,
                agencyId = agencyId,
                parentTagId = parentTagId,
                status = status,
                tagId = tagId,
                receptionMethod = receptionMethod,
                startDate = startDate,
                endDate = endDate,
                page = page
            )
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    dataLoading.value = true
                }
                .doOnTerminate {
                    dataLoading.value = false
                }
                .subscribe({
                    var mResponse: StatisticPeResponse
                    try {
                        // Without an adapter nothing clears the list, so even page 0 is appended
                        // to whatever was loaded before.
                        if (adapter == null) {
                            arrayListStatisticPe.addAll(it.content)
                            mResponse = it
                            mResponse.content = arrayListStatisticPe
                            listStatisticPetition.value = mResponse
                        } else {
                            if (page == 0) { //kiem tra page = 0 thi clear list roi add lai
                                if (arrayListStatisticPe.isNotEmpty()) arrayListStatisticPe.clear()
                                arrayListStatisticPe.addAll(it.content)
                                mResponse = it
                                mResponse.content = arrayListStatisticPe
                                listStatisticPetition.value = mResponse
                                // The adapter is told of the replaced contents directly, in
                                // addition to the LiveData update.
                                adapter.notifyDataSetChanged()
                            } else {
                                // Handler() binds to the current thread's looper, which is the
                                // main thread here because this callback runs after observeOn.
                                Handler().postDelayed({
                                    if (generation != listGeneration) {
                                        adapter.setLoaded()
                                        return@postDelayed
                                    }
                                    // Example: with 11 entries, index is 11, so the entry at 10 is
                                    // removed and reported to the adapter before the new page is
                                    // appended behind the remaining 10.
                                    val index = arrayListStatisticPe.size
                                    arrayListStatisticPe.removeAt(index - 1)
                                    adapter.notifyItemRemoved(index - 1)
                                    adapter.setLoaded()
                                    arrayListStatisticPe.addAll(it.content)
                                    mResponse = it
                                    mResponse.content = arrayListStatisticPe
                                    listStatisticPetition.value = mResponse
                                    adapter.notifyDataSetChanged()
                                }, 1000)
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }, {
                    it.printStackTrace()
                    toastMessage.value = it.localizedMessage
                })
        )
    }
}
