/*
 * Wraps three petition API calls in RxJava chains and publishes their outcomes through LiveData
 * for a view to observe. Each chain makes its request on the IO scheduler and delivers results on
 * the main thread. Each is added to the base class's disposable so that it can be disposed with
 * the others. The procedure lookup and the reception call set dataLoading while their request
 * runs, while the comment call only reports success or failure.
 */
package vn.briveren.digo.citizens.module.waitingreceive.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.waitingreceive.reception.CommentRequest
import vn.briveren.digo.citizens.model.waitingreceive.reception.ProcedurePetition
import vn.briveren.digo.citizens.network.Service

class PetitionReceptionViewModel : BaseViewModel() {
    val procedurePetition: MutableLiveData<ArrayList<ProcedurePetition>> = MutableLiveData()
    val statusReception: MutableLiveData<Boolean> = MutableLiveData()
    val statusComment: MutableLiveData<Boolean> = MutableLiveData()

    fun getProcedurePetition(tag: String) {
        disposable.add(
                Service.SERVICE_PETITION_API.getProcedurePetition(tag)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe {
                            dataLoading.value = true
                        }
                        .doOnTerminate {
                            // Runs after either success or error, so the loading flag is cleared
                            // in both cases, but it does not run when the subscription is
                            // disposed.
                            dataLoading.value = false
                        }
                        .subscribe({
                            procedurePetition.value = it
                        }, {
                            // On error the previous list stays in procedurePetition, and the
                            // message is shown through toastMessage instead.
                            it.printStackTrace()
                            toastMessage.value = it.localizedMessage
                        }))
    }

    fun fetchReception(id: String?, workflowId: String?, workflowName: String?, processDefinitionId: String?, sendSms: Boolean?, isPublic: Boolean?) {
        disposable.add(
                Service.SERVICE_PETITION_API.petitionReception(id, workflowId, workflowName, processDefinitionId, sendSms, false, isPublic)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe {
                            dataLoading.value = true
                        }
                        .doOnTerminate {
                            dataLoading.value = false
                        }
                        .subscribe({
                            // Only exactly one affected row counts as success; 0 or 2 rows post
                            // false, the same value that an error posts.
                            statusReception.value = it.affectedRows == 1
                        }, {
                            it.printStackTrace()
                            statusReception.value = false
                        })
        )
    }

    fun callComment(body: CommentRequest) {
        disposable.add(
                Service.SERVICE_PETITION_API.commentPetition(body)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            // Any completed response counts as success, and its content is not
                            // inspected.
                            statusComment.value = true
                        }, {
                            statusComment.value = false
                            it.printStackTrace()
                        }))
    }
}
