/*
 * Handles sign-up: createAccount posts the new account's id, read from the JSON response, to
 * accountId. createOtp asks the server for a code for the given phone number and shows or hides
 * the OTP view depending on the result. Errors become either errorMessages or toastMessage.
 */
package vn.briveren.digo.citizens.module.account.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import okhttp3.RequestBody
import org.json.JSONObject
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.network.Service

class RegisterViewModel : BaseViewModel() {
    val accountId: MutableLiveData<String> = MutableLiveData()
    val visibilityViewOtp: MutableLiveData<Int> = MutableLiveData()

    fun createAccount(username: String, pass: String) {
        disposable.add(Service.SERVICE_ACCOUNT
                .createAccount(username, pass)
                .compose(applySchedulers())
                .doOnSubscribe { dataLoading.value = true }
                .doOnTerminate { dataLoading.value = false }
                .subscribe({
                    try {
                        // The raw body is parsed as JSON; if it has no "id" field the exception is
                        // caught and accountId is left unchanged.
                        val obj = JSONObject(it.string())
                        accountId.value = obj.getString("id")
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }, {
                    // A null code means the error is not an HTTP error, and nothing is posted to
                    // observers.
                    val errCode: Int? = getStatusCode(it)
                    if (errCode != null) {
                        Logger.e(it.toString())
                        when (errCode) {
                            // Only a 400 has its body parsed into errorMessages; other HTTP codes
                            // show the exception message as a toast.
                            400 -> errorMessages.value = Constant.getBodyError(it)
                            else -> toastMessage.value = it.localizedMessage
                        }
                    }
                }))
    }

    fun createOtp(username: String) {
        disposable.add(Service.SERVICE_ACCOUNT
                .createOtp(createFormData("phoneNumber", username) as RequestBody)
                .compose(applySchedulers())
                .subscribe({
                    Logger.e("ssss $it")
                    // VISIBLE on success so the OTP input appears; any failure hides it and shows
                    // a toast.
                    visibilityViewOtp.value = View.VISIBLE
                }, {
                    Logger.e("ssss s ${Constant.getBodyError(it)}")
                    visibilityViewOtp.value = View.GONE
                    toastMessage.value = it.localizedMessage
                }))
    }
}
