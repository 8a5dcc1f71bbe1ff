/*
 * Lets a user reschedule the appointment for one petition task: they pick a new time and its unit,
 * an optional reminder time and unit, a reason and reminder text, and can attach photos. On OK the
 * fields are checked in order. With no photos the request goes straight to
 * appointmentProcessingViewmodel. With photos, a background coroutine centre-crops the ones not
 * already cropped by hand, adds the hand-cropped paths and uploads them; the fileUploadLiveData
 * observer then builds the request with the returned files and sends it. The res and toastMessage
 * observers show the outcome. setUpEvent and setUpUI both use appointmentProcessingViewmodel, so
 * setUpViewModel has to run before them.
 */
package vn.briveren.digo.citizens.module.allpetition

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.orhanobut.logger.Logger

import java.io.FileOutputStream

import kotlinx.android.synthetic.main.fragment_appointment_processing.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.DataListPopupAdapter
import vn.briveren.digo.citizens.adapter.Photo1022Adapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.helper.setSafeOnClickListener
import vn.briveren.digo.citizens.model.petition.File
import vn.briveren.digo.citizens.module.allpetition.listener.PhotoDeleteListener
import vn.briveren.digo.citizens.module.allpetition.model.appointmentprocess.AppointmentProcessing
import vn.briveren.digo.citizens.module.allpetition.viewmodel.AppointmentProcessingViewmodel
import vn.briveren.digo.citizens.module.petition.CroppedImageFragment
import vn.briveren.digo.citizens.utils.ImageUtils

/**
 * Receives photo taps and unselections from Photo1022Adapter through the PhotoDeleteListener
 * overrides, because the adapter is built with this fragment as its listener.
 */
class AppointmentProcessingFragment : BaseFragment(), PhotoDeleteListener {
    private lateinit var listPopupWindow: ListPopupWindow
    /**
     * Paths returned by the crop screen. croppedImageAuto skips these paths, and submit adds back
     * the ones still in mFilePaths. Entries are never removed here, so the submit code filters
     * them and applies distinct.
     */
    var mListCroppedImageCallback: ArrayList<String> = ArrayList()
    private var petitionId: String? = null
    private var taskId: String? = null

    /**
     * Unit codes "d", "h" or "m", set from the popup position. A null rescheduledTimeUnit means no
     * unit was chosen, and it blocks submit.
     */
    private var remindTimeUnit: String? = null
    private var rescheduledTimeUnit: String? = null

    lateinit var appointmentProcessingViewmodel: AppointmentProcessingViewmodel

    private var mFiles: ArrayList<File>? = null

    /**
     * Selected photo paths. The same list object is shared with Photo1022Adapter and
     * PickPhotoFragment, and crop results replace entries in place at their position.
     */
    private var mFilePaths: ArrayList<String>? = null
    private var mSelectedPhotosAdapter: Photo1022Adapter? = null

