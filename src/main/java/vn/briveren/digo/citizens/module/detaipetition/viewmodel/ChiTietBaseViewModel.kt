/*
 * Loads and holds the state of one petition's detail screen as LiveData: the petition with its
 * current task, its history, its comments and the role of the current assignee. getDetailPetition
 * starts three loads in parallel, and each one bumps nTaskDone exactly once, whether it succeeds
 * or fails, so the counter reaches totalNumOfTasks when all three have reported. The detail path
 * can first refetch the petition with its claim status and then look up the assignee's agency role
 * before it counts itself done. Other methods post comments, let the logged-in user claim the
 * current task, fetch attachment metadata and download files, writing response bodies to disk on
 * AsyncTasks that report back through SingleLiveData. Every network result is observed on the main
 * thread, and its disposable is registered with the base class.
 */
package vn.briveren.digo.citizens.module.detaipetition.viewmodel

import android.app.Activity
import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.orhanobut.logger.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.account.InfoUser
import vn.briveren.digo.citizens.model.common.Result
import vn.briveren.digo.citizens.model.newpetition.FileInfoQueryResult
import vn.briveren.digo.citizens.model.newpetition.GetPrimaryAgencyResultEntry
import vn.briveren.digo.citizens.model.newpetition.PetitionTaskComment
import vn.briveren.digo.citizens.model.petition.history.History
import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton
import vn.briveren.digo.citizens.module.newpetition.PetitionProcessHelper
import vn.briveren.digo.citizens.network.Service
import vn.briveren.digo.citizens.network.base.AppApi
import vn.briveren.digo.citizens.utils.CommonUtils
import vn.briveren.digo.citizens.utils.SingleLiveData

/**
 * Open so that screens can override the on…Done hooks and react when each load completes, while
 * still keeping the counter.
 */
open class ChiTietBaseViewModel : BaseViewModel() {
   /**
    * Created when the view model is constructed. Most petition calls use this client, while the
    * audio and file-content calls go through Service.SERVICE_PETITION_API.
    */
   protected var apiService: AppApi = getApiService(Constant.domainPetition)

   // ----- data -----
   var detailPetition = MutableLiveData<DetailPetiton>()
   var rolePe = MutableLiveData<GetPrimaryAgencyResultEntry>()
   /**
    * Starts as an empty list rather than null, so getRequiredComments and getRequiredHistory do
    * not throw before the first load returns.
    */
   var comments = MutableLiveData<List<PetitionTaskComment>>(arrayListOf())
   var histories = MutableLiveData<List<History>>(arrayListOf())
   /**
    * Moves from None to Uploading, then to Success or Failed, for each uploadComment call.
    */
   val uploadCommentState: MutableLiveData<UploadCommentTaskStates>
   val recordId: MutableLiveData<Result>
   /**
    * An empty string signals a failed download, and a non-empty value signals a saved file.
    */
   var downloadedFileName = SingleLiveData<String>()
   var attachment = SingleLiveData<String>()
   var attachmantName = SingleLiveData<String>()

   // ----- UI stuffs -----
   var isShowInfoProcess = MutableLiveData<Boolean>()
   var isShowInfoResult = MutableLiveData<Boolean>()
   var showTienDo = MutableLiveData<Boolean>(true)
   var showChucVu = MutableLiveData<Boolean>(true)

   /**
    * The upload state starts as None, so observers see a defined value before any upload.
    */
   init {
      uploadCommentState = MutableLiveData()
      uploadCommentState.value = UploadCommentTaskStates.None
      recordId = MutableLiveData()
   }

   // loads counted here: detail, history and comments
   protected val totalNumOfTasks = 3
   /**
    * Counts the completed loads out of totalNumOfTasks. On the success path, one getDetailPetition
    * call adds 1 for the detail, 1 for history and 1 for comments, which gives 3.
    */
   private var _nTaskDone = 0
   var nTaskDone: Int
      get() = _nTaskDone
      set(value) {
         Log.d("-DBG-", value.toString() + " task done")
         _nTaskDone = value
      }

   /**
    * Returns an empty string while the detail has not loaded or has no tasks, so callers never
    * reach getCurTaskAssigneeName on a missing task.
    */
   fun getAssigneeName(): String {
      return if (detailPetition.value == null || detailPetition.value!!.task.isEmpty()) "" else
         detailPetition.value!!.getCurTaskAssigneeName()
   }

