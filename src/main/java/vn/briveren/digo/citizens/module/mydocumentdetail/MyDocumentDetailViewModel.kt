/*
 * Loads a document's detail with its fee list and sends delete requests. Results are published
 * through LiveData on the main thread, and dataLoading marks each request while it is in flight.
 */
package vn.briveren.digo.citizens.module.mydocumentdetail

import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.mydocument.MyDocumentDetail

class MyDocumentDetailViewModel : BaseViewModel() {

    val myDocumentDetail: MutableLiveData<MyDocumentDetail> = MutableLiveData()
    val documentCancelAffectedRows = MutableLiveData<Int>()

    fun getDocumentDetail(docId: String) {
        dataLoading.value = true
        // Held outside the chain so the subscriber can attach the fees to the detail returned by
        // the first request.
        var documentDetail = MyDocumentDetail()
        val disposable = getApiService().getDocumentDetail(docId)
                .subscribeOn(Schedulers.io()).flatMap {
                    documentDetail = it
                    // Fees are only requested when the detail has an id
                    if (documentDetail.id.isNullOrEmpty()) {
                        // For example, a detail whose id is empty is published with an empty fee
                        // list and no second request.
                        Single.just(arrayListOf())
                    } else {
                        getApiService().getDocumentFee(documentDetail.id!!)
                    }
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dataLoading.value = false
                    documentDetail.documentFees = it
                    myDocumentDetail.value = documentDetail
                }, {
                    // A failure of either request leaves myDocumentDetail unchanged.
                    dataLoading.value = false
                    it.printStackTrace()
                })

        addDisposable(disposable)
    }

    fun requestDeleteDocument(docId: String) {
        dataLoading.value = true

        val disposable = getApiService().requestDeleteDocument(docId = docId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dataLoading.value = false
                    // The fragment treats any non-zero count as a successful delete.
                    documentCancelAffectedRows.value = it.affectedRows
                }, {
                    dataLoading.value = false
                    it.printStackTrace()
                    // Posting 0 on error makes the fragment show its delete error dialog.
                    documentCancelAffectedRows.value = 0
                })
        addDisposable(disposable)

    }

}
