/*
 * Backs the lookup input screen. It validates the entered customer code, turns calendar and search
 * clicks into one-off events, and loads the user's past water or electricity searches into
 * listHisSearch. checkValidInput sets _isIncorrectUserCode, which drives enableSearch, so the
 * search button follows the last validation. History requests run only for a logged-in user with
 * an id.
 */
package vn.briveren.digo.citizens.module.electricitywater.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.common.Result
import vn.briveren.digo.citizens.model.electricitywater.Supplier
import vn.briveren.digo.citizens.network.Service.SERVICE_ELEC_WATER
import vn.briveren.digo.citizens.utils.SingleLiveData

class ElecWaLookupInputViewModel : BaseViewModel() {

    val supplier = MutableLiveData<Supplier>()

    val calendarClickEvent = SingleLiveData<Unit>()

    val searchClickEvent = SingleLiveData<Unit>()

    val listHisSearch = MutableLiveData<List<Result>>()

    private val _isIncorrectUserCode = MutableLiveData<Boolean>()
    val isIncorrectUserCode: MutableLiveData<Boolean> get() = _isIncorrectUserCode
    private val _isEnableMonth = MutableLiveData<Boolean>()
    val isEnableMonth: MutableLiveData<Boolean> get() = _isEnableMonth

    /**
     * Starts false. When observed, it becomes true whenever the flag is null or false. For
     * example, checkValidInput("123") sets the flag false, making this true; checkValidInput(" ")
     * sets it true, making this false.
     */
    val enableSearch = MediatorLiveData<Boolean>().apply {
        value = false
        this.addSource(_isIncorrectUserCode) {
            value = it == null || !it
        }
    }

    /**
     * Holds the same blank check as _isIncorrectUserCode as a plain field. It is updated only by
     * checkValidInput.
     */
    var isCustomerCodeBlank: Boolean = true


    fun onCalendarClick() {
        calendarClickEvent.call()
    }

    fun onSearchClick() {
        searchClickEvent.call()
    }

    /**
     * Returns true only for a non-null, non-blank code, so whitespace-only input fails. The value
     * is set synchronously, so the !! read just after it is non-null. Because setValue is used,
     * this must be called on the main thread.
     */
    fun checkValidInput(customerCode: String?): Boolean {
        isCustomerCodeBlank = customerCode == null || customerCode.isBlank()
        _isIncorrectUserCode.value = customerCode == null || customerCode.isBlank()
        return !_isIncorrectUserCode.value!!
    }

    /**
     * dataLoading stays true while the request runs. On success the water history replaces
     * listHisSearch; on failure the localized message goes to errorMessages.
     */
    fun getListHisSearchWater() {
        CitizensApp.instance.infoUser?.let {
            val userId = it.id
            if (userId != null) {
                disposable.add(
                    SERVICE_ELEC_WATER.getHistorySearchWaterByUser(userId).compose(applySchedulers())
                        .doOnSubscribe { dataLoading.value = true }
                        .doOnTerminate { dataLoading.value = false }.subscribe({
                            listHisSearch.value = it
                        }, {
                            errorMessages.value = it.localizedMessage
                            it.printStackTrace()
                        })
                )
            }
        }
    }

    /**
     * Works like getListHisSearchWater but calls the electricity history endpoint, writing into
     * the same listHisSearch.
     */
    fun getListHisSearchElec() {
        CitizensApp.instance.infoUser?.let {
            val userId = it.id
            if (userId != null) {
                disposable.add(
                    SERVICE_ELEC_WATER.getHistorySearchElecByUser(userId).compose(applySchedulers())
                        .doOnSubscribe { dataLoading.value = true }
                        .doOnTerminate { dataLoading.value = false }.subscribe({
                            listHisSearch.value = it
                        }, {
                            errorMessages.value = it.localizedMessage
                            it.printStackTrace()
                        })
                )
            }
        }
    }

}
