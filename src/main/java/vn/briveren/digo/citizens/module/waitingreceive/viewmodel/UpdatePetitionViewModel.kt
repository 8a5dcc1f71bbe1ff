/*
 * Backs the screen for editing a petition. It holds LiveData for the reporter's and the petition
 * content's province, district and ward choices, and for categories, request types, reception
 * methods and receiving agencies. Each lookup runs on the io scheduler and delivers its result on
 * the Android main thread, and most failures go to toastMessage. Photos upload either as one batch
 * through uploadFile or one per call through updatePetitionUploadFileIndex. Those per-call uploads
 * share a counter, so their files reach fileUploadLiveData together once the last one ends.
 * callUpdatePetition sends the edited UpdatePeDetail and reports the outcome in
 * statusUpdatePetition.
 */
package vn.briveren.digo.citizens.module.waitingreceive.viewmodel

import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.orhanobut.logger.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicInteger

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.model.account.Nation
import vn.briveren.digo.citizens.model.statistic.StatisticCategory
import vn.briveren.digo.citizens.model.waitingreceive.update.File
import vn.briveren.digo.citizens.model.waitingreceive.update.Place
import vn.briveren.digo.citizens.model.waitingreceive.update.UpdatePeDetail
import vn.briveren.digo.citizens.network.Service
import vn.briveren.digo.citizens.utils.getFormattedDate

/**
 * Creating an instance starts the agency lookup at once through init. Every other load waits for a
 * call from the screen.
 */
class UpdatePetitionViewModel : BaseViewModel() {

    /**
     * Filled only by getDetailPetition, with the body the API returns.
     */
    val detailPetition = MutableLiveData<UpdatePeDetail>()
    /** Người phản ánh */
    val listReporterProvince = MutableLiveData<List<Nation>>()    // Danh sách tỉnh thành
    /**
     * Each id field below is written only by its matching setter in this class. The list fields
     * are written only by the lookups.
     */
    val reporterProvinceId = MutableLiveData<String>()
    val listReporterDistrict = MutableLiveData<List<Nation>>()    // Danh sách Quận huyện
    val reporterDistrictId = MutableLiveData<String>()
    val listReporterWards = MutableLiveData<List<Nation>>()       // Danh sách Xã phường
    val reporterWardsId = MutableLiveData<String>()
    /**
     * Unlike the other selections, this one holds an Int rather than a String id.
     */
    val reporterTypeId = MutableLiveData<Int>()
    /** Nội dung đơn */
    val listPeInfoProvince = MutableLiveData<List<Nation>>()      // Danh sách tỉnh thành phần nội dung đơn
    val peInfoProvinceId = MutableLiveData<String>()
    val listPeInfoDistrict = MutableLiveData<List<Nation>>()      // Danh sách Quận huyện phần nội dung đơn
    val peInfoDistrictId = MutableLiveData<String>()
    val listPeInfoWards = MutableLiveData<List<Nation>>()         // Danh sách Xã phường phản nội dung đơn
    val peInfoWardsId = MutableLiveData<String>()
    /**
     * The category, request-type and reception-method lists are all filled by getListCategory,
     * chosen by its type flag 0, 1 or 2.
     */
    val listCategory = MutableLiveData<List<StatisticCategory>>()
    val categoryId = MutableLiveData<String>()
    val listTypeRequest = MutableLiveData<List<StatisticCategory>>()
    val typeRequestId = MutableLiveData<String>()
    val listReceptionMethod = MutableLiveData<List<StatisticCategory>>()
    val receptionMethodId = MutableLiveData<String>()
    /**
     * Filled by getPlaceByAncestorId, which init calls.
     */
    val listPlaceAgency = MutableLiveData<List<Place>>()
    val placeAgencyId = MutableLiveData<String>()

    /**
     * Rebuilt from scratch on each uploadFile call.
     */
    private var imageFile = mutableListOf<MultipartBody.Part>()
    /**
     * Only uploadFile appends to this list, and nothing in this class clears it, so results of
     * earlier calls stay in it.
     */
    var files: ArrayList<File> = ArrayList()
    val fileUploadLiveData = MutableLiveData<ArrayList<File>>()

    /**
     * True after a successful update. False after a failed update, or after a batch of per-photo
     * uploads in which any upload failed.
     */
    val statusUpdatePetition = MutableLiveData<Boolean>()

    init {
        getPlaceByAncestorId()
    }

    /**
     * Each setter assigns LiveData.value, which must run on the main thread. The new value reaches
     * observers at once.
     */
    fun setReporterProvince(reporterProvinceId: String?) {
        this.reporterProvinceId.value = reporterProvinceId
    }

    fun setReporterDistrict(category: String?) {
        this.reporterDistrictId.value = category
    }

    fun setReporterWards(category: String?) {
        this.reporterWardsId.value = category
    }

    fun setReporterType(reporterType: Int?) {
        this.reporterTypeId.value = reporterType
    }

