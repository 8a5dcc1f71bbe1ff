/*
 * Loads one petition's detail, private history and comments for display, and posts new comments.
 * getDetailPetition starts all three requests at once on the io scheduler and delivers the results
 * on the main thread into LiveData. nTaskDone counts finished loads so that the inherited
 * dataLoading flag clears only after all three have reported. uploadComment tracks its progress in
 * uploadCommentState and, on success, reloads the comments through the same counting path.
 */
package vn.briveren.digo.citizens.module.cancel_reception_petition

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.orhanobut.logger.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.account.InfoUser
import vn.briveren.digo.citizens.model.newpetition.PetitionTaskComment
import vn.briveren.digo.citizens.model.petition.history.History
import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton
import vn.briveren.digo.citizens.module.detaipetition.viewmodel.UploadCommentTaskStates
import vn.briveren.digo.citizens.module.newpetition.UploadCommentRequest
import vn.briveren.digo.citizens.module.newpetition.UploadUserInfo
import vn.briveren.digo.citizens.network.base.AppApi

class DetailCancelReceptionPetitionViewModel : BaseViewModel() {

    /**
     * Created once per view model, so every request below goes to the petition domain taken from
     * Constant.
     */
    private var apiService: AppApi = getApiService(Constant.domainPetition)

    var detailPetition = MutableLiveData<DetailPetiton>()
    /**
     * comments and histories start as empty lists, so observers see a non-null empty list until a
     * load succeeds; a failed load leaves the previous value in place.
     */
    var comments: MutableLiveData<List<PetitionTaskComment>> = MutableLiveData(ArrayList())
    var histories: MutableLiveData<List<History>> = MutableLiveData(ArrayList())

    /**
     * Must equal the number of handlers that increment nTaskDone (detail on success, history and
     * comments on success or failure).
     */
    private val totalNumOfTasks = 3
    // Loading ends once detail, history and comments have all been loaded
    private var nTaskDone: Int = 0
        set(value) {
            field = value
            // A later comment reload after an upload pushes the count past 3 and ends loading
            // again, which refreshes the lists on screen.
            if(field >= totalNumOfTasks) dataLoading.value = false
        }

    /**
     * Each returned disposable is kept in compositeDisposable, so the lint warning about an
     * ignored subscribe result is silenced.
     */
    @SuppressLint("CheckResult")
    fun getDetailPetition(id: String, context: Context) {
        // Only a successful detail load counts toward nTaskDone. A failure instead clears
        // dataLoading at once and publishes the message to errorMessages, even while history and
        // comments are still pending.
        val disposable = apiService.getDetailPetition(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { petiton ->
                    nTaskDone++
                    detailPetition.value = petiton
                },
                {
                    dataLoading.value = false
                    it.printStackTrace()
                    errorMessages.value = it.localizedMessage
                }
            )
        compositeDisposable.add(disposable)
        // History and comments are requested right away without waiting for the detail, so all
        // three run concurrently and may finish in any order.
        loadHistory(id)
        loadComments(id)
    }

    private fun loadHistory(id : String){
        val disposable = apiService.getPetitionPrivateHistory("vi", 2, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.d("getPetitionHistory success, found ${it.content.size} history")
                histories.value = it.content
                nTaskDone++
            }, {
                it.printStackTrace()
                // A failed load still counts, so loading ends once all three have answered.
                Logger.e(Constant.getBodyError(it))
                nTaskDone++
            })
        compositeDisposable.add(disposable)
    }

    private fun loadComments(id : String){
        val disposable = apiService.getComments("vi", 1, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                Logger.d("getComments success, found ${response.content.size} comments")
                comments.value = response.content
                nTaskDone++
            }, {
                it.printStackTrace()
                Logger.e(Constant.getBodyError(it))
                nTaskDone++
            })
        compositeDisposable.add(disposable)
    }

    private val uploadCommentState = MutableLiveData<UploadCommentTaskStates>(UploadCommentTaskStates.None)
    /**
     * Returns the mutable LiveData itself, so callers can both observe it and set it; its value
     * moves from None to Uploading and then to Success or Failed.
     */
    fun getUploadCommentState(): MutableLiveData<UploadCommentTaskStates> = uploadCommentState

    fun uploadComment(petitionID: String, infoUser: InfoUser, commentText: String){
        uploadCommentState.value = UploadCommentTaskStates.Uploading
        // infoUser.id and infoUser.fullname must both be set: a null in either throws from the !!
        // before any request is sent, which leaves the state at Uploading.
        val disposable = apiService.uploadComment(UploadCommentRequest(1,
            petitionID, infoUser.id?.let { UploadUserInfo(it, infoUser.fullname!!) }!!, commentText))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.d("upload comment success, api return id of uploaded comment: ${it.id}")
                uploadCommentState.value = UploadCommentTaskStates.Success
                // Refreshing the comments makes the new one appear; the Success state is set first
                // and is not reset afterwards.
                loadComments(petitionID)
            }, {
                it.printStackTrace()
                uploadCommentState.value = UploadCommentTaskStates.Failed
                Logger.e(Constant.getBodyError(it))
            })
        compositeDisposable.add(disposable)
    }
}
