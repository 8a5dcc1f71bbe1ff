/*
 * Fetches one notification's detail and marks it read for the current viewer. On success,
 * getDetailNotify starts updateReadNotification with the detail's published date and then
 * publishes the detail. The read update reports its outcome through hasReloadNotify.
 */
package vn.briveren.digo.citizens.module.news.viewmodel

import androidx.lifecycle.MutableLiveData

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.news.DetailNotify
import vn.briveren.digo.citizens.network.Service.SERVICE_NEWS

class DetailNotifyViewModel : BaseViewModel() {
    val detailNotify = MutableLiveData<DetailNotify>()
    val hasReloadNotify = MutableLiveData<Boolean>()

    fun getDetailNotify(notifyId: String) {
        // dataLoading follows the stream's subscribe and terminate events, so it is cleared on
        // both success and error.
        disposable.add(SERVICE_NEWS.getDetailNotify(notifyId).compose(applySchedulers())
            .doOnSubscribe { dataLoading.value = true }
            .doOnTerminate { dataLoading.value = false }
            .subscribe({
                updateReadNotification(notifyId, it.publishedDate)
                detailNotify.value = it
            }, {
                it.printStackTrace()
                toastMessage.value = it.localizedMessage
                errorMessages.value = it.message
            })
        )
    }

    fun updateReadNotification(id: String, publishedDate: String) {
        disposable.add(
            SERVICE_NEWS.updateReadNotification(
                id,
                CitizensApp.instance.getViewerId(),
                CitizensApp.instance.getViewerType(),
                publishedDate
            ).compose(applySchedulers())
                .subscribe({
                    try {
                        // True only when the service reports exactly one affected row; any other
                        // count, or a failed request, gives false.
                        hasReloadNotify.value = (it.affectedRows == 1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, {
                    hasReloadNotify.value = false
                    it.printStackTrace()
                    toastMessage.value = it.localizedMessage
                })
        )
    }
}
