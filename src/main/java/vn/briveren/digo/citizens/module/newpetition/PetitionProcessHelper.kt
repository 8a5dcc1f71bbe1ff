/*
 * Runs the chain of network and image steps that saves a petition's processing result, using
 * RxJava calls that deliver on the main thread and a coroutine for image cropping.
 * commitSectionResult drives the chain in order: it posts the process comment, resolves the user's
 * primary agency, auto-crops attachments, uploads the files, registers them on the petition and
 * finally sends the result query. The steps share state through the fragment's view model
 * (dataLoading, errorMessages, resultAttachmentFilePaths, loggedInUserCurrentInfo) and the
 * fragment's manuallyCroppedFilePaths. When a step fails, it clears dataLoading, sets
 * errorMessages and does not call the next step, so the final callback is never reached.
 */
package vn.briveren.digo.citizens.module.newpetition

import android.provider.MediaStore
import android.util.Log
import android.widget.EditText

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.account.InfoUser
import vn.briveren.digo.citizens.model.newpetition.GetPrimaryAgencyResultEntry
import vn.briveren.digo.citizens.model.newpetition.PetitionUpdateFileQuery
import vn.briveren.digo.citizens.model.newpetition.PetitionUpdateResultQuery
import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton
import vn.briveren.digo.citizens.module.resultupdate.model.FileUpdateResponse
import vn.briveren.digo.citizens.network.Service
import vn.briveren.digo.citizens.utils.DialogUtils
import vn.briveren.digo.citizens.utils.ImageUtils
import vn.briveren.digo.citizens.utils.getFormattedDate

/**
 * All members sit in the companion object and are called as PetitionProcessHelper.x without an
 * instance. The object holds no state: every value lives in the host fragment or its view model.
 */
class PetitionProcessHelper { companion object {

    /**
     * Both log helpers use the same tag and prefix, so their output can be filtered together.
     */
    fun d(msg : String) {
        Log.d("-DBG-", "PP Helper: " + msg)
    }

    fun e(msg : String) {
        Log.e("-DBG-", "PP Helper: " + msg)
    }


    /**
     * Wraps each path as a multipart part named "files" and sends them all in one request. The
     * result is delivered on the main thread, either as (true, response, null) or as (false, null,
     * message). The subscription goes into the caller's CompositeDisposable, so clearing it
     * cancels a pending upload.
     */
    fun uploadMultipleFiles(disposable: CompositeDisposable, filePaths: ArrayList<String>, onFinished : (Boolean, ArrayList<FileUpdateResponse>?, String?) -> Unit) {
        var filesToUpload: ArrayList<MultipartBody.Part> = ArrayList()
        // map is used only for its side effect of filling filesToUpload; the mapped list is
        // discarded.
        filePaths.map {
            val file = File(it)
            val surveyBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            filesToUpload.add(MultipartBody.Part.createFormData("files", file.name, surveyBody))
        }
        disposable.add(
                Service.SERVICE_PETITION_API.uploadFileCNKQ(filesToUpload)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { r -> onFinished.invoke(true, r, null )},
                                { e ->
                                    e("uploadMultipleFiles " + e.localizedMessage)
                                    e.printStackTrace()
                                    onFinished.invoke(false, null, e.localizedMessage)
                                }
                        )
        )
    }