   /**
    * Throws if called before onGetFinalPetitionDetailSuccess has set the detail. The same holds
    * for every method below that calls it.
    */
   fun getRequiredDetailPetition(): DetailPetiton {
      return detailPetition.value!!
   }

   fun getRequiredHistory(): List<History> {
      return histories.value!!
   }

   fun getRequiredComments(): List<PetitionTaskComment> {
      return comments.value!!
   }

   /**
    * Shows the loading flag, then starts the detail, history and comments requests together. Only
    * the detail path clears dataLoading.
    */
   open fun getDetailPetition(id: String) {
      dataLoading.value = true
      PetitionProcessHelper.getPetitionDetail(this, id) { petiton, e ->
         if (petiton != null) {
            petiton.id = id
            // A petition without a current task is reported but still shown. It skips the
            // claim-status refetch below.
            if (petiton.getCurrentTask() == null) {
               sendTeleError("#PE_DETAIL $id current task is null => có phải lỗi ko?")
            }
            // Only an unfinished petition with a current task is refetched with claim status.
            // Finished petitions are shown as they were loaded.
            if (!petiton.isFinished() && petiton.getCurrentTask() != null) {
               updateClaimStatus(petiton, petiton.getCurrentTask()!!.id) { finalPetiton ->
                  onGetFinalPetitionDetailSuccess(finalPetiton)
               }
            } else {
               onGetFinalPetitionDetailSuccess(petiton)
            }
         } else {
            sendTeleError("#PE_DETAIL $id getDetailPetition FAILED")
            e!!
            Logger.e("load petition detail error: " + e.message)
            e.printStackTrace()
            errorMessages.value = e.localizedMessage
            // The failed detail still counts as one finished task, so the three-task tally can
            // still complete.
            nTaskDone++
            dataLoading.value = false
         }
      }
      // These run at the same time as the detail request, without waiting for its result.
      loadHistory(id)
      loadComments(id)
   }

   /**
    * Publishes the petition, then counts the detail as done either at once or, if the current task
    * has an assignee, only after that assignee's role has arrived.
    */
   private fun onGetFinalPetitionDetailSuccess(finalPE: DetailPetiton) {
      d("onGetFinalPetitionDetailSuccess ${finalPE.id}")
      detailPetition.value = finalPE
      // This flag makes sure onGetDetailDone runs exactly once: inside the role callback when a
      // role lookup starts, or at the end otherwise.
      var needLoadPosition = false
      CitizensApp.getInstance().infoUser!!
      if (getRequiredDetailPetition().getCurrentTask() != null) {
         if (getRequiredDetailPetition().getCurrentTask()!!.assignee != null) {
            needLoadPosition = true
            val userID = getRequiredDetailPetition().getCurrentTask()!!.assignee!!.id
            PetitionProcessHelper.getPrimaryAgencyByUserID(this, userID) { role ->
               getRequiredDetailPetition().curAssigneeRole = role
               // Sets the role both on the object read through getRequiredDetailPetition and on
               // the current LiveData value, which may be replaced by then.
               detailPetition.value?.apply { curAssigneeRole = role }
               rolePe.value = role
               d("downloaded role " + Gson().toJson(role))
               var s = ""
               // A missing position or agency is only reported. Both cases are merged into one
               // message, and the detail is still marked done.
               if (role.position == null) {
                  s = "#PE_DETAIL ${finalPE.id} lấy chức vụ user [$userID] by api => chức vụ = null"
               }
               if (role.agency == null) {
                  if (s.isEmpty()) {
                     s = "#PE_DETAIL ${finalPE.id} lấy chức vụ user [$userID] by api => "
                  }
                  s += " don vi = null"
               }
               if (s.isNotEmpty()) {
                  sendTeleError("$s có lỗi ko?")
               }
               onGetDetailDone()
            }
         }
      }

      if (!needLoadPosition) {
         onGetDetailDone()
      }
   }

