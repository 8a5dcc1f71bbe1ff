/*
 * Drives the change-password screen: it confirms the current password and submits the new one
 * through the account service. Both requests subscribe on the IO scheduler and observe on the main
 * thread, so the setValue calls in the callbacks run where LiveData requires them. Both
 * subscriptions are kept in disposable.
 */
package vn.briveren.digo.citizens.module.account.viewmodel

import androidx.lifecycle.MutableLiveData

import com.orhanobut.logger.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.common.AffectedRows
import vn.briveren.digo.citizens.network.Service

class ChangePwViewModel : BaseViewModel() {
    val isSuccess = MutableLiveData<Boolean>()
    /**
     * Written through setPassWord; the setter uses setValue, so call it on the main thread.
     */
    val passWord = MutableLiveData<String>()
    val isConfirmPasswordSuccess = MutableLiveData<Boolean>()
    fun setPassWord(pass: String) {
        passWord.value = pass
    }

    /**
     * isSuccess becomes true when affectedRows is 1 and false otherwise, for example false for 0.
     * A request error leaves isSuccess unchanged and sets errorMessages to "Error" plus a toast.
     */
    fun changePassWord(username: String, currentPass: String, newPass: String) {
        disposable.add(Service.SERVICE_ACCOUNT.changePassword(username, currentPass, newPass)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable: Disposable? -> dataLoading.setValue(true) }
                .doOnTerminate { dataLoading.setValue(false) }
                .subscribe({ integer: AffectedRows ->
                    try {
                        isSuccess.setValue(integer.affectedRows == 1)
                        Logger.e(integer.affectedRows.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }) { throwable: Throwable ->
                    errorMessages.setValue("Error")
                    Logger.e(throwable.message.toString())
                    toastMessage.setValue(throwable.localizedMessage)
                })
    }

    /**
     * Any successful response confirms the password. An error posts false and shows the localized
     * message as a toast.
     */
    fun getConfirmPassword(password: String) {
        disposable.add(Service.SERVICE_ACCOUNT.checkPassword(password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ body: ResponseBody ->
                    isConfirmPasswordSuccess.setValue(true)
                }) { throwable: Throwable ->
                    throwable.printStackTrace()
                    isConfirmPasswordSuccess.setValue(false)
                    toastMessage.setValue(throwable.localizedMessage)
                })
    }
}
