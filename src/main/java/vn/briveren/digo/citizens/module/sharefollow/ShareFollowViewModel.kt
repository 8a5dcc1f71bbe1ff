/*
 * Holds screen state for sharing and following a record and exposes results through LiveData
 * fields the UI observes. getDeatilInforPerform loads details for an id into putShare. updateShare
 * sends a list of PutShareItem for an id and publishes the returned affected-row count. Both add
 * their subscription to the inherited disposable and toggle the inherited dataLoading flag around
 * the request. Load failures go to errorMessages and update failures go to toastMessage.
 */
package vn.briveren.digo.citizens.module.sharefollow

import androidx.lifecycle.MutableLiveData

import com.orhanobut.logger.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.common.AffectedRows
import vn.briveren.digo.citizens.model.sharefollow.inforput.InforPut
import vn.briveren.digo.citizens.model.sharefollow.putshare.PutShareItem
import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton
import vn.briveren.digo.citizens.network.Service

class ShareFollowViewModel : BaseViewModel() {

    val petition = MutableLiveData<DetailPetiton>()
    val putShare = MutableLiveData<InforPut>()
    val affectedRows = MutableLiveData<Int>()

    fun getDeatilInforPerform(id: String){
        dataLoading.value = true
        disposable.add(Service.serviceCommon.getDeatilInforPerform(id)
                .compose(applySchedulers())
                .subscribe({ put ->
                    putShare.value = (put)
                    // The flag is cleared in both callbacks, so a request that fails does not
                    // leave loading shown.
                    dataLoading.value = false
                }, { e ->
                    e.printStackTrace()
                    dataLoading.value = false
                    errorMessages.value = (e.localizedMessage)
                }))
    }

    fun updateShare(id:String, dossierUpdateRequest: ArrayList<PutShareItem>){
        disposable.add(Service.SERVICE_PUB_SER.updateShare(id, dossierUpdateRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { _: Disposable ->
                    dataLoading.value = true
                }
                .doOnTerminate{
                    // doOnTerminate fires on both success and error, so the flag clears whichever
                    // subscriber callback runs.
                    dataLoading.value = false
                }
                .subscribe({ t: AffectedRows ->
                    Logger.e(t.toString())
                    // Only the count reaches observers, and the full AffectedRows object is only
                    // logged.
                    affectedRows.value = (t.affectedRows)
                }, { e ->
                    Logger.e(e.message.toString())
                    toastMessage.value = (e.localizedMessage)
                }))
    }
}