    fun setPeInfoProvince(category: String?) {
        this.peInfoProvinceId.value = category
    }

    fun setPeInfoDistrict(category: String?) {
        this.peInfoDistrictId.value = category
    }

    fun setPeInfoWards(category: String?) {
        this.peInfoWardsId.value = category
    }

    fun setPeInfoCategory(category: String?) {
        this.categoryId.value = category
    }

    fun setPeInfoRequestType(typeRequest: String?) {
        this.typeRequestId.value = typeRequest
    }

    fun setPeInfoReceptionMethod(receptionMethod: String?) {
        this.receptionMethodId.value = receptionMethod
    }

    fun setPlaceAgency(placeAgencyId: String?) {
        this.placeAgencyId.value = placeAgencyId
    }

    /**
     * Danh sách tỉnh thành phần, người phản ánh
     * @param type = 1:danh sách tỉnh thành phần nội dung đơn, = 0:danh sách tỉnh thành người phản ánh
     **/
    fun getListProvince(nationId: String?, placeTypeId: String?, parentId: String?, type: Int) {
        // A type of 0 fills the reporter's province list and 1 fills the content's. Any other
        // value drops the result without notice. This lookup does not touch dataLoading.
        disposable.add(Service.SERVICE_PETITION_API.getListPlace(nationId, placeTypeId, parentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    when (type) {
                        0 -> listReporterProvince.value = it
                        1 -> listPeInfoProvince.value = it
                    }
                }, {
                    it.printStackTrace()
                    toastMessage.value = it.localizedMessage
                }))
    }

    /**
     * Danh sách quận huyện phần, người phản ánh
     * @param type = 1:danh sách quận huyện phần nội dung đơn, = 0:danh sách quận huyện người phản ánh
     **/
    fun getListDistrict(nationId: String?, placeTypeId: String?, parentId: String?, type: Int) {
        // Same request as the province lookup. Only the target lists differ, chosen by type in the
        // same way.
        disposable.add(Service.SERVICE_PETITION_API.getListPlace(nationId, placeTypeId, parentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    when (type) {
                        0 -> listReporterDistrict.value = it
                        1 -> listPeInfoDistrict.value = it
                    }
                }, {
                    it.printStackTrace()
                    toastMessage.value = it.localizedMessage
                }))
    }

    /**
     * Danh sách phường xã thành phần, người phản ánh
     * @param type = 1:danh sách phường xã phần nội dung đơn, = 0:danh sách phường xã người phản ánh
     **/
    fun getListWards(nationId: String?, placeTypeId: String?, parentId: String?, type: Int) {
        // Same request again, routed to the ward lists by type. Any type other than 0 or 1 is
        // ignored.
        disposable.add(Service.SERVICE_PETITION_API.getListPlace(nationId, placeTypeId, parentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    when (type) {
                        0 -> listReporterWards.value = it
                        1 -> listPeInfoWards.value = it
                    }
                }, {
                    it.printStackTrace()
                    toastMessage.value = it.localizedMessage
                }))
    }

    /** Danh sách loại khác nhau **/
    fun getListCategory(typeId: String, type: Int) {
        // Set here and again when the subscription starts. doOnTerminate clears it on both success
        // and error, before the subscriber runs.
        dataLoading.value = true
        disposable.add(Service.SERVICE_PETITION_API.getDataListByTagId(typeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { dataLoading.value = true }
                .doOnTerminate { dataLoading.value = false }
                .subscribe({ response ->
                    Logger.e(response.content.toString())
                    // For example, getListCategory(id, 2) fills listReceptionMethod. A type of 3
                    // loads the data but stores nothing.
                    when (type) {
                        0 -> listCategory.value = response.content
                        1 -> listTypeRequest.value = response.content
                        2 -> listReceptionMethod.value = response.content
                    }
                }, {
                    it.printStackTrace()
                    toastMessage.value = it.localizedMessage
                }))
    }

    /** API danh sách cơ quan tiếp nhận phản ánh **/
    fun getPlaceByAncestorId() {
        dataLoading.value = true
        disposable.add(Service.SERVICE_PETITION_API.getPlaceByAncestorId()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { dataLoading.value = true }
                .doOnTerminate { dataLoading.value = false }
                .subscribe({ response ->
                    listPlaceAgency.value = response.content
                }, {
                    it.printStackTrace()
                    toastMessage.value = it.localizedMessage
                }))
    }

    /** Upload file ảnh **/
    fun uploadFile(filePaths: ArrayList<String>?) {
        // Clearing first makes the request carry only this call's paths. With null paths an empty
        // part list is still sent.
        imageFile.clear()
        if (filePaths != null) {
            filePaths.forEach {
                val file: java.io.File = java.io.File(it)
                // Each path becomes a part under the form field "files", named after the file on
                // disk. Its content is read when the request body is written.
                val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                imageFile.add(MultipartBody.Part.createFormData("files", file.name, requestFile))
            }
        }
        // toList hands the API a copy, so a later clear of imageFile cannot change this request.
        disposable.add(Service.SERVICE_PETITION_API.uploadPetitionFileWithScale(imageFile.toList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dataLoading.setValue(false)
                    // Each response entry becomes a File with the server's id and filename. It is
                    // stamped with the current time, formatted in GMT with the given pattern, and
                    // gets group 1.
                    it.forEach { response ->
                        val file = File().withId(response.id)
                                .withName(response.filename)
                                .withUpdatedDate(Calendar.getInstance().time.getFormattedDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone("GMT")))
                                .withGroup(listOf(1))
                        files.addAll(listOf(file))
                    }
                    // Observers receive the same files list object each time, holding all files
                    // added so far.
                    fileUploadLiveData.value = files
                }, {
                    dataLoading.setValue(false)
                    it.printStackTrace()
                    toastMessage.value = it.localizedMessage
                }))
    }

    /**
     * Files uploaded by updatePetitionUploadFileIndex that are not yet handed to
     * fileUploadLiveData, and how many of those uploads are still running.
     */
    private val uploadedFiles = ArrayList<File>()
    /**
     * Counts uploads started but not yet ended. Every change to it happens on the main thread.
     */
    private val runningUploads = AtomicInteger(0)
    /**
     * Stays true from the first failed upload until the batch ends, however many later uploads
     * succeed.
     */
    private var uploadFailed = false

    /**
     * Upload một ảnh của phản ánh. Called once per photo, all on the main thread; each uploaded file
     * is added to listFiles, named after the photo's own file (uri), as the upload part is not.
     * When the last running upload ends, all new files go to fileUploadLiveData together, so the
     * petition is saved once; a failed upload reports a failed update instead.
     **/
    fun updatePetitionUploadFileIndex(file: MultipartBody.Part, listFiles: ArrayList<vn.briveren.digo.citizens.model.petition.File>, uri: Uri?) {
        // The count rises before the request starts, so the batch never looks finished while this
        // upload is pending. With three photos it reaches 3, and only the third ending brings it
        // back to 0.
        runningUploads.incrementAndGet()
        disposable.add(Service.SERVICE_PETITION_API.uploadPetitionFileWithScale(listOf(file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // One timestamp per response, so both records made for a file carry the same
                    // date.
                    val updatedDate = Calendar.getInstance().time.getFormattedDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone("GMT"))
                    // Each response entry is recorded twice. The caller's listFiles gets a
                    // petition-model File with group "1". uploadedFiles gets an update-model File
                    // with group list [1]. Both are named after the photo's uri when one is given.
                    it.forEach { response ->
                        listFiles.add(vn.briveren.digo.citizens.model.petition.File().withId(response.id)
                                .withName(uri?.lastPathSegment ?: response.filename)
                                .withGroup("1")
                                .withUpdateDate(updatedDate))
                        uploadedFiles.add(File().withId(response.id)
                                .withName(uri?.lastPathSegment ?: response.filename)
                                .withUpdatedDate(updatedDate)
                                .withGroup(listOf(1)))
                    }
                    // Both success and error end here, so the counter always falls back and the
                    // batch can finish.
                    onUploadEnded()
                }, {
                    it.printStackTrace()
                    uploadFailed = true
                    onUploadEnded()
                }))
    }

    private fun onUploadEnded() {
        // A result above zero means other uploads in this batch are still running, so nothing is
        // emitted yet.
        if (runningUploads.decrementAndGet() > 0) return
        // If any upload in the batch failed, the files that did upload are not emitted. They are
        // still in the callers' listFiles.
        if (uploadFailed) {
            statusUpdatePetition.value = false
        } else {
            // A fresh copy is emitted, so the clear below cannot empty what observers received.
            fileUploadLiveData.value = ArrayList(uploadedFiles)
        }
        // Both are reset so the next batch starts with no files and no failure.
        uploadedFiles.clear()
        uploadFailed = false
    }

    /** Cập nhật phản ánh **/
    fun callUpdatePetition(id: String, body: UpdatePeDetail) {
        dataLoading.value = true
        // The response body is ignored. Only success or failure reaches statusUpdatePetition.
        disposable.add(Service.SERVICE_PETITION_API.updatePetition(id, body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { dataLoading.value = true }
                .doOnTerminate { dataLoading.value = false }
                .subscribe({
                    statusUpdatePetition.value = true
                }, {
                    it.printStackTrace()
                    // The failure sets statusUpdatePetition to false and also sends the error text
                    // to toastMessage.
                    statusUpdatePetition.value = false
                    toastMessage.value = it.localizedMessage
                }))
    }

    fun getDetailPetition(id: String) {
        // Unlike the category and agency loads, this request does not set dataLoading.
        disposable.add(Service.SERVICE_PETITION_API.getDetailPetition(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    detailPetition.value = it
                }, {
                    it.printStackTrace()
                    toastMessage.value = it.localizedMessage
                })
        )
    }
}
