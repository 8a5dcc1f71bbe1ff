/*
 * Base view model holding the petition being processed and the shared state for updating its
 * processing result. updatePetitionProcessingResult subscribes to the API call on an IO thread and
 * observes on the main thread. It sets dataLoading to true while the request runs, publishes
 * affectedRows or errorMessages, then calls onFinished. petition must be assigned before that
 * call, since its id is read immediately.
 */
package vn.briveren.digo.citizens.module.newpetition

import androidx.lifecycle.MutableLiveData

import com.orhanobut.logger.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.newpetition.GetPrimaryAgencyResultEntry
import vn.briveren.digo.citizens.model.newpetition.PetitionUpdateResultQuery
import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton
import vn.briveren.digo.citizens.network.base.AppApi

open class PetitionProcessBaseViewModel : BaseViewModel() {
    //region models
    lateinit var petition: DetailPetiton
    //endregion
    //region rx models & prop
    var apiService = getApiService(Constant.domainPetition);
    val affectedRows = MutableLiveData<Int>();
    val loggedInUserCurrentInfo = MutableLiveData<GetPrimaryAgencyResultEntry>()
    //endregion
    //region attachment
    val resultAttachmentFilePaths = MutableLiveData<ArrayList<String>>(ArrayList<String>());
    fun getTotalAttachmentCount(): Int {
        // Returns 0 if the value has been set to null.
        return resultAttachmentFilePaths.value?.size ?: 0;
    }
    //endregion
    //region apis
    fun updatePetitionProcessingResult(
        updateQuery: PetitionUpdateResultQuery, onFinished: (success: Boolean, message: String?) -> Unit) {
        sendTeleInfo("${petition.id}\n$updateQuery")
        // The subscription is added to disposable, so it is grouped with the view model's other
        // subscriptions.
        disposable.add(apiService.updatePetitionProcessingResult(petition.id, updateQuery)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { dataLoading.value = true }
            .doOnTerminate { dataLoading.value = false }
            .subscribe({
                Logger.e(it.toString())
                // Set before onFinished so observers and the callback both see the new count.
                affectedRows.value = it.affectedRows;
                onFinished(true, null);
            }, {
                Logger.e(it.message.toString())
                // On error, the same localized message goes to errorMessages observers and to
                // onFinished with success false.
                errorMessages.value = it.localizedMessage
                onFinished(false, it.localizedMessage);
            }))
    }
    //endregion
}
