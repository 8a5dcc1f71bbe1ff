/*
 * Backs the account screen by loading the signed-in user, the user's place, logout and avatar
 * changes, all through Rx requests whose subscriptions go into the shared disposable. getInfoUser
 * stores the user both on CitizensApp.instance and in infoUser, then chains into getDetailPlace,
 * which attaches the place to both copies. Changing the avatar takes two steps: uploadFile sends
 * the image, and its returned id is passed to updateAvatarUser, which settles
 * isUploadAvatarSuccess. Failures post one of the companion error codes to errorMessages, so an
 * observer can tell which request failed.
 */
package vn.briveren.digo.citizens.module.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.account.Auth
import vn.briveren.digo.citizens.model.account.InfoUser
import vn.briveren.digo.citizens.network.Service

class InfoUserViewModel : BaseViewModel() {
    /**
     * Set by getInfoUser; getDetailPlace later changes place on the same object and sets it again
     * so observers see the attached place.
     */
    val infoUser: MutableLiveData<InfoUser> = MutableLiveData()
    /**
     * True only when the update reports exactly one affected row; false when either the upload or
     * the update request fails.
     */
    val isUploadAvatarSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val isLogOutSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val authLogout: MutableLiveData<Auth> = MutableLiveData()

    companion object {
        const val ERROR_INFO_USER = "ERROR_INFO_USER"
        const val ERROR_LOGOUT = "ERROR_LOGOUT"
        const val ERROR_PLACE = "ERROR_PLACE"
        const val ERROR_UPDATE_AVATAR = "ERROR_UPDATE_AVATAR"
    }

    init {
        // Runs once at construction and only for a logged-in user; the result is only logged and
        // does not fill infoUser or the app copy, so screens still need getInfoUser.
        if (CitizensApp.instance.isLogin()) {
            // A null user name is sent as an empty string rather than skipping the request.
            disposable.add(Service.SERVICE_ACCOUNT
                    .getInfoUser(CitizensApp.instance.getUserName() ?: "")
                    .compose(applySchedulers())
                    .subscribe(
                            {
                                Logger.e(it.toString())
                            }, {
                        it.printStackTrace()
                    }))
        }
    }

    fun getInfoUser() {
        disposable.add(Service.SERVICE_ACCOUNT
                .getInfoUser(CitizensApp.instance.getUserName() ?: "")
                .compose(applySchedulers())
                .subscribe(
                        {
                            try {
                                // The app-wide copy is stored before the LiveData value so
                                // observers reading CitizensApp see the same object.
                                CitizensApp.instance.infoUser = it
                                infoUser.value = it
                                Logger.e(it.toString())
                                // Place details are requested only when placeId is non-null,
                                // passed as its string form.
                                it.placeId?.let { it1 -> getDetailPlace(it1.toString()) }

                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }, {
                    // On failure infoUser keeps whatever value it held before.
                    errorMessages.value = ERROR_INFO_USER
                    Logger.e(it.message.toString())
                }))
    }

    // Requests a client-credentials token to finish the logout flow
    fun logout() {
        // If configDeploy or its configuration is null nothing is sent, and isLogOutSuccess is
        // never set.
        CitizensApp.instance.configDeploy?.configuration?.let { config ->
            disposable.add(Service.SERVICE_AUTH
                    .getTokenOrLoginOidc(config.tokenEndpoint, null, null, "client_credentials", config.clientId, config.clientSecret)
                    .compose(applySchedulers())
                    .subscribe(
                            {
                                // The token is posted before the success flag, so an observer
                                // reacting to isLogOutSuccess can already read authLogout.
                                authLogout.value = it
                                isLogOutSuccess.value = true
                            }, {
                        it.printStackTrace()
                        isLogOutSuccess.value = false
                        errorMessages.value = ERROR_LOGOUT
                    }))
        }
    }

    fun getDetailPlace(placeId: String) {
        disposable.add(Service.SERVICE_ACCOUNT
                .getDetailPlace(placeId)
                .compose(applySchedulers())
                .doOnSubscribe { dataLoading.value = true }
                .doOnTerminate { dataLoading.value = false }
                .subscribe(
                        {
                            try {
                                // If infoUser was never set, info is null, the place is dropped
                                // from the LiveData and null is posted again, while the app copy
                                // is still updated.
                                val info = infoUser.value
                                info?.place = it
                                infoUser.value = info
                                // When reached from getInfoUser this is the same object as the
                                // LiveData value, so the place is set twice on one instance.
                                CitizensApp.instance.infoUser?.place = it
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }, {
                    it.printStackTrace()
                    errorMessages.value = ERROR_PLACE
                }))
    }


    fun updateAvatarUser(avatarId: String, idUser: String) {
        // Schedulers are set explicitly here: the network call runs on the IO thread and the
        // callbacks on the main thread, where LiveData.value may be set.
        disposable.add(
                Service.SERVICE_ACCOUNT.updateAvatarUser(
                        idUser,
                        MultipartBody.Part.createFormData("avatarId", avatarId)
                )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                {
                                    try {
                                        Logger.e(it.toString())
                                        // For example, 1 affected row gives true, while 0 or 2
                                        // give false.
                                        isUploadAvatarSuccess.value = it.affectedRows == 1
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    }
                                }, {
                            isUploadAvatarSuccess.value = false
                            errorMessages.value = ERROR_UPDATE_AVATAR
                        }))
    }

    /**
     * First step of the avatar change; on success it calls updateAvatarUser with the uploaded
     * file's id, so success is reported only after that second request.
     */
    fun uploadFile(imagePath: String, idUser: String) {
        val file = File(imagePath)
        val reqFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, reqFile)
        // A fixed "scale" form field is sent alongside the file part.
        val scale = MultipartBody.Part.createFormData("scale", "r11:128")
        disposable.add(Service.serviceCommon.uploadFileAvatar(part, scale)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            try {
                                updateAvatarUser(it.id, idUser)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }, {
                    Logger.e(it.message.toString())
                    // Both avatar steps fail the same way: false in isUploadAvatarSuccess plus
                    // ERROR_UPDATE_AVATAR.
                    isUploadAvatarSuccess.value = false
                    errorMessages.value = ERROR_UPDATE_AVATAR
                }))
    }

}
