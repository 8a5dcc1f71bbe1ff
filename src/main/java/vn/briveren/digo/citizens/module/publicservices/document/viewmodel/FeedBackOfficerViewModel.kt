/*
 * Sends an officer feedback request through Service.SERVICE_IGATE and publishes the server's
 * Result in resultFeedBackOfficer. It sets the loading flag while the request runs and reports
 * failures through errorMessages.
 */
package vn.briveren.digo.citizens.module.publicservices.document.viewmodel

import androidx.lifecycle.MutableLiveData
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.common.Result
import vn.briveren.digo.citizens.network.Service
import vn.briveren.digo.citizens.network.publicservices.gsonfeedback.FeedBackOfficerRequest

class FeedBackOfficerViewModel : BaseViewModel() {
    val resultFeedBackOfficer = MutableLiveData<Result>()
    @Throws(Exception::class)
    fun feedBackOfficer(feedBackOfficerRequest: FeedBackOfficerRequest) {
        // The loading flag is cleared on both success and error, so a progress indicator stays up
        // until one of the two branches runs.
        dataLoading.value = true
        disposable.add(
            Service.SERVICE_IGATE.feedBackOfficer(feedBackOfficerRequest)
                .compose(applySchedulers())
                .subscribe({
                    resultFeedBackOfficer.value = it
                    dataLoading.value = false
                }, {
                    dataLoading.value = false
                    it.printStackTrace()
                    errorMessages.value = it.localizedMessage
                })
        )
    }
}
