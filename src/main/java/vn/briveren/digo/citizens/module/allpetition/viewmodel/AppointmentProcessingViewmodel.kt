/*
 * Keeps the state of an appointment-processing screen and makes its two network calls. Two
 * time-unit strings are held in LiveData and set through plain setters. One call submits an
 * appointment process for a petition and publishes whether it changed exactly one row. The other
 * uploads local files as multipart parts, with two fixed scale fields, and publishes the first
 * file the server returns. Both calls run on the io scheduler and deliver results on the main
 * thread, and their subscriptions go into the inherited disposable.
 */
package vn.briveren.digo.citizens.module.allpetition.viewmodel

import androidx.lifecycle.MutableLiveData

import com.orhanobut.logger.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.common.AffectedRows
import vn.briveren.digo.citizens.module.allpetition.model.appointmentprocess.AppointmentProcessing
import vn.briveren.digo.citizens.module.allpetition.model.appointmentprocess.File
import vn.briveren.digo.citizens.network.Service

class AppointmentProcessingViewmodel : BaseViewModel() {
    val rescheduledTimeUnit = MutableLiveData<String>()

    val remindTimeUnit = MutableLiveData<String>()

    fun setRescheduledTimeUnit(rescheduledTimeUnit: String) {
        this.rescheduledTimeUnit.value = rescheduledTimeUnit
    }

    fun setRemindTimeUnit(remindTimeUnit: String) {
        this.remindTimeUnit.value = remindTimeUnit
    }

    val res = MutableLiveData<Boolean>()

    val fileUploadLiveData = MutableLiveData<File>()

    fun fetchAppointmentProcess(petitionId: String, appointmentProcessing: AppointmentProcessing) {
        disposable.add(Service.SERVICE_PETITION_API.fetAppointmentProcess(petitionId, appointmentProcessing)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: AffectedRows ->
                    try {
                        // This is true only when exactly one row was affected, so a result of 0 or
                        // 2 publishes false.
                        res.value = result.affectedRows == 1
                        Logger.e("${result.affectedRows}")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, { error: Throwable ->
                    error.printStackTrace()
                    // On failure `res` is left unchanged and only the inherited errorMessages is
                    // set.
                    errorMessages.value = "tag"
                }))
    }

    fun uploadFile(filePaths: ArrayList<String>?) {
        imageFile = ArrayList()
        filePaths?.forEach {
            with(java.io.File(it)) {
                // Each path becomes a "files" part carrying the file's own name. A null list adds
                // no file parts, but the request is still sent with the scale fields alone.
                val requestFile = this.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                // Each call starts imageFile afresh, so an upload holds only the parts of its own
                // call.
                imageFile.add(MultipartBody.Part.createFormData("files", name, requestFile))
            }
        }

        // These two "scale" form fields go with every upload, whatever files are attached.
        val scale = ArrayList<MultipartBody.Part>()
        scale.add(MultipartBody.Part.createFormData("scale", "r169:320"))
        scale.add(MultipartBody.Part.createFormData("scale", "r169:640"))

        disposable.add(Service.SERVICE_PETITION_API.uploadFileWithScale(imageFile, scale)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t: ArrayList<File> ->
                    dataLoading.value = false
                    val f = t.first()
                    // Only the id, name and size of the first returned file are copied into a
                    // fresh File before it is posted.
                    val file = File().withId(f.id).withName(f.name).withSize(f.size)
                    fileUploadLiveData.value = file
                }, { e: Throwable ->
                    dataLoading.value = false
                    e.printStackTrace()
                    // The upload error's localized message is shown to the user through
                    // toastMessage.
                    toastMessage.value = e.localizedMessage
                })
        )
    }

    /**
     * Holds the parts of the latest upload call and is replaced each time uploadFile runs.
     */
    private var imageFile: MutableList<MultipartBody.Part> = ArrayList()
}
