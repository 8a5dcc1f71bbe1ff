/*
 * Backs the account screens that change a user's phone number or username, confirm a password,
 * check that an account exists, verify an OTP and create a user, all through the account service.
 * Each network method starts a request and reports only through LiveData. Most outcomes go into
 * isChangeSuccess as a numeric code, with a separate pair for each request: 4/-4 phone change,
 * 1/-1 OTP check, 2/-2 username change, 0/-3 OTP creation and 1000/-1000 user creation. Observers
 * can therefore tell which request finished. A successful username change chains into logout,
 * whose client-credentials token arrives in authLogout.
 */
package vn.briveren.digo.citizens.module.account.viewmodel

import androidx.lifecycle.MutableLiveData

import com.orhanobut.logger.Logger

import io.reactivex.disposables.Disposable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.account.Auth
import vn.briveren.digo.citizens.model.common.AffectedRows
import vn.briveren.digo.citizens.model.common.ConfigDeploy
import vn.briveren.digo.citizens.model.common.Configuration
import vn.briveren.digo.citizens.model.common.Result
import vn.briveren.digo.citizens.network.Service

class ChangePhoneViewModel : BaseViewModel() {
    // Result code of the last request; negative values mean the request failed
    val isChangeSuccess = MutableLiveData<Int>()
    val username = MutableLiveData<String>()
    val otpInput = MutableLiveData<String>()
    /**
     * Set to true when checkPassword completes without error and to false on any error, network
     * failures included.
     */
    val isConfirmPasswordSuccess = MutableLiveData<Boolean>()
    /**
     * False means any request error, not only a missing account; the response body is never read.
     */
    val isUserExists = MutableLiveData<Boolean>()
    /**
     * Filled only by logout; observers decide what to do with the returned token.
     */
    val authLogout = MutableLiveData<Auth>()
    /**
     * Assigning value calls setValue, so this must be called on the main thread.
     */
    fun setOtp(otpInput: String) {
        this.otpInput.value = otpInput
    }

