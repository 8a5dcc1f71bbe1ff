/*
 * Loads one place's detail by id from the common service into the place LiveData, raising the
 * inherited loading flag for the request's duration and publishing the failure's localized message
 * as an error.
 */
package vn.briveren.digo.citizens.module.place

import androidx.lifecycle.MutableLiveData
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.place.PlaceDetail
import vn.briveren.digo.citizens.network.Service

class PlaceDetailViewModel : BaseViewModel() {
    val place = MutableLiveData<PlaceDetail>()

    fun getDetailPlaceById(id: String) {
        dataLoading.value = true
        disposable.add(
            Service.serviceCommon.getDetailPlaceById(id).compose(this.applySchedulers())
                .subscribe(
                    {
                        place.value = it
                        dataLoading.value = false
                    },
                    {
                        it.printStackTrace()
                        dataLoading.value = false
                        // Loading is cleared before the error is posted.
                        errorMessages.value = it.localizedMessage
                    })
        )
    }
}
