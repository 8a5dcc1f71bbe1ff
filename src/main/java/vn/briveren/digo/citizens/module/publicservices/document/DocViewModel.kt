/*
 * Fetches one page of dossiers for the app's current place id and a keyword, and publishes the
 * result to listDossier.
 */
package vn.briveren.digo.citizens.module.publicservices.document

import androidx.lifecycle.MutableLiveData

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.publicservices.Dossier
import vn.briveren.digo.citizens.network.Service

class DocViewModel : BaseViewModel() {
    val listDossier: MutableLiveData<Dossier> = MutableLiveData()
    fun getListDossier(keyword: String, page: Int, size: Int) {
        // Loading is set before the request and cleared on both success and error.
        dataLoading.value = true
        disposable.add(Service.SERVICE_IGATE.getListDossier(page,
            size,
            keyword,
            CitizensApp.getInstance().getPlaceId())
            .compose(applySchedulers())
            .subscribe({ dossier ->
                listDossier.value = dossier
                dataLoading.value = false
            }, { throwable ->
                dataLoading.value = false
                throwable.printStackTrace()
                // A 404 posts the literal text "404" and any other status posts the error's
                // localized message. When no status code can be read, no message is posted.
                val code = Constant.getStatusCode(throwable)
                if (code != null) {
                    if (code == 404) {
                        toastMessage.value = "404"
                    } else {
                        toastMessage.value = throwable.localizedMessage
                    }
                }
            }))
    }
}