    // crops the attached images that were not cropped manually to a centered square
    fun croppedImageAuto(host : PetitionStartProcessFragment) : ArrayList<String> {
        // A photo that can't be read or saved is uploaded from its original path; any other
        // exception drops every auto-cropped path and returns an empty list. Manually cropped
        // files are still uploaded by the caller.
        try {
            // An unset LiveData counts as no attachments.
            val attachWithRawImageList = host.vm.resultAttachmentFilePaths.value ?: arrayListOf()
            // Paths the user already cropped are skipped here; commitSectionResult appends them
            // after this step.
            val attachedButNonCropImageList : List<String> = attachWithRawImageList.filter {
                !host.manuallyCroppedFilePaths.contains(it)
            }
            // auto crop image
            val croppedSquareImagePathList = arrayListOf<String>()
            // The index within the filtered list is passed as the name for the saved JPEG (quality
            // 80). For example, the second uncropped photo is saved under "1".
            attachedButNonCropImageList.forEachIndexed { index, bitmapPath ->
                try {
                    val uri = ImageUtils.getImageContentUri(bitmapPath)

                    val img = MediaStore.Images.Media.getBitmap(host.requireActivity().contentResolver, uri)
                    // square images need no cropping
                    if (img.width == img.height) {
                        // The original path is kept, because the photo is already square.
                        croppedSquareImagePathList.add(bitmapPath)
                        img.recycle()
                    }
                    else {
                        val squareImg = ImageUtils.cropCenter(img)
                        // If cropCenter or saveCompressedJPG returns null, path stays null,
                        // nothing is added for this photo and its bitmaps are not recycled.
                        val path = squareImg?.let { ImageUtils.saveCompressedJPG(host.requireActivity(), squareImg, index.toString(), 80) }
                        path?.let {
                            croppedSquareImagePathList.add(path)
                            img.recycle()
                            squareImg?.recycle()
                        }
                    }
                } catch (e: Exception) {
                    // This photo can't be read or saved: it goes as it is, and the others keep their crops
                    e.printStackTrace()
                    croppedSquareImagePathList.add(bitmapPath)
                }
            }

            // The list is in attachment order, with one entry per photo except those whose crop or
            // save returned null.
            return croppedSquareImagePathList
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This line is reached only when the outer try threw.
        return arrayListOf<String>()
    }

    // upload new result file attachments
    fun uploadResultAttachments(host : PetitionStartProcessFragment, lsToUpload : ArrayList<String>, onFinished: (ArrayList<FileUpdateResponse>?) -> Unit) {
        // null tells updatePetitionFile that there is nothing to register, so the chain goes
        // straight to the result update.
        if (lsToUpload.size == 0)  {
            onFinished.invoke(null)
            return
        }

        // Only success calls onFinished. On failure the error is shown and the rest of the commit
        // chain stops.
        PetitionProcessHelper.uploadMultipleFiles(
                host.vm.disposable, lsToUpload
        ) { status, uploadResponse, err ->
            if (status) {
                host.vm.dataLoading.value = false
                onFinished.invoke(uploadResponse)
            } else if (!status) {
                host.vm.dataLoading.value = false
                host.vm.errorMessages.value = err
            }
        }
    }

    fun commitSectionResult(host : PetitionStartProcessFragment, onFinished: (Boolean, String?) -> Unit) {

        // The checks and the LiveData writes below use .value, so the chain must start on the UI
        // thread.
        host.vm.assertRunOnUIThread()

        // This throws if no user info is loaded.
        val infoUser : InfoUser = CitizensApp.getInstance().infoUser!!

        // 1. Upload the process comment
        PetitionProcessHelper.uploadComment(host.vm as BaseViewModel,
                host.petition.id,
                infoUser, host.getProcessComment()) { status, err ->
            // 1.1 error uploading!
            if (status) {

            } else if (!status) {
                // Failure ends the commit here, and the later steps never run.
                host.vm.dataLoading.value = false
                host.vm.errorMessages.value = err
                return@uploadComment
            }

            // 1.2 lưu tên + đơn vị người xl khi update kết quả
            getPrimaryAgencyByUserID(host.vm as BaseViewModel, infoUser.id!!) {

                // thong tin cong viec tai don vi
                host.vm.assertRunOnUIThread()
                // The agency entry is stored before cropping starts. The crop callback may arrive
                // on a Default-dispatcher thread, so it is posted back to the UI thread. If the
                // fragment has lost its activity by then, no callback runs and the chain stops.
                host.vm.loggedInUserCurrentInfo.value = it

                // 2. Auto crop the attached images
                PetitionProcessHelper.autoCropAttachmentImages(host) { lsToUpload ->
                    host.activity?.runOnUiThread {
                        // 3 merge tat ca path file can upload
                        // Only crops still attached go, each once (a slot cropped again or a
                        // removed photo leaves its earlier crop in manuallyCroppedFilePaths).
                        lsToUpload.addAll(host.manuallyCroppedFilePaths
                            .filter { host.vm.resultAttachmentFilePaths.value?.contains(it) == true }.distinct())
                        // 4 perform upload & updates
                        PetitionProcessHelper.uploadResultAttachments(host, lsToUpload) { fileUpdates ->
                            updatePetitionFile(host, fileUpdates) {
                                // 5 update kết quả
                                host.vm.updatePetitionProcessingResult(buildUpdateResultQuery(host)) { status, err ->
                                    onFinished.invoke(status, err)
                                }
                            }

                        }
                    }
                }
            } // getPrimaryAgencyByUserID
        }
    }

    /**
     * Turns each uploaded file into a PetitionUpdateFileQuery stamped with the current date, then
     * registers all of them in one call.
     */
    private fun updatePetitionFile(host : PetitionStartProcessFragment,
                                   uploadResponse: ArrayList<FileUpdateResponse>?,
                                   onDone: () -> Unit) {
        // null here means nothing was uploaded.
        if (uploadResponse == null) {
            onDone.invoke()
            return
        }
        // done uploading, update server backend
        var lsQuery = arrayListOf<PetitionUpdateFileQuery>()
        uploadResponse.map {
            // The !! operators throw if the upload response lacks an id or filename.
            val query = PetitionUpdateFileQuery(
                    it.id!!,
                    it.filename!!,
                    arrayListOf(3),
                    Date().getFormattedDate())
            lsQuery.add(query)
        }
        // On failure onDone is skipped, so the result query is never sent.
        host.vm.updatePetitionFile(lsQuery) { status, err ->
            if (!status) {
                host.vm.dataLoading.value = false
                host.vm.errorMessages.value = err
                return@updatePetitionFile
            } else if (status) {
                onDone.invoke()
            }
        }
    }

    /**
     * Commits the result, then on success hands control to
     * PetitionProcessStateController.onUserClickOK. dataLoading is cleared in both outcomes.
     */
    fun updateProcessingAndResult(host : PetitionStartProcessFragment) {
        commitSectionResult(host) { success, err ->
            host.vm.dataLoading.value = false
            if (success) {
                PetitionProcessStateController.onUserClickOK(host)
            } else if (!success) {
                host.vm.errorMessages.value = err
                return@commitSectionResult
            }
        }
    }

    /**
     * Commits the result without the state-controller step and shows a success popup instead.
     */
    fun updateResultOnly(host : PetitionStartProcessFragment) {
        commitSectionResult(host) { success, err ->
            host.vm.dataLoading.value = false
            if (success) {
                DialogUtils.showSuccessPopup(host.getString(R.string.thanh_cong),
                        host.getString(R.string.cap_nhat_ket_qua_thanh_cong),
                        host.getString(R.string.close)) {
                    // the detail screen below reloads the petition with its new result
                    host.shareDataViewModel.isReloadProcessingDetail.value = true
                }
            } else if (!success) {
                host.vm.errorMessages.value = err
                return@commitSectionResult
            }
        }
    }

    /**
     * Takes the auto-cropped paths, or an empty list when no cropping is needed, and passes them
     * to onFinished. Because the crop path calls back on a Dispatchers.Default thread, the callers
     * must switch threads themselves.
     */
    fun autoCropAttachmentImages(host : PetitionStartProcessFragment, onFinished: (ArrayList<String>) -> Unit) {
        // nothing to crop when there are no attachments or all of them were cropped manually
        val totalCount = host.vm.getTotalAttachmentCount()
        val cropCount = host.manuallyCroppedFilePaths.size
        // Worked case: 3 attachments with 3 manual crops skips the coroutine. With 3 attachments
        // and 1 manual crop, the coroutine crops the other 2.
        if (totalCount == 0 || totalCount == cropCount) {
            onFinished.invoke(arrayListOf<String>())
            return
        }
        // Decoding and cropping bitmaps runs off the main thread, inside a GlobalScope coroutine
        // that is not tied to the fragment's lifecycle.
        GlobalScope.launch(Dispatchers.Default) {
            var result = arrayListOf<String>()
            // async followed directly by await runs croppedImageAuto within this coroutine before
            // onFinished is called.
            async {
                result = PetitionProcessHelper.croppedImageAuto(host)
            }.await()

            onFinished.invoke(result)
        }
    }

    /**
     * Reads the typed result text and the approve and public checkboxes from the fragment.
     * host.view!! throws if the fragment's view has already been destroyed.
     */
    private fun buildUpdateResultQuery(host : PetitionStartProcessFragment) : PetitionUpdateResultQuery {
        // update result message
        return PetitionUpdateResultQuery(
                host.view!!.findViewById<EditText>(R.id.pe_process_update_result_content_edit).text.toString(),
                host.getRequiredLoggedInUserCurrentInfo().requiredAgency,
                Date().getFormattedDate(),
                host.isApprovedChecked(),
                host.isPublicChecked())
    }

    // resolve the user's primary agency
    fun getPrimaryAgencyByUserID(vm : BaseViewModel, userID : String,
                                 onDone: (GetPrimaryAgencyResultEntry) -> Unit) {
        // Delivers on the main thread and registers the subscription with the view model through
        // addDisposable.
        val disposable =
                vm.getApiService( Constant.domainPetition)
                        .getPrimaryAgencyByUserID(userID)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { data ->
                                    // find first primary == TRUE
                                    for (i in 0 until data.count()) {
                                        // The first entry with primary set wins, and
                                        // return@subscribe stops the search there.
                                        val e = data[i]
                                        if (e.primary) {
                                            onDone.invoke(e)
                                            return@subscribe
                                        }
                                    }

                                    // If no entry is primary, the first one is used instead. For
                                    // an empty list `onDone` is never called; only `dataLoading`
                                    // and `errorMessages` are set.
                                    if (!data.isNullOrEmpty()) {
                                        // fail safe.
                                        onDone.invoke(data.get(0))
                                    } else {
                                        // The same message goes to sendTeleError and to the
                                        // user-visible error.
                                        val msg = "#getPrimaryAgencyByUserID user $userID have no data of experience"
                                        vm.sendTeleError(msg)
                                        vm.dataLoading.value = false
                                        vm.errorMessages.value = msg
                                    }
                                },
                                {
                                    // On error `onDone` is not called either; only `dataLoading`
                                    // and `errorMessages` are set.
                                    vm.sendTeleError("#getPrimaryAgencyByUserID user $userID EXCEPTION ${it.localizedMessage}")
                                    vm.dataLoading.value = false
                                    vm.errorMessages.value = it.localizedMessage
                                    it.printStackTrace()
                                }
                        )
        vm.addDisposable(disposable)
    }

