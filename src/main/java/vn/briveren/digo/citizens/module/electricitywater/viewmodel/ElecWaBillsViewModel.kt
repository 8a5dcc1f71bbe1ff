/*
 * Builds a paged list of a customer's water or electricity bills, optionally filtered by a
 * "month/year" search. It also saves the customer code to the user's profile. initBillsLiveData
 * must run before bills is read. Month and year are parsed once, when the builder is made, while
 * the customer code and mode are read each time the factory creates a data source. BillsDataSource
 * reports back through a callback that fills errorMessages and hasDataBills.
 */
package vn.briveren.digo.citizens.module.electricitywater.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.orhanobut.logger.Logger

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.electricitywater.Bill
import vn.briveren.digo.citizens.module.electricitywater.BillsDataSource
import vn.briveren.digo.citizens.network.Service.SERVICE_ELEC_WATER

class ElecWaBillsViewModel : BaseViewModel() {
    /**
     * Returns "" when customerCode holds null, so callers always get a non-null code.
     */
    fun getCustomerCode(): String {
        return customerCode.value ?: ""
    }

    val isWaterMode = MutableLiveData<Boolean>().apply { value = true }
    val searchMonth = MutableLiveData<String>().apply { value = "" }
    val customerCode = MutableLiveData<String>().apply { value = "" }
    /**
     * Starts false and switches to true while searchMonth is blank. This happens only once the
     * mediator is observed and receives searchMonth's value, which is "" at first.
     */
    val enableMultipleSearch = MediatorLiveData<Boolean>().apply { value = false }
    private lateinit var billsLiveData: LiveData<PagedList<Bill>>

    /**
     * Reading this before initBillsLiveData throws, because the backing field is lateinit.
     */
    val bills: LiveData<PagedList<Bill>> get() = billsLiveData
    val hasDataBills = MutableLiveData<Boolean>()

    init {
        enableMultipleSearch.apply {
            this.addSource(searchMonth) {
                value = it.isNullOrBlank()
            }
        }
    }

    /**
     * Call this again after changing searchMonth, because the parsed month and year are fixed into
     * the builder when it is made.
     */
    fun initBillsLiveData() {
        this.billsLiveData = initializedPagedListBuilder(pageListConfig).build()
    }

    /**
     * A new config is built on every access. It uses pages of 15 with placeholders off, so the
     * list holds only items that have already loaded.
     */
    private val pageListConfig: PagedList.Config
        get() {
            return PagedList.Config.Builder()
                .setPageSize(15).setEnablePlaceholders(false).build()
        }

    private fun initializedPagedListBuilder(config: PagedList.Config): LivePagedListBuilder<String, Bill> {
        // Both stay null when searchMonth is blank, and are passed to BillsDataSource that way.
        var month: String? = null
        var year: String? = null
        // searchMonth holds "month/year"
        if (!searchMonth.value.isNullOrBlank())
            try {
                searchMonth.value?.let {
                    Logger.e(it)
                    // "3/2021" gives month "3" and year "2021", and any further parts are ignored.
                    // Input without "/" sets month, then list[1] throws, which is caught below, so
                    // year stays null.
                    val list = it.split("/")
                    month = list[0]
                    year = list[1]
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        val dataSourceFactory = object : DataSource.Factory<String, Bill>() {
            override fun create(): DataSource<String, Bill> {
                // The callback sets errorMessages only when it receives a message, and sets
                // hasDataBills only when it receives a flag. This lets one callback report either
                // or both.
                return BillsDataSource(compositeDisposable, getCustomerCode(), month, year, isWaterMode.value) { b: Boolean?, s: String? ->
                    if (s != null) errorMessages.value = s
                    if (b != null) hasDataBills.value = b
                }
            }
        }
        return LivePagedListBuilder<String, Bill>(dataSourceFactory, config)
    }

    /**
     * Sends the current customer code to the water or electricity endpoint for the logged-in user.
     * Nothing is sent when there is no user, no user id, or no mode value. On success only the
     * returned id is logged; on failure a toast is shown.
     */
    fun updateInfoCustomer() {
        CitizensApp.instance.infoUser?.let {
            val userId = it.id
            if (userId != null) {
                val waterMode = isWaterMode.value
                if (waterMode != null) {
                    if (waterMode) {
                        disposable.add(
                            SERVICE_ELEC_WATER.updateInfoCustomerWater(userId, getCustomerCode())
                                .compose(applySchedulers()).subscribe({
                                    Logger.d(it.id)
                                }, {
                                    it.printStackTrace()
                                    toastMessage.value = it.localizedMessage
                                })
                        )
                    } else {
                        disposable.add(
                            SERVICE_ELEC_WATER.updateInfoCustomerElec(userId, getCustomerCode())
                                .compose(applySchedulers()).subscribe({
                                    Logger.d(it.id)
                                }, {
                                    it.printStackTrace()
                                    toastMessage.value = it.localizedMessage
                                })
                        )
                    }
                }

            }
        }

    }

}