    companion object {
        const val PETITION_ID = "petition_id"
        const val TASK_ID = "task_id"
        const val PICK_PHOTO_REQ_CODE = 104

        /**
         * The ids are stored as Serializable, and setUpViewModel casts them back to String, so the
         * fragment has to be created through this method.
         */
        fun getInstance(petitionId: String, taskId: String): AppointmentProcessingFragment {
            val fragment = AppointmentProcessingFragment()
            val bundle = Bundle()
            bundle.putSerializable(PETITION_ID, petitionId)
            bundle.putSerializable(TASK_ID, taskId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setUpEvent() {
        listPopupWindow = ListPopupWindow(requireActivity())
        // The last argument picks the target: 0 sets the rescheduled unit and 1 sets the reminder
        // unit.
        view!!.spApm.setSafeOnClickListener {
            setUpPopupMenu(
                view!!.spApm,
                resources.getStringArray(R.array.categoryTime),
                view!!.tv_apt_sl, view!!.img_apm_sl, 0
            )
        }

        view!!.spRmd.setSafeOnClickListener {
            setUpPopupMenu(
                view!!.spRmd,
                resources.getStringArray(R.array.categoryTime),
                view!!.tv_rmd_sl, view!!.img_rmd_sl, 1
            )
        }
        // Checks run in order: date, then unit, then reason, and only the first missing one is
        // flagged. Error markers are cleared only when all three pass, so an error shown earlier
        // stays visible while a later field is still missing.
        view!!.btn_ok.setOnClickListener {
            val etDateApmString = view!!.etDateApm.text
            if (etDateApmString.isNullOrEmpty()) {
                view!!.etDateApmErr.visibility = View.VISIBLE
                view!!.underline_apm_left.setBackgroundColor(Color.RED)

            } else {
                val tvAPTSlString = rescheduledTimeUnit
                if (tvAPTSlString.isNullOrEmpty()) {
                    view!!.tv_apt_sl_err.visibility = View.VISIBLE
                    view!!.underlineApm.setBackgroundColor(Color.RED)

                } else {
                    val edtReasonString = view!!.edtReason.text
                    if (edtReasonString.isNullOrEmpty()) {
                        view!!.edtReasonErr.visibility = View.VISIBLE
                        view!!.edtReason.setBackgroundResource(R.drawable.bg_edt_err)

                    } else {
                        view!!.etDateApmErr.visibility = View.GONE
                        view!!.tv_apt_sl_err.visibility = View.GONE
                        view!!.edtReasonErr.visibility = View.GONE
                        view!!.edtReason.setBackgroundResource(0)

                        mMainListener?.showLoading()
                        // This value is replaced inside the coroutine by the result of
                        // croppedImageAuto.
                        var autoCroppedImage = ArrayList<String>()

                        // mFilePaths is set to a non-null list further down in setUpEvent, before
                        // any click can happen, so an empty selection takes this branch.
                        if (mFilePaths?.size == 0) {
                            val rescheduledTime = view!!.etDateApm.text.toString()
                            val remindTime = view!!.etDateRmd.text.toString()
                            val reason = view!!.edtReason.text.toString()
                            val remindContent = view!!.edtContent.text.toString()
                            val appointmentProcessing =
                                AppointmentProcessing().withRescheduledTime(rescheduledTime)
                                    .withRescheduledTimeUnit(rescheduledTimeUnit)
                                    .withRemindTime(remindTime)
                                    .withRemindTimeUnit(remindTimeUnit)
                                    .withReason(reason)
                                    .withRemindContent(remindContent)
                                    .withTaskId(taskId)

                            appointmentProcessingViewmodel.fetchAppointmentProcess(
                                petitionId!!,
                                appointmentProcessing
                            )
                        } else {
                            // Bitmap decoding and saving run on Dispatchers.Default. async
                            // followed at once by await runs croppedImageAuto in sequence, as a
                            // direct call would.
                            GlobalScope.launch(Dispatchers.Default) {
                                async { autoCroppedImage = croppedImageAuto() }.await()

                                // croppedImageAuto sets autoCropFailed when any exception occurs.
                                // The flag is reset so the next attempt starts clean, and the
                                // popup runs on Main only while the fragment is still added.
                                if (autoCropFailed) {
                                    autoCropFailed = false
                                    launch(Dispatchers.Main) {
                                        mMainListener?.hideLoading()
                                        if (isAdded) showPopupPetitionFail(getString(R.string.popup_apm_petition_fail), false)
                                    }
                                    return@launch
                                }

                                // Only hand-cropped paths still selected are added. Example:
                                // selected [p1, c2], where c2 came back from the crop screen.
                                // croppedImageAuto saves p1 as Download/0.jpg if it is not square,
                                // and the upload list becomes [.../0.jpg, c2].
                                if (mListCroppedImageCallback.isNotEmpty()) {
                                    autoCroppedImage.addAll(mListCroppedImageCallback.filter { mFilePaths?.contains(it) == true }.distinct())
                                }

                                appointmentProcessingViewmodel.uploadFile(autoCroppedImage)
                            }
                        }
                    }
                }
            }
        }

        // Field values are read when the upload result arrives, not when OK was pressed, so edits
        // made in between are sent.
        appointmentProcessingViewmodel.fileUploadLiveData.observe(viewLifecycleOwner, Observer {
            val rescheduledTime = view!!.etDateApm.text.toString()
            val remindTime = view!!.etDateRmd.text.toString()
            val reason = view!!.edtReason.text.toString()
            val remindContent = view!!.edtContent.text.toString()
            val appointmentProcessing =
                AppointmentProcessing()
                    .withFile(it)
                    .withRescheduledTime(rescheduledTime)
                    .withRescheduledTimeUnit(rescheduledTimeUnit)
                    .withRemindTime(remindTime)
                    .withRemindTimeUnit(remindTimeUnit)
                    .withReason(reason)
                    .withRemindContent(remindContent)
                    .withTaskId(taskId)

            appointmentProcessingViewmodel.fetchAppointmentProcess(petitionId!!, appointmentProcessing)
        })

        val btnCancel = view!!.findViewById<Button>(R.id.btn_cancel)

        btnCancel?.setOnClickListener {
            mMainListener?.onBackPress()
        }

        // Both lists must exist before the adapter is built and before PickPhotoFragment receives
        // mFilePaths.
        if (mFiles == null) {
            mFiles = ArrayList()
        }
        if (mFilePaths == null) {
            mFilePaths = arrayListOf()
        }
        if (this.mFilePaths != null) {
            mSelectedPhotosAdapter = Photo1022Adapter(this.mFilePaths!!, this)
            view!!.rcvSelectedPhotosHXL.adapter = mSelectedPhotosAdapter
        }
        view!!.tv_right_upload?.setOnClickListener {

            // A null mMainListener is treated as having storage permission.
            if (mMainListener == null || mMainListener?.isHavePermissionStorage() == true) {
                // PickPhotoFragment gets the same list. Its result arrives in onActivityResult
                // under PICK_PHOTO_REQ_CODE, which rebuilds the adapter.
                val pickPhotoFragment = PickPhotoFragment.getInstance(this.mFilePaths!!)
                pickPhotoFragment.setTargetFragment(
                    this@AppointmentProcessingFragment,
                    PICK_PHOTO_REQ_CODE
                )
                mMainListener?.addFragment(pickPhotoFragment, true)
            } else {
                checkPermission(true)
            }
        }

        // Any emitted value hides the loading indicator and shows the upload-failure dialog; the
        // message value itself is not shown, and the content line is hidden.
        appointmentProcessingViewmodel.toastMessage.observe(viewLifecycleOwner, Observer {
            mMainListener?.hideLoading()

            val dialog = Constant.createDialog(requireActivity(), R.layout.dialog_login_unsuccess)

            dialog.findViewById<TextView>(R.id.dialog_txt_title)
                ?.setText(getString(R.string.string_status_upload_avatar_unsuccessfully))
            dialog.findViewById<TextView>(R.id.dialog_txt_content)?.visibility = View.GONE
            dialog.findViewById<Button>(R.id.dialog_login_unsuccessful_btn_close)?.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        })
    }

    override fun setUpViewModel() {
        // A null argument cannot be cast to String, so these casts throw when the fragment was not
        // made by getInstance.
        petitionId = arguments?.getSerializable(PETITION_ID) as String
        taskId = arguments?.getSerializable(TASK_ID) as String

        appointmentProcessingViewmodel =
            ViewModelProvider(this).get(AppointmentProcessingViewmodel::class.java)
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_appointment_processing
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    override fun setUpUI(view: View) {
        // true shows the success popup and false shows the fail popup; both paths hide the loading
        // indicator first.
        appointmentProcessingViewmodel.res.observe(viewLifecycleOwner, Observer {
            if (it) {
                mMainListener?.hideLoading()
                showPopupPetitionSuccess(getString(R.string.popup_apm_petition_success), false)
            } else {
                mMainListener?.hideLoading()
                showPopupPetitionFail(getString(R.string.popup_apm_petition_fail), false)
            }
        })

        // Selected photos are shown in a two-column vertical staggered grid.
        this.view!!.rcvSelectedPhotosHXL.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    private var isCroppedImageUI = false
    /**
     * The two request checks are independent. A crop result writes the returned path into
     * mFilePaths at its position, which defaults to 0, and records it in mListCroppedImageCallback
     * so auto-cropping skips it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (RESULT_OK == resultCode && requestCode == PICK_PHOTO_REQ_CODE) {
            updateSelectedPhotoList()
        }

        // Result of the crop screen opened from onClickPhoto
        if (requestCode == PickPhotoFragment.REQUEST_CROPPED_IMAGE) {
            if (RESULT_OK == resultCode && null != data) {
                isCroppedImageUI = true

                // A missing extra becomes an empty path, and it still replaces the entry at that
                // position.
                val photoPath = data.getStringExtra("cropped_image") ?: ""
                val position = data.getIntExtra("position", 0)
                Logger.e(photoPath)
                mListCroppedImageCallback.add(photoPath)
                this.mFilePaths?.set(position, photoPath)
                mSelectedPhotosAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * A single ListPopupWindow is reused for both unit selectors. The adapter and the item
     * listener are replaced each time it opens, so only the selector opened last is active.
     */
    private fun setUpPopupMenu(
        view: View,
        listTimeUnit: Array<String>,
        txt: TextView,
        img: ImageView,
        type: Int
    ) {
        hideKeyboard()
        val adapter = DataListPopupAdapter(listTimeUnit, null, requireActivity())


        listPopupWindow.setForceIgnoreOutsideTouch(true)

        // A window that is already showing is dismissed before it is reconfigured with a new
        // anchor and adapter.
        if (listPopupWindow.isShowing) {
            listPopupWindow.dismiss()
        }

        listPopupWindow.anchorView = view

        listPopupWindow.setAdapter(adapter)

        val display = activity?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)

        // The width is the display width minus 40 px; for example, a 1080 px display gives 1040.
        listPopupWindow.width = size.x - (40)

        if (type == 0) {
            listPopupWindow.setOnItemClickListener { _, _, position, _ ->

                if (appointmentProcessingViewmodel.rescheduledTimeUnit.value.toString() != listTimeUnit[position].toString()) {
                    // Positions 0, 1 and 2 map to "d", "h" and "m". Any higher position changes
                    // the label but leaves the previous code in place.
                    when (position) {
                        0 -> {
                            rescheduledTimeUnit = "d"
                        }
                        1 -> {
                            rescheduledTimeUnit = "h"
                        }
                        2 -> {
                            rescheduledTimeUnit = "m"
                        }
                    }

                    txt.text = listTimeUnit[position]
                    appointmentProcessingViewmodel.setRescheduledTimeUnit(listTimeUnit[position])

                    img.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp)

                    listPopupWindow.dismiss()
                } else {
                    listPopupWindow.dismiss()
                }
            }
        } else {

            listPopupWindow.setOnItemClickListener { _, _, position, _ ->

                if (appointmentProcessingViewmodel.remindTimeUnit.value.toString() != listTimeUnit[position].toString()) {


                    when (position) {
                        0 -> {
                            remindTimeUnit = "d"
                        }
                        1 -> {
                            remindTimeUnit = "h"
                        }
                        2 -> {
                            remindTimeUnit = "m"
                        }
                    }

                    txt.text = listTimeUnit[position]
                    appointmentProcessingViewmodel.setRemindTimeUnit(listTimeUnit[position])

                    img.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp)

                    listPopupWindow.dismiss()
                } else {
                    listPopupWindow.dismiss()
                }
            }
        }

        listPopupWindow.show()
    }

    /**
     * Deletes the file and rethrows when writing fails. finalBitmap
     * is recycled only on success and must not be used afterwards.
     */
    fun saveImage(context: Context, finalBitmap: Bitmap, name: String): String {
        val myDir = java.io.File(context.filesDir, "Download")
        if (!myDir.exists()) {
            // mkdir creates only this one level, under filesDir.
            myDir.mkdir()
        }
        val fname = "$name.jpg"
        val file = java.io.File(myDir, fname)
        if (file.exists())
            file.delete()
        try {
            FileOutputStream(file).use { out ->
                check(finalBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out))
                out.flush()
            }
            finalBitmap.recycle()
            Logger.e("save cropped image successfully")
        } catch (e: Exception) {
            e.printStackTrace()
            file.delete()
            throw e
        }
        return file.absolutePath
    }

    /**
     * Written by croppedImageAuto on a background thread and read afterwards in the same
     * coroutine, after await.
     */
    private var autoCropFailed = false

    // Centre-crops the selected photos not already cropped by hand and returns their paths
    fun croppedImageAuto(): ArrayList<String> {
        val autoCroppedImages: ArrayList<String> = ArrayList()
        try {
            this.mFilePaths?.let { listPathImage ->
                val imageNeedToHandle: ArrayList<String> = ArrayList()
                // Paths already cropped by hand are left out, so they are neither re-decoded nor
                // cropped again.
                listPathImage.forEach {
                    if (!mListCroppedImageCallback.contains(it)) {
                        imageNeedToHandle.add(it)
                    }
                }


                // The index counts only images that need handling, and it names the saved file.
                // For example, the third such image is saved as 2.jpg, and a later submit
                // overwrites files of the same name.
                imageNeedToHandle.forEachIndexed { index, imagePath ->
                    val bitmap = MediaStore.Images.Media.getBitmap(
                        requireActivity().contentResolver,
                        ImageUtils.getImageContentUri(imagePath)
                    )
                    // Only an image whose width equals its height counts as square and keeps its
                    // path. Any other image is centre-cropped.
                    val width = bitmap.width
                    if (width != bitmap.height) {
                        val imageCropped = ImageUtils.cropCenter(bitmap)
                        val path = imageCropped?.let {
                            saveImage(requireActivity(), it, index.toString())
                        }
                        // When cropCenter returns null, no path is produced and the image is left
                        // out of the result.
                        if (path != null) {
                            autoCroppedImages.add(path)
                            bitmap.recycle()
                            imageCropped?.recycle()
                        }
                    } else {
                        autoCroppedImages.add(imagePath)
                        bitmap.recycle()
                    }
                }
            }

            return autoCroppedImages
        } catch (e: Exception) {
            e.printStackTrace()
            autoCropFailed = true
            return ArrayList()
        }
    }

    /**
     * Opens the crop screen for one photo. Its result comes back to onActivityResult under
     * REQUEST_CROPPED_IMAGE, with the position used to replace the path.
     */
    override fun onClickPhoto(path: String, position: Int) {
        val cropPhotoFragment: CroppedImageFragment =
            CroppedImageFragment.getInstance(path, position)
        cropPhotoFragment.setTargetFragment(this, PickPhotoFragment.REQUEST_CROPPED_IMAGE)
        mMainListener?.addFragment(cropPhotoFragment)
    }

    override fun onDestroy() {
        super.onDestroy()
        // listPopupWindow is created in setUpEvent, so the initialization check covers a fragment
        // destroyed before that ran.
        if (::listPopupWindow.isInitialized) {
            if (listPopupWindow.isShowing)
                listPopupWindow.dismiss()
        }
        mFiles?.clear()
        mFiles = null
    }

    /**
     * Removes the path from the shared list only, and mListCroppedImageCallback keeps it; this is
     * why the submit code filters hand-cropped paths against mFilePaths. When the list becomes
     * empty, the pick button is deselected.
     */
    override fun onUnSelectPhoto(path: String) {
        this.mFilePaths?.let {
            it.remove(path)
            if (it.size == 0) {
                view!!.btnPickPictureHXL.isSelected = false
            }
            mSelectedPhotosAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Builds a new adapter over the same list. The grid is hidden and the pick button deselected
     * when no photo is selected.
     */
    private fun updateSelectedPhotoList() {
        if (this.mFilePaths != null) {
            mSelectedPhotosAdapter = Photo1022Adapter(this.mFilePaths!!, this)
            view!!.rcvSelectedPhotosHXL?.adapter = mSelectedPhotosAdapter
            view!!.rcvSelectedPhotosHXL?.visibility = if (mFilePaths!!.size > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            view!!.btnPickPictureHXL?.isSelected = mFilePaths!!.size > 0
        }
    }

    /**
     * Toolbar settings for this screen: no avatar, drawer button or logo, and a background, a
     * title and a back button are shown.
     */
    override fun needShowAvatar(): Boolean {
        return false
    }

    override fun needShowTitleToolBar(): String {
        return getString(R.string.fr_home_hxl)
    }

    override fun needShowBackgoundToolBar(): Boolean {
        return true
    }

    override fun needShowButtonDrawer(): Boolean {
        return false
    }

    override fun needShowLogo1022(): Boolean {
        return false
    }

    override fun needShowBackButton(): Boolean {
        return true
    }
}
