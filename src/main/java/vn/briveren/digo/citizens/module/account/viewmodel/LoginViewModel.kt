/*
 * Drives sign-in as a chain: a password-grant token request, then the user's info, then the user's
 * place when placeId is set. Each stage reports its outcome as an integer in isSuccess, and the
 * fetched user is stored on CitizensApp.instance. dataLoading is raised at the start of login and
 * cleared by whichever stage ends the chain. An HTTP 500 from the token request restarts login,
 * limited by counter, which this class only ever increments.
 */
package vn.briveren.digo.citizens.module.account.viewmodel

import androidx.lifecycle.MutableLiveData
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.account.Auth
import vn.briveren.digo.citizens.model.account.InfoUser
import vn.briveren.digo.citizens.network.Service

class LoginViewModel : BaseViewModel() {
    /**
     * Counts login retries after HTTP 500; because it is never reset, the limit of 5 applies
     * across the whole life of the view model.
     */
    var counter = 0
    val auth: MutableLiveData<Auth> = MutableLiveData()
    val userName: MutableLiveData<String> = MutableLiveData()
    val passWord: MutableLiveData<String> = MutableLiveData()
    /**
     * 0 = token received, 1 = user has no place, 2 = place loaded, -1 = token failure, -2 = user
     * info failure, -3 = place failure.
     */
    val isSuccess: MutableLiveData<Int> = MutableLiveData()

    /**
     * Only stores the values; it does not start a login.
     */
    fun setAccount(userName: String, pass: String) {
        this.userName.value = userName
        this.passWord.value = pass
    }

    fun login(username: String, pass: String) {
        // Raised before the config check, so with a null configDeploy or configuration no request
        // is sent and dataLoading stays true.
        dataLoading.value = true
        CitizensApp.instance.configDeploy?.let { deployTypeResponse ->
            deployTypeResponse.configuration?.let { configuration ->
                disposable.add(Service.SERVICE_AUTH
                        .getTokenOrLoginOidc(configuration.tokenEndpoint,username, pass, "password", configuration.clientId, configuration.clientSecret)
                        .compose(applySchedulers())
                        .subscribe(
                                {
                                    try {
                                        auth.value = it
                                        isSuccess.value = 0
                                        // dataLoading stays true here; getInfoUser or
                                        // getDetailPlace clears it.
                                        getInfoUser(username)
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    }
                                }, {
                            it.printStackTrace()
                            // Cleared even when retrying; the recursive login call raises it
                            // again.
                            dataLoading.value = false
                            // Retry on HTTP 500 while fewer than 5 retries have been made
                            if (counter < 5){
                               // For a non-HTTP error the status is null and the login is
                               // reported as failed.
                               val  status_code = getStatusCode(it)
                                if (status_code != null){
                                    if (status_code ==500){
                                        counter = counter + 1;
                                        // For example, repeated 500s take counter from 0 to 5 over
                                        // five retries, and the sixth failure then posts -1, so
                                        // six attempts are made in all.
                                        login(username, pass)
                                    } else {
                                        isSuccess.value = -1
                                    }
                                } else {
                                    isSuccess.value = -1
                                }
                            } else{
                                isSuccess.value = -1
                            }

                        }))
            }
        }
    }

    fun getInfoUser(username: String) {
        disposable.add(
                Service.SERVICE_ACCOUNT
                        .getInfoUser(username)
                        .compose(applySchedulers())
                        .subscribe(
                                {
                                    try {
                                        CitizensApp.instance.infoUser = it
                                        // Without a place the chain ends here with code 1;
                                        // otherwise getDetailPlace ends it and clears loading.
                                        if (it.placeId == null) {
                                            dataLoading.value = false
                                            isSuccess.value = 1
                                        } else getDetailPlace(it)
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    }
                                }, {
                            // The parsed error body goes to errorMessages, and the exception's
                            // localized message is posted to toastMessage.
                            errorMessages.value = Constant.getBodyError(it)
                            dataLoading.value = false
                            isSuccess.value = -2
                            toastMessage.value = it.localizedMessage
                        }))
    }

    /**
     * Takes the user already stored on CitizensApp by getInfoUser and attaches the place to that
     * same object.
     */
    fun getDetailPlace(infoUser: InfoUser) {
        disposable.add(
                Service.SERVICE_ACCOUNT
                        .getDetailPlace(infoUser.placeId ?: "")
                        .compose(applySchedulers())
                        .doOnTerminate {
                            // doOnTerminate clears loading on both success and error.
                            dataLoading.value = false
                        }
                        .subscribe(
                                {
                                    try {
                                        infoUser.place = it
                                        // Reassigns the app-wide user, now carrying its place.
                                        CitizensApp.instance.infoUser = infoUser
                                        isSuccess.value = 2
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    }
                                }, {
                            errorMessages.value = Constant.getBodyError(it)
                            isSuccess.value = -3
                            toastMessage.value = it.localizedMessage
                        }))
    }
}