    /**
     * Sends the id, the app's stored username (an empty string when none is stored) and the new
     * phone. Code 4 is posted only when exactly one row is affected, so affectedRows 0 or 2 both
     * give -4.
     */
    fun changePhoneUser(id: String, newPhoneUser: String) {
        Service.SERVICE_ACCOUNT.changePhoneUser(id, CitizensApp.getInstance()
                .getUserName() ?: "", newPhoneUser)
                .compose(applySchedulers())
                .subscribe({ integer: AffectedRows ->
                    try {
                        // The try/catch keeps an exception thrown while handling the response from
                        // reaching the error lambda below, which would post -4 a second time.
                        Logger.e(integer.toString())
                        run {
                            if (integer.affectedRows == 1) {
                                isChangeSuccess.setValue(4)
                            } else {
                                isChangeSuccess.setValue(-4)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }) { throwable: Throwable ->
                    Logger.e(Constant.getBodyError(throwable))
                    Logger.e(throwable.message.toString())
                    // A failed request posts the same -4 as a wrong row count, so observers see
                    // one failure code for both cases.
                    isChangeSuccess.setValue(-4)
                    toastMessage.setValue(throwable.localizedMessage)
                }
    }

    fun getConfirmPassword(password: String) {
        // The body is ignored: any successful response counts as a confirmed password.
        Service.SERVICE_ACCOUNT.checkPassword(password)
                .compose(applySchedulers())
                .subscribe({ body: ResponseBody ->
                    isConfirmPasswordSuccess.setValue(true)
                }) { e: Throwable ->
                    isConfirmPasswordSuccess.setValue(false)
                    toastMessage.setValue(e.localizedMessage)
                }
    }

    fun getUserExists(username: String) {
        Service.SERVICE_ACCOUNT.checkUserExists(username)
                .compose(applySchedulers())
                .subscribe({ body: ResponseBody ->
                    isUserExists.setValue(true)
                }) { e: Throwable ->
                    isUserExists.setValue(false)
                    toastMessage.setValue(e.localizedMessage)
                }
    }

    fun getConfirmOtp(userName: String, otp: String) {
        // Any successful response counts as verified and posts 1. Any error posts -1 and a fixed
        // message to errorMessages.
        Service.SERVICE_ACCOUNT.getConfirmOtp(userName, otp)
                .compose(applySchedulers())
                .subscribe({ body: ResponseBody -> isChangeSuccess.setValue(1) }) { throwable: Throwable ->
                    errorMessages.setValue("Xác thực không thành công!")
                    isChangeSuccess.setValue(-1)
                    toastMessage.setValue(throwable.localizedMessage)
                }
    }

    /**
     * Posts 2 only when exactly one row is affected, then starts logout. Because 2 is posted
     * first, observers see the success before authLogout changes.
     */
    fun changeUsername(userOld: String, userNew: String) {
        Service.SERVICE_ACCOUNT.changeUser(userOld, userNew)
                .compose(applySchedulers())
                .subscribe({ integer: AffectedRows ->
                    try {
                        run {
                            if (integer.affectedRows == 1) {
                                isChangeSuccess.setValue(2)
                                logout()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }) { throwable: Throwable ->
                    isChangeSuccess.setValue(-2)
                    errorMessages.setValue("Xác thực không thành công!")
                    toastMessage.setValue(throwable.localizedMessage)
                }
    }

    fun createOtp(username: String) {
        // The username argument is sent as the phoneNumber form field.
        val formData = createFormData("phoneNumber", username)
        // dataLoading is set to true on subscribe and back to false on terminate, so it clears
        // after both success and error. The Result body is not inspected; success posts 0.
        disposable.add(Service.SERVICE_ACCOUNT.createOtp(formData as RequestBody)
                .compose(applySchedulers())
                .doOnSubscribe { disposable: Disposable? -> dataLoading.setValue(true) }
                .doOnTerminate { dataLoading.setValue(false) }
                .subscribe({ result: Result? ->
                    isChangeSuccess.setValue(0)
                }) { throwable: Throwable ->
                    isChangeSuccess.setValue(-3)
                    Logger.e(throwable.message.toString())
                    errorMessages.setValue("Error")
                    toastMessage.setValue(throwable.localizedMessage)
                })
    }

    fun createUser(fullName: String, phoneNumber: String, accountId: String) {
        Logger.e("$fullName/$phoneNumber/$accountId")
        // Any successful response posts 1000. On failure, the error body text from
        // Constant.getBodyError goes to errorMessages and -1000 is posted.
        Service.SERVICE_ACCOUNT.createUser(fullName, phoneNumber, accountId)
                .compose(applySchedulers())
                .subscribe({ body: ResponseBody? ->
                    isChangeSuccess.setValue(1000)
                    Logger.e("work 200$body")
                }) { throwable: Throwable ->
                    Logger.e("ress " + Constant.getBodyError(throwable))
                    errorMessages.setValue(Constant.getBodyError(throwable))
                    isChangeSuccess.setValue(-1000)
                    toastMessage.setValue(throwable.localizedMessage)
                }
    }

    // Fetches a client-credentials token from the configured OIDC endpoint
    fun logout() {
        // If the deploy config or its configuration is null, no request is made and authLogout
        // keeps its old value.
        val configDeploy: ConfigDeploy? = CitizensApp.getInstance().configDeploy
        if (configDeploy != null) run {
            val configuration: Configuration? = configDeploy.configuration
            if (configuration != null) run {
                // The two null arguments come before the client_credentials grant, so the token is
                // requested with only the client id and secret.
                disposable.add(Service.SERVICE_AUTH.getTokenOrLoginOidc(
                        configuration.tokenEndpoint,
                        null,
                        null,
                        "client_credentials",
                        configuration.clientId,
                        configuration.clientSecret
                )
                        .compose(applySchedulers())
                        .subscribe({ auth: Auth ->
                            authLogout.setValue(auth)
                        }) { throwable: Throwable ->
                            throwable.printStackTrace()
                            // Errors here reach errorMessages only, not toastMessage.
                            errorMessages.setValue(throwable.message.toString())
                        })
            }
        }
    }
}
