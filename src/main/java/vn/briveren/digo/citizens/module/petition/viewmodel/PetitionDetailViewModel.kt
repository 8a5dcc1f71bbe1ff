/*
 * Fetches one petition's detail and history from the petition API with RxJava, and downloads its
 * attachments. Network work runs on the io scheduler and results are posted on the main thread.
 * Each call registers its subscription through addDisposable, and each error handler writes to
 * errorMessages or toastMessage rather than throwing. hasHistory and hasAttachment are derived
 * from the same responses as historyList and attachments, so observers can switch empty-state
 * views without inspecting the lists. dataLoading brackets the detail and download requests but
 * not the history request.
 */
package vn.briveren.digo.citizens.module.petition.viewmodel

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.petition.detail.File
import vn.briveren.digo.citizens.model.petition.detail.PetitionDetail
import vn.briveren.digo.citizens.model.petition.history.History
import vn.briveren.digo.citizens.utils.CommonUtils
import vn.briveren.digo.citizens.utils.SingleLiveData

class PetitionDetailViewModel : BaseViewModel() {

    private val apiService = getApiService(Constant.domainPetition)

    var petitionDetail = MutableLiveData<PetitionDetail>()
    var historyList = MutableLiveData<List<History>>()

    var attachments = SingleLiveData<List<File>>()

    var downloadedFileName = SingleLiveData<String>()

    var hasHistory = SingleLiveData<Boolean>()

    var hasAttachment = SingleLiveData<Boolean>()

    fun getPetitionHistory(id: String) {
        val disposable = apiService.getPetitionHistory(group_id = 2, docId = id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    historyList.value = it.content
                    // A null or empty content list gives false, while historyList still receives
                    // the list as it came.
                    hasHistory.value = !it.content.isNullOrEmpty()
                }, {
                    it.printStackTrace()
                    errorMessages.value = it.localizedMessage
                })

        addDisposable(disposable)
    }

    fun getPetitionDetail(id: String) {
        dataLoading.value = true

        val disposable = apiService.getPetitionDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dataLoading.value = false
                    // Attachments come from feedbackResultFile, which may be null. hasAttachment
                    // is false when it is null or empty, and both are set before petitionDetail is
                    // assigned.
                    it.feedbackResultFile.let {
                        attachments.value = it
                        hasAttachment.value = !it.isNullOrEmpty()
                    }

                    petitionDetail.value = it
                }, {
                    dataLoading.value = false
                    it.printStackTrace()
                    errorMessages.value = it.localizedMessage
                })

        addDisposable(disposable)
    }

    fun downloadFile(act: Activity, file: File) {
        dataLoading.value = true
        val disposable = apiService.downloadFile(file.id)
                .subscribeOn(Schedulers.io())
                .map { responseBody -> CommonUtils.writeResponseBodyToDisk(act, responseBody, file.filename) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ written ->
                    dataLoading.value = false
                    if (written) {
                        downloadedFileName.value = file.filename
                    } else {
                        // A failed write and a request error both publish an empty name instead of
                        // file.filename, so observers get a value in every outcome.
                        downloadedFileName.value = ""
                    }
                }, {
                    downloadedFileName.value = ""
                    dataLoading.value = false
                    toastMessage.value = it.localizedMessage

                    it.printStackTrace()
                })

        addDisposable(disposable)
    }
}
