/*
 * Provides shared state and helpers for the app's view models. It holds LiveData flags and
 * messages for screens to observe, and two disposable containers that are released in onCleared.
 * It also offers helpers to build the API service, read HTTP status codes, build form bodies, move
 * Single work to an IO thread with results on the main thread, and send tagged report messages.
 */
package vn.briveren.digo.citizens.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.network.base.AppApi
import vn.briveren.digo.citizens.network.base.RetrofitHelper
import vn.briveren.digo.citizens.utils.TelegramBotReport

open class BaseViewModel : ViewModel() {
    val empty = MutableLiveData<Boolean>().apply { value = false }
    val dataLoading = MutableLiveData<Boolean>().apply { value = false }
    val errorMessages = MutableLiveData<String?>()
    /**
     * This container is separate from compositeDisposable, and addDisposable never fills it.
     * Callers must add to it directly for onCleared to release their subscriptions.
     */
    val disposable = CompositeDisposable()
    val toastMessage = MutableLiveData<String?>()
    val compositeDisposable = CompositeDisposable()
    val hasError = MutableLiveData<Boolean>()

    /**
     * Disposing cancels every subscription still held in either container, so callbacks stop
     * reaching a cleared model.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
        disposable.clear()
        disposable.dispose()
    }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    fun onError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    fun d(msg: String) {
    }

    fun e(msg: String) {
    }

    /**
     * The base URL defaults to Constant.domainBase, so callers pass one only for other hosts.
     */
    fun getApiService(baseUrl: String = Constant.domainBase): AppApi {
        return RetrofitHelper.getApiService(AppApi::class.java, baseUrl)
    }

    fun getStatusCode(e: Throwable?): Int? {
        // Gives null for any throwable that is not this library's HttpException, including null
        // input and network errors that have no response.
        return (e as? HttpException)?.code()
    }

    /**
     * Builds a multipart body with the form type and exactly one text part.
     */
    fun createFormData(key: String, value: String): MultipartBody {
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(key, value)
            .build()
    }

    /**
     * Use it with compose(): upstream work subscribes on the IO pool, and success or error is
     * delivered on the Android main thread.
     */
    open fun <T> applySchedulers(): SingleTransformer<T, T> {
        return SingleTransformer { single: Single<T> ->
            single.subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
        }
    }

    fun sendTeleInfo(msg : String){
        // The "#INFO" and "#ERR" prefixes tell the two kinds of report apart in the message text.
        TelegramBotReport.sendMsg("#INFO $msg")
    }

    fun sendTeleError(msg : String){
        TelegramBotReport.sendMsg("#ERR $msg")
    }
}
