/*
 * Backs the petition form with three jobs: a paged list of tags, uploading attachment files and
 * submitting the petition. All three go through one API service for the petition domain. Tags load
 * through a LivePagedListBuilder whose factory makes TagDataSource instances; these share the view
 * model's compositeDisposable and push their errors into errorMessages. Uploads and submissions
 * run on the Rx io scheduler and deliver on the main thread, where they write to LiveData fields.
 * Each subscription is registered with addDisposable.
 */
package vn.briveren.digo.citizens.module.petition.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.orhanobut.logger.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Date

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.petition.File
import vn.briveren.digo.citizens.model.petition.Tag
import vn.briveren.digo.citizens.module.petition.repositories.TagDataSource
import vn.briveren.digo.citizens.network.base.AppApi
import vn.briveren.digo.citizens.network.base.requests.CreatePetitionRequest
import vn.briveren.digo.citizens.utils.getFormattedDate

class PetitionViewModel : BaseViewModel(), CoroutineScope {
    private val job = Job()

    /**
     * The getter builds job plus the Main dispatcher on every read, so coroutines launched in this
     * scope run on the main thread as children of job.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    val fileUploadLiveData: MutableLiveData<File> = MutableLiveData()

    var createPetitionResultLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Declared before the init block, so it is already assigned when the init block builds the
     * data source factory that captures it.
     */
    private var apiService: AppApi = getApiService(Constant.domainPetition)

    /**
     * Assigned once in init; tags exposes the same object as read-only LiveData.
     */
    var tagLiveData: LiveData<PagedList<Tag>>

    val tags : LiveData<PagedList<Tag>>
        get() = tagLiveData

    init {
        // Pages hold 15 tags, and with placeholders off the list size equals the number of tags
        // loaded so far.
        val config = PagedList.Config.Builder()
            .setPageSize(15)
            .setEnablePlaceholders(false)
            .build()
        tagLiveData = initializedPagedListBuilder(config).build()
    }

    private fun initializedPagedListBuilder(config: PagedList.Config):
            LivePagedListBuilder<String, Tag> {

        val dataSourceFactory = object : DataSource.Factory<String, Tag>() {
            // A fresh TagDataSource is made each time the paged list is invalidated; every
            // instance reuses the shared disposable container, and its error callback writes
            // errorMessages.
            override fun create(): DataSource<String, Tag> {
                return TagDataSource(compositeDisposable,apiService,{ p ->
                    errorMessages.value = p
                })
            }
        }
        return LivePagedListBuilder<String, Tag>(
            dataSourceFactory,
            config)
    }

    fun uploadFile(filePaths: ArrayList<String>?) {
        // A null list does nothing; each path starts its own request, so three paths give three
        // uploads and up to three fileUploadLiveData emissions, in completion order.
        filePaths?.forEach { path ->
            val file = java.io.File(path)
            val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The whole file is streamed under the form field "file" with its local file name.
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            // Scaled variants the server should generate for the upload
            val listScale = arrayListOf<MultipartBody.Part>().apply {
                add(MultipartBody.Part.createFormData("scale","r169:320"))
                add(MultipartBody.Part.createFormData("scale","r169:640"))
            }

            val disposable = apiService.uploadFileWithScale(body,listScale)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    dataLoading.value = false
                    // The model combines the server id with the local name, group "1" and the
                    // current date.
                    val uploadFile = File()
                        .withId(result.id)
                        .withName(file.name)
                        .withGroup("1")
                        .withUpdateDate(Date().getFormattedDate())
                    fileUploadLiveData.value = uploadFile
                }, { error ->
                    dataLoading.value = false
                    error.printStackTrace()
                    toastMessage.value = error.localizedMessage
                })
            addDisposable(disposable)
        }
    }

    fun createNewPetition(
        request: CreatePetitionRequest
    ) {
        dataLoading.value = true
        // The loading flag is set before the call and cleared on both paths; the outcome is
        // reported as true or false on createPetitionResultLiveData, and a failure also toasts the
        // message and logs the error body.
        val disposable = apiService.createNewPetition(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                dataLoading.value = false
                createPetitionResultLiveData.value = true
            }, { error ->
                error.printStackTrace()
                dataLoading.value = false
                toastMessage.value = error.localizedMessage
                createPetitionResultLiveData.value =false
                Logger.e(Constant.getBodyError(error))
            })
        addDisposable(disposable)
    }
}
