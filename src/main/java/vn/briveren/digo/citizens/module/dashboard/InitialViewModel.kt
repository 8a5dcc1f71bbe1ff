/*
 * Loads the province list once, when the view model is created, and exposes it as LiveData for
 * InitialFragment to observe. The request runs on the IO scheduler and its result is delivered on
 * the main thread.
 */
package vn.briveren.digo.citizens.module.dashboard

import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.dashboard.Province
import vn.briveren.digo.citizens.network.Service

class InitialViewModel: BaseViewModel() {
    val listProvinces = MutableLiveData<List<Province>>()

    init {
        fetchListProvinces()
    }

    private fun fetchListProvinces() {
        // The subscription is kept in disposable so that it can be disposed together with the view
        // model. A failure goes to errorMessages and leaves listProvinces unset.
        disposable.add(Service.SERVICE_DASH_BOARD_API.getListProvinces()
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                listProvinces.value = it
            }, {
                it.printStackTrace()
                errorMessages.value = it.localizedMessage
            }))
    }
}
