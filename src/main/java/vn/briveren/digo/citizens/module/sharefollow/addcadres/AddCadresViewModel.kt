/*
 * Runs three network lookups for the add-cadres screen and publishes each result on its own
 * LiveData for the fragment to observe. Every call sets dataLoading to true and clears it on both
 * success and failure. On failure it also sends the error's localized message to errorMessages.
 * Each call registers its subscription in disposable.
 */
package vn.briveren.digo.citizens.module.sharefollow.addcadres

import androidx.lifecycle.MutableLiveData

import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.sharefollow.AddShareFollow
import vn.briveren.digo.citizens.model.sharefollow.addshare.CadresShare
import vn.briveren.digo.citizens.network.Service

class AddCadresViewModel : BaseViewModel() {

    /**
     * unitShare and unitShareDependent are filled from the same endpoint; keeping two LiveData
     * lets the fragment tell the top-level reply from the dependent one.
     */
    val unitShare = MutableLiveData<AddShareFollow>()
    val unitShareDependent = MutableLiveData<AddShareFollow>()
    val cadreShare = MutableLiveData<CadresShare>()


    fun getUnitShare(id:String){
        dataLoading.value = true
        val disposableSignCommunity = Service.serviceCommon
            .getUnitShare(0,id,0)
            .compose(applySchedulers())
            .subscribe({
                it.let {
                    unitShare.value = it
                }
                dataLoading.value = false
            },{
                it.printStackTrace()
                dataLoading.value = false
                errorMessages.value = it.localizedMessage
            })
        disposable.add(disposableSignCommunity)
    }

    /**
     * Same request as getUnitShare; only the target LiveData differs, so the reply lands in the
     * dependent-unit spinner.
     */
    fun getUnitShareependent(id:String){
        dataLoading.value = true
        val disposableSignCommunity = Service.serviceCommon
            .getUnitShare(0,id,0)
            .compose(applySchedulers())
            .subscribe({
                it.let {
                    unitShareDependent.value = it
                }
                dataLoading.value = false
            },{
                it.printStackTrace()
                dataLoading.value = false
                errorMessages.value = it.localizedMessage
            })
        disposable.add(disposableSignCommunity)
    }

    /**
     * Fills cadreShare with the cadres of the given unit id.
     */
    fun getUnitShareCadres(id:String){
        dataLoading.value = true
        val disposableSignCommunity = Service.serviceCommon
            .getUnitShareCadres(id,0)
            .compose(applySchedulers())
            .subscribe({
                it.let {
                    cadreShare.value = it
                }
                dataLoading.value = false
            },{
                it.printStackTrace()
                dataLoading.value = false
                errorMessages.value = it.localizedMessage
            })
        disposable.add(disposableSignCommunity)
    }


}
