/*
 * Backs the forgotten-password flow: check that the account exists, request an OTP for it, then
 * reset the password. Each request subscribes on the IO scheduler, observes on the main thread and
 * is kept in disposable. isChangeSuccess receives 0 once the OTP is created, 2 when the reset
 * affects exactly one row, -2 for any other row count, and -1 for a failed reset or OTP request.
 * isUserExists reports the existence check.
 */
package vn.briveren.digo.citizens.module.account.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody
import okhttp3.ResponseBody

import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.common.AffectedRows
import vn.briveren.digo.citizens.model.common.Result
import vn.briveren.digo.citizens.network.Service

class ForgetPwViewModel : BaseViewModel() {
    // Result code of the last request; negative values mean the request failed
    val isChangeSuccess = MutableLiveData<Int>()
    val username = MutableLiveData<String>()
    val isUserExists = MutableLiveData<Boolean>()
    /**
     * Any successful response sets true, regardless of its body. Any error, network failures
     * included, sets false and shows a toast.
     */
    fun getUserExists(username: String) {
        disposable.add(Service.SERVICE_ACCOUNT.checkUserExists(username)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ body: ResponseBody ->
                    isUserExists.setValue(true)
                }) { e: Throwable ->
                    e.printStackTrace()
                    isUserExists.setValue(false)
                    toastMessage.setValue(e.localizedMessage)
                })
    }

    /**
     * Maps the row count to a code: affectedRows 1 posts 2, while 0 or 3 post -2. A request error
     * posts -1 together with a fixed message in errorMessages.
     */
    fun resetPassword(username: String, password: String) {
        disposable.add(Service.SERVICE_ACCOUNT.resetPassword(username, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ integer: AffectedRows ->
                    try {
                        // The try/catch keeps an exception thrown while posting from reaching the
                        // error lambda, which would post -1.
                        run {
                            if (integer.affectedRows == 1) {
                                isChangeSuccess.setValue(2)
                            } else {
                                isChangeSuccess.setValue(-2)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }) { throwable: Throwable ->
                    isChangeSuccess.setValue(-1)
                    errorMessages.setValue("Xác thực không thành công!")
                    toastMessage.setValue(throwable.localizedMessage)
                })
    }

    fun createOtp(username: String) {
        // The username argument is sent as the phoneNumber form field of the OTP request.
        val formData = createFormData("phoneNumber", username)
        // dataLoading brackets this request only: true on subscribe, false on terminate after
        // success or error. The returned Result is ignored; success posts 0.
        disposable.add(Service.SERVICE_ACCOUNT.createOtp(formData as RequestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable: Disposable? -> dataLoading.setValue(true) }
                .doOnTerminate { dataLoading.setValue(false) }
                .subscribe({ result: Result? ->
                    isChangeSuccess.setValue(0)
                }) { throwable: Throwable ->
                    isChangeSuccess.setValue(-1)
                    errorMessages.setValue("Error")
                    toastMessage.setValue(throwable.localizedMessage)
                })
    }
}
