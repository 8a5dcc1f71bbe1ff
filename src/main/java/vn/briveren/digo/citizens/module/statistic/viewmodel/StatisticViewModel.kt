/*
 * Holds the statistics screen's selections and loaded lists as LiveData and fetches the lists
 * through the petition API. The setters store the chosen category, agency and date strings, and
 * observers read them back through the getters. The two load methods run their requests on the IO
 * scheduler and deliver results on the main thread. They toggle dataLoading around each request
 * and report failures through toastMessage, and each subscription is added to disposable.
 */
package vn.briveren.digo.citizens.module.statistic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.statistic.StatisticAgency
import vn.briveren.digo.citizens.model.statistic.StatisticCategory
import vn.briveren.digo.citizens.network.Service

class StatisticViewModel : BaseViewModel() {
    private val listCategoryById = MutableLiveData<List<StatisticCategory>>()
    private val listAgency = MutableLiveData<List<StatisticAgency>>()
    private val categoryById = MutableLiveData<StatisticCategory>()
    private val statisticAgency = MutableLiveData<StatisticAgency>()
    private val fromDate = MutableLiveData<String>()
    private val toDate = MutableLiveData<String>()

    fun setFromDate(fromDate: String?) {
        this.fromDate.value = fromDate
    }

    fun setToDate(toDate: String?) {
        this.toDate.value = toDate
    }

    fun getListCategoryById() = listCategoryById
    fun getListAgency() = listAgency
    fun getStatisticAgency() = statisticAgency
    fun getCategoryById() = categoryById
    fun getFromDate() = fromDate
    fun getToDate() = toDate

    fun setStatisticCategory(categoryById: StatisticCategory?) {
        this.categoryById.value = categoryById
    }

    fun setAgency(statisticAgency: StatisticAgency?) {
        this.statisticAgency.value = statisticAgency
    }

    /**
     * Fetches the category list once and replaces listCategoryById with the response content; on
     * error the list is left unchanged and the localized message goes to toastMessage.
     */
    fun loadListCategoryById() {
        dataLoading.value = true
        disposable.add(
            Service.SERVICE_PETITION_API.getListCategoryById()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    dataLoading.value = true
                }
                .doOnTerminate {
                    dataLoading.value = false
                }.subscribe({ response ->
                    Logger.e(response.content.toString())
                    listCategoryById.value = response.content
                }, { e ->
                    e.printStackTrace()
                    toastMessage.value = e.localizedMessage
                })
        )
    }

    fun loadListAgency() {
        dataLoading.value = true
        // A new list is made for each call, so a repeated load does not stack onto results from an
        // earlier call; within one call, each non-empty page's content is appended in the order
        // the responses arrive.
        val list = ArrayList<StatisticAgency>()
        disposable.add(
            // Request pages 0..19, stopping at the first page with no content
            Observable.range(0, 20).flatMap { integer ->
                Service.SERVICE_PETITION_API.getListAgency(integer)
            }.takeWhile {
                it.content.isNotEmpty()
            }.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnTerminate {
                dataLoading.value = false
            }.subscribe({
                list.addAll(it.content)
                // The same list instance is posted after every page, so observers see a growing
                // list: with pages of 10, 10 and then an empty page, they see 10 and then 20 items
                // before takeWhile completes the stream.
                listAgency.value = list
            }, {
                // Agency errors are logged and shown as a toast; doOnTerminate still clears loading.
                Logger.e("Error getting api: ${it.message}")
                toastMessage.value = it.localizedMessage
            })
        )
    }

}