    /**
     * Forwards the result as-is: either (detail, null) or (null, error). It leaves dataLoading and
     * errorMessages to the caller.
     */
    fun getPetitionDetail(vm : BaseViewModel, petitionId : String,
                                  onFinished: (DetailPetiton?, Throwable?) -> Unit) {
        val disposable =
                vm.getApiService( Constant.domainPetition)
                        .getDetailPetition(petitionId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { data ->
                                    onFinished.invoke(data, null)
                                },
                                {
                                    onFinished.invoke(null, it)
                                }
                        )
        vm.addDisposable(disposable)
    }

    // upload a comment on the petition
    fun uploadComment(vm: BaseViewModel, petitionID: String, infoUser : InfoUser,
                              commentText : String,
                              onFinished: (Boolean, String?) -> Unit) {

        // The !! operators throw if the user has no id or full name, before any request is made.
        val uploadComment = UploadCommentRequest(
                1,
                petitionID,
                UploadUserInfo(infoUser.id!!, infoUser.fullname!!),
                commentText
        )

        vm.disposable.add(
                vm.getApiService(Constant.domainPetition)
                        .uploadComment(uploadComment)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { r -> onFinished.invoke(true, null)},
                                { e ->
                                    e(e.localizedMessage)
                                    // The error's localized message is passed back, so the caller
                                    // can show it through errorMessages.
                                    e.printStackTrace()
                                    onFinished.invoke(false, e.localizedMessage)
                                }
                        )
        )
    }

}}