   /**
    * Always calls onFinished exactly once. It passes the refetched petition with its id restored,
    * or the original petition if the response is null or the call fails, so the detail flow never
    * stalls here.
    */
   private fun updateClaimStatus(
         petitionMissingClaimStatusInfo: DetailPetiton,
         currentTaskId: String,
         onFinished: (DetailPetiton) -> Unit
   ) {
      compositeDisposable.add(
            apiService.getPetitionDetailWithClaimStatus(petitionMissingClaimStatusInfo.id, currentTaskId)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe({ petiton1 ->
                     if (petiton1 != null) {
                        // The id is copied from the original petition, which received it in
                        // getDetailPetition.
                        petiton1.id = petitionMissingClaimStatusInfo.id
                        onFinished(petiton1)
                     } else {
                        onFinished(petitionMissingClaimStatusInfo)
                     }
                  }, { e ->
                     this@ChiTietBaseViewModel.e("load petition detail error: " + e.message)
                     e.printStackTrace()
                     onFinished(petitionMissingClaimStatusInfo)
                  })
      )
   }

   private fun getDetailClaims(onDone: () -> Unit) {
      val disposable = apiService.getDetailClaims(getRequiredDetailPetition().id,
            getRequiredDetailPetition().task[getRequiredDetailPetition().task.size - 1].id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ petiton ->
               onDone()
            }, { e ->
               e.printStackTrace()
               Logger.e(Constant.getBodyError(e))
               onDone()
            })
      compositeDisposable.add(disposable)
   }

   /**
    * Overriders must keep the increment, or the counter never reaches totalNumOfTasks.
    */
   open fun onGetDetailDone() {
      nTaskDone++
      dataLoading.value = false
   }

   private fun loadHistory(id: String) {
      // Arguments "vi" and 2 are passed to the endpoint as given. On success, the list replaces
      // histories, which may be empty.
      val disposable = apiService.getPetitionPrivateHistory("vi", 2, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
               Logger.d("getPetitionHistory success, found " + response.content.size + " history")
               if (response.content.isNotEmpty()) Logger.d(Gson().toJson(response.content))
               histories.value = response.content
               onLoadHistoryDone()
            }, { e ->
               e.printStackTrace()
               Logger.e(Constant.getBodyError(e))
               onLoadHistoryFailed()
            })
      compositeDisposable.add(disposable)
   }

   /**
    * Success and failure both count once, so a failed history load does not block completion.
    */
   open fun onLoadHistoryDone() {
      nTaskDone++
   }

   open fun onLoadHistoryFailed() {
      nTaskDone++
   }

   /**
    * Also called after a successful uploadComment to refresh the list, which is why the completion
    * hook below is guarded.
    */
   private fun loadComments(id: String) {
      val disposable = apiService.getComments("vi", 1, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
               Logger.d("getComments success, found " + response.content.size + " comments")
               comments.value = response.content
               onLoadCommentDone()
            }, { e ->
               e.printStackTrace()
               Logger.e(Constant.getBodyError(e))
               onLoadCommentFailed()
            })
      compositeDisposable.add(disposable)
   }

   open fun onLoadCommentFailed() {
      nTaskDone++
   }

   /**
    * Comments may be reloaded after an upload, so the guard stops the counter from rising above
    * totalNumOfTasks. For example, with nTaskDone at 3, a reload leaves it at 3.
    */
   open fun onLoadCommentDone() {
      if (nTaskDone < totalNumOfTasks)
         nTaskDone++
   }

   /**
    * Tags the message with the current petition id when one is loaded. extra is appended right
    * after funcName.
    */
   fun sendTeleThrowable(funcName: String, t: Throwable, extra: String = "") {
      sendTeleError("#${detailPetition.value?.id} #$funcName$extra #ERROR: ${t.localizedMessage}")
   }

   /**
    * On success, the state becomes Success and the comments are reloaded from the server. The
    * error message from the helper is not used.
    */
   fun uploadComment(petitionID: String, infoUser: InfoUser, commentText: String) {
      uploadCommentState.value = UploadCommentTaskStates.Uploading
      PetitionProcessHelper.uploadComment(this, petitionID, infoUser, commentText) { success, errorMsg ->
         if (success) {
            uploadCommentState.value = UploadCommentTaskStates.Success
            loadComments(petitionID)
         } else
            uploadCommentState.value = UploadCommentTaskStates.Failed
      }
   }

   /**
    * Stores the record info in recordId. DownloadFileDoInBackground later reads its id as the
    * saved file name.
    */
   fun getInfoRecordAudio(petitionId: String) {
      val disposable = Service.SERVICE_PETITION_API.getInfoRecordAudio(petitionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
               try {
                  recordId.setValue(result)
               } catch (e: Exception) {
                  e.printStackTrace()
               }
            }, { e ->
               e.printStackTrace()
               errorMessages.value = "tag"
               sendTeleError("getInfoRecordAudio throw it $e")
            })
      this.disposable.add(disposable)
   }

   /**
    * Fetches the file body, then writes it to disk off the main thread. The loading flag is
    * cleared as soon as the body arrives, before the write finishes.
    */
   fun downloadFile(act: Activity, fileId: String) {
      dataLoading.value = true
      sendTeleInfo("downloadFile")
      val disposable = Service.SERVICE_PETITION_API.getContentRecordAudio(fileId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ body ->
               dataLoading.setValue(false)
               // AsyncTask takes a single parameter, so the activity, body and file id travel in
               // one map. The keys must match those read in doInBackground.
               val hashMap = HashMap<String, Any>()
               hashMap.put("activity", act)
               hashMap.put("body", body)
               hashMap.put("fileid", fileId)
               DownloadFileDoInBackground().execute(hashMap)
            }, { e ->
               downloadedFileName.setValue("")
               dataLoading.value = false
               toastMessage.value = e.localizedMessage
               sendTeleError("downloadFile throw ${e.message}")
               e.printStackTrace()
            })
      addDisposable(disposable)
   }

   /**
    * Inner class, so onPostExecute can post to this view model's LiveData on the main thread.
    */
   inner class DownloadFileDoInBackground : AsyncTask<HashMap<String, Any>, Unit, Boolean>() {

      /**
       * Runs on a worker thread. The casts assume the map was built with the exact keys and types
       * above.
       */
      protected override fun doInBackground(vararg params: HashMap<String, Any>): Boolean {
         val param = params[0]
         val act = param["activity"] as Activity
         val body = param["body"] as ResponseBody
         val fileId = param["fileid"] as String
         return CommonUtils.writeResponseBodyToDisk(act, body, fileId)
      }

      override fun onPostExecute(result: Boolean?) {
         super.onPostExecute(result)
         Logger.e("download file is " + result)
         if (result != null) {
            // On success, it posts the id held in recordId, or null if no record info has been
            // loaded.
            if (result) downloadedFileName.setValue(recordId.value?.id)
            else downloadedFileName.setValue("")
         }
      }
   }

   /**
    * Works like DownloadFileDoInBackground, but reports through attachment, using the name stored
    * in attachmantName.
    */
   inner class OpenAttachmentDoInBackground : AsyncTask<HashMap<String, Any>, Unit, Boolean>() {

      protected override fun doInBackground(vararg params: HashMap<String, Any>): Boolean {
         val param = params[0]
         val act = param["activity"] as Activity
         val body = param["body"] as ResponseBody
         val fileId = param["fileid"] as String
         return CommonUtils.writeResponseBodyToDisk(act, body, fileId)
      }

      override fun onPostExecute(result: Boolean?) {
         super.onPostExecute(result)
         Logger.e("download file is " + result)
         if (result != null) {
            if (result) attachment.setValue(attachmantName.value)
            else attachment.setValue("")
         }
      }
   }

   /**
    * Reuses the file-content call for attachments. The file is saved under the given display name
    * rather than under fileId.
    */
   fun openAttachment(act: Activity, fileId: String, name: String) {
      dataLoading.value = true
      sendTeleInfo("downloadFile")
      val disposable = Service.SERVICE_PETITION_API.getContentRecordAudio(fileId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ body ->
               dataLoading.setValue(false)
               // Set before the task starts, because onPostExecute reads it back to report which
               // file was saved.
               attachmantName.setValue(name)
               val hashMap = HashMap<String, Any>()
               hashMap.put("activity", act)
               hashMap.put("body", body)
               hashMap.put("fileid", name)
               OpenAttachmentDoInBackground().execute(hashMap)
            }, { e ->
               downloadedFileName.setValue("")
               dataLoading.value = false
               toastMessage.value = e.localizedMessage
               sendTeleError("downloadFile throw ${e.message}")
               e.printStackTrace()
            })
      addDisposable(disposable)
   }

   /**
    * Claims the petition's last task, which is treated as the current one. onFinished gets true on
    * success and false on any error, after the error has been published.
    */
   fun sendClaimAssigneeRequest(userID: String, userAgencyID: String, onFinished: (Boolean) -> Unit) {
      val currentTaskId = getRequiredDetailPetition().task[getRequiredDetailPetition().task.size - 1].id
      val disposable = apiService.userClaimToBeAssigneeOfPetition(getRequiredDetailPetition().id,
            currentTaskId, userAgencyID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ o ->
               onFinished(true)
            }, { e ->
               sendTeleError("#sendClaimAssigneeRequest #${getRequiredDetailPetition().id}" +
                     " currentTaskId $currentTaskId user $userID userAgencyID $userAgencyID")
               errorMessages.value = e.localizedMessage
               e.printStackTrace()
               onFinished(false)
            })
      addDisposable(disposable)
   }

   /**
    * Requires a logged-in user with an id. Without an agency, it only shows an error and never
    * calls onFinished.
    */
   fun userTakeItAsAssignee(onFinished: (Boolean) -> Unit) {
      val u = CitizensApp.getInstance().infoUser!!
      val userID = u.id!!
      PetitionProcessHelper.getPrimaryAgencyByUserID(this, userID) { role ->
         if (role.agency == null) {
            errorMessages.value = "Lỗi: Không có thông tin đơn vị của tài khoản ${userID}!!!"
         } else {
            if (role.position == null) {
               sendTeleError("không có thông tin vị trí của tk $userID")
            }

            // A missing position is reported, but the claim still goes ahead with the agency id.
            sendClaimAssigneeRequest(userID, role.agency!!.id) { onFinished(it) }
         }
      }
   }


   /**
    * Fills in the size and name of each attachment from the server, then calls onDone once every
    * lookup has answered. Failed lookups count too and leave that attachment unchanged.
    */
   fun updateAttachmentSizeFromServer(onDone: () -> Unit) {
      // Callbacks arrive on the main thread, so this counter is only touched there. For example,
      // with 3 files, onDone runs when done reaches 3.
      var done = 0
      getRequiredDetailPetition().file.forEach { attachmentInRequest ->
         getFileInfoByID(attachmentInRequest.id) { fileInfo ->
            if (fileInfo != null) {
               attachmentInRequest.sizeInBytes = fileInfo.size
               attachmentInRequest.name = fileInfo.filename
            }
            done++
            if (done == getRequiredDetailPetition().file.size) onDone()
         }

      }
   }

   /**
    * Passes null to onDone on failure, so callers always get exactly one answer per id.
    */
   fun getFileInfoByID(id: String, onDone: (FileInfoQueryResult?) -> Unit) {
      val u = CitizensApp.getInstance().infoUser!!
      val disposable = apiService.getFileSize(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ fileInfo ->
               onDone(fileInfo)
            }, { e ->
               sendTeleError("can not get file size $id of petition ${getRequiredDetailPetition().id} by user ${u.id} ${u.name}")
               e.printStackTrace()
               onDone(null)
            })
      addDisposable(disposable)
   }

   /**
    * Saves the file as fileId plus dotExt. For example, "abc" with ".pdf" becomes "abc.pdf".
    */
   fun downloadFileAs(act: Activity, fileId: String, dotExt: String, onDone: (String?) -> Unit) {
      val disposable = Service.SERVICE_PETITION_API.getContentRecordAudio(fileId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ body ->
               val name = fileId + dotExt
               Log.d("-DBG-", "download file $fileId done, saving as $name...")
               val hashMap = HashMap<String, Any>()
               hashMap.put("activity", act)
               hashMap.put("body", body)
               hashMap.put("fileid", name)
               // The result of this task also lands in downloadedFileName, the same way as in
               // downloadFile.
               DownloadFileDoInBackground().execute(hashMap)
               // onDone gets the name as soon as the write is started, not when it completes.
               onDone(name)
            }, { e ->
               downloadedFileName.setValue("")
               toastMessage.value = e.localizedMessage
               sendTeleError("downloadFile throw ${e.message}")
               e.printStackTrace()
            })
      addDisposable(disposable)
   }
}
