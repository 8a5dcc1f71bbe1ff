/*
 * Loads the details of one selected bill and publishes them in billDetail. It uses the water
 * endpoint or the electricity endpoint depending on isWaterMode, which starts as water. The caller
 * must set bill before calling getBillDetails. billMonth formats that same bill's month and year
 * for display.
 */
package vn.briveren.digo.citizens.module.electricitywater.viewmodel

import androidx.lifecycle.MutableLiveData

import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.electricitywater.Bill
import vn.briveren.digo.citizens.model.electricitywater.BillDetail
import vn.briveren.digo.citizens.network.Service.SERVICE_ELEC_WATER

class ElecWaBillsDetailViewModel : BaseViewModel() {

    val billDetail = MutableLiveData<BillDetail>()

    val isWaterMode = MutableLiveData<Boolean>().apply { value = true }

    val bill = MutableLiveData<Bill>()
    var customerCode: String = ""

    /**
     * Months below 10 are padded to two digits, so month 3 of year 2020 gives "03/2020". The
     * result is an empty string while bill holds no value.
     */
    val billMonth: String
        get() {
            val c = bill.value ?: return ""
            val month = if (c.month < 10) "0${c.month}" else "${c.month}"
            val year: String = c.year.toString()
            return "$month/$year"
        }

    fun getBillDetails() {
        // The !! throws if isWaterMode has been set to null. When bill is empty, its id falls back
        // to "" and the request is still sent.
        if (isWaterMode.value!!) {
            disposable.add(
                SERVICE_ELEC_WATER.getBillsWaterDetail(bill.value?.id ?: "")
                    .compose(applySchedulers())
                    .doOnSubscribe { dataLoading.value = true }
                    .doOnTerminate { dataLoading.value = false }
                    .subscribe(
                        { billDetail.value = it }, {
                            // Each failure goes out twice: errorMessages gets the text from the
                            // error body, and toastMessage gets the throwable's localized message.
                            errorMessages.value = Constant.getBodyError(it)
                            it.printStackTrace()
                            toastMessage.value = it.localizedMessage
                        })
            )
        } else {
            disposable.add(
                SERVICE_ELEC_WATER.getBillsElecDetail(bill.value?.id ?: "").compose(applySchedulers())
                    .doOnSubscribe { dataLoading.value = true }
                    .doOnTerminate { dataLoading.value = false }
                    .subscribe(
                        { billDetail.value = it }, {
                            errorMessages.value = Constant.getBodyError(it)
                            it.printStackTrace()
                            toastMessage.value = it.localizedMessage
                        })
            )
        }
    }
}
