package vn.briveren.digo.citizens.module.publicservices.document

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.publicservices.DetailDossier
import vn.briveren.digo.citizens.network.Service

class DetailDocViewModel : BaseViewModel() {
    val dossier: MutableLiveData<DetailDossier> = MutableLiveData()

    fun getDetailDossier(id: String) {
        // The request runs on an io thread. Results, errors and doOnTerminate run on the main
        // thread, so the LiveData setValue calls are legal there.
        disposable.add(
            Service.SERVICE_IGATE.getDetailDossier(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { dataLoading.setValue(true) }
                .doOnTerminate { dataLoading.setValue(false) }
                .subscribe({ dossier -> this.dossier.value = dossier }
                ) { throwable ->
                    throwable.printStackTrace()
                    // dataLoading is still cleared by doOnTerminate, which fires on both success
                    // and error.
                    toastMessage.value = throwable.localizedMessage
                })
    }
}
