/*
 * Loads a procedure's detail, then fetches the full address of its agency and merges it into the
 * same DetailProc before publishing it again. Both requests run on an IO thread and deliver on the
 * main thread, so LiveData can be set directly. Each subscription is kept in disposable, and
 * errors from either call are shown through toastMessage.
 */
package vn.briveren.digo.citizens.module.publicservices.procedure

import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.publicservices.DetailProc
import vn.briveren.digo.citizens.network.Service

class DetailProcViewModel : BaseViewModel() {
    val detailProc = MutableLiveData<DetailProc>()

    /**
     * Must be called on the main thread, because doOnSubscribe runs on the subscribing thread and
     * sets dataLoading directly.
     */
    fun getDetailProc(id: String) {
        disposable.add(
            Service.SERVICE_PUB_SER.getDetailProcedure(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { dataLoading.value = true }
                .doOnTerminate { dataLoading.value = false }
                .subscribe({
                    try {
                        detailProc.value = it
                        // The address request starts only after detailProc holds the first result,
                        // because it patches that object rather than building a new one.
                        getFullAddressOrgan(it.agencyId)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }, {
                    it.printStackTrace()
                    toastMessage.value = it.localizedMessage
                })
        )
    }
    private fun getFullAddressOrgan(id : Int){
        disposable.add(
            Service.SERVICE_PUB_SER.getFullAddressOrganById(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { dataLoading.value = true }
                .doOnTerminate { dataLoading.value = false }
                .subscribe({
                    try {
                        val value = detailProc.value
                        value?.fullAddress=it
                        // Reassigning the same object is what notifies observers, since changing
                        // fullAddress alone would not. If detailProc is still null, null is
                        // published again.
                        detailProc.value = value
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }, {
                    it.printStackTrace()
                    toastMessage.value = it.localizedMessage
                })
        )
    }
}
