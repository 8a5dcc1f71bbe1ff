/*
 * Shows the signed-in user's profile and routes to password, phone, info and document screens,
 * avatar upload and logout. Profile data flows from CitizensApp.instance.infoUser through
 * setInfoUser into the binding and the shared view model, and InfoUserViewModel LiveData drive
 * reloads, the progress bar, the upload result and logout. An avatar is picked in
 * PickPhotoFragment, which comes back through onActivityResult; the dialog opened there is closed
 * by the upload observer or by a MessageEvent. userBinding must be inflated before setUpViewModel
 * runs, because setInfoUser writes to it at once.
 */
package vn.briveren.digo.citizens.module.account

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.orhanobut.logger.Logger

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.MessageEvent
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.databinding.FragmentInfoUserBinding
import vn.briveren.digo.citizens.helper.setSafeOnClickListener
import vn.briveren.digo.citizens.module.account.viewmodel.InfoUserViewModel
import vn.briveren.digo.citizens.module.dashboard.HomeFragment
import vn.briveren.digo.citizens.module.mydocument.MyDocumentFragment
import vn.briveren.digo.citizens.module.petition.PetitionFragment
import vn.briveren.digo.citizens.module.petition.PickPhotoFragment
import vn.briveren.digo.citizens.utils.loadAvatarFromId

class InfoUserFragment : BaseFragment() {

    private lateinit var infoUserViewModel: InfoUserViewModel
    private var dialog: Dialog? = null
    private lateinit var userBinding: FragmentInfoUserBinding
    /**
     * Captured at every setInfoUser call, so that the authLogout observer can pass the id of the
     * user who was shown to updateFcm.
     */
    private var userIdLogout: String? = null

    companion object {
        /**
         * Set as the target request code on the picker and matched in onActivityResult to
         * recognise its result.
         */
        const val REQUEST_CODE_OPEN_IMAGE_USER = 23523
    }

    override fun getBackgroundColorId(): Int = R.color.white_f2

    override fun getRootLayoutId(): Int = R.layout.fragment_info_user

    override fun needShowToolBar(): Boolean = true

    override fun isBelowToolBar(): Boolean = true

    override fun needShowBackButton(): Boolean = true

    override fun needShowAvatar(): Boolean = false

    override fun setUpUI(view: View) {

    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with the unregister in onStop, so events arrive only while
        // started; EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any MessageEvent, delivered on the main thread, closes a pending upload dialog and opens
     * HomeFragment with addToBackStack false and clearAll true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        Logger.e("wake from info user")
        dialog?.dismiss()
        mMainListener?.addFragment(HomeFragment.getInstance(true), addToBackStack = false, clearAll = true)
    }

    override fun setUpEvent() {
        userBinding.frInfoUserCavChangePw.setOnClickListener {
            mMainListener?.addFragment(ChangePwFragment())
        }

        userBinding.frInfoUserBtnUpdate.setOnClickListener {
            mMainListener?.addFragment(UpdateInfoFragment())
        }

        userBinding.frInfoUserImgUpdatePhone.setOnClickListener {
            mMainListener?.addFragment(ChangePhoneFragment())
        }

        userBinding.frInfoUserBtnLogout.setOnClickListener {
            // The loading state shown here is hidden by the isLogOutSuccess observer; the local
            // logout runs before the server request in the view model.
            mMainListener?.showLoading()
            CitizensApp.instance.logout()
            infoUserViewModel.logout()
        }

        userBinding.frUserDocumentBtn.setOnClickListener {
            mMainListener?.addFragment(MyDocumentFragment())
        }

        userBinding.frInfoUserLilUpdateAvatar.setSafeOnClickListener {
            // Storage is checked before camera, and each missing permission only warns and
            // requests, so the user must tap again. If mMainListener is null, neither check equals
            // false, so the else branch runs, but its addFragment call is skipped as well.
            if (mMainListener?.isHavePermissionStorage() == false) {
                showWarningMessage(getString(R.string.string_permission_storage))
                mMainListener?.requestPermissionUser()
            } else if (mMainListener?.isHavePermissionCamera() == false) {
                showWarningMessage(getString(R.string.string_permission_camera))
                mMainListener?.requestPermissionUser()
            } else {
                val pickPhoto = PickPhotoFragment.getInstance(ArrayList(), true)
                // Makes the picker's result reach onActivityResult with
                // REQUEST_CODE_OPEN_IMAGE_USER.
                pickPhoto.setTargetFragment(this, REQUEST_CODE_OPEN_IMAGE_USER)
                mMainListener?.addFragment(pickPhoto)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing "cropped_image" extra or shared user id is passed on as an empty string, not
        // rejected.
        if (requestCode == REQUEST_CODE_OPEN_IMAGE_USER && resultCode == Activity.RESULT_OK && data != null) {
            dialog = Constant.showDialog(requireActivity())
            dialog?.show()
            val path = data.getStringExtra("cropped_image") ?: ""
            Logger.e(path)
            infoUserViewModel.uploadFile(path, shareDataViewModel.shareUser.value?.id
                    ?: "")
        }
    }

    private fun setInfoUser() {
        // Does nothing when no user is cached. The derived fields are written onto the same object
        // just handed to the shared view model, before it is bound.
        CitizensApp.instance.infoUser?.let {
            userIdLogout = it.id
            shareDataViewModel.setShareUser(it)
            it.identityDateFormatted = Constant.formatDate(it.identity?.date)
            it.birthdayFormatted = Constant.formatDate(it.birthday)
            val gender = it.gender
            if (gender != null) {
                // Gender is an index into R.array.gender, so gender "1" selects the array's second
                // entry.
                it.genderName = resources.getStringArray(R.array.gender)[gender.toInt()]
            }
            if (it.address != null && it.place != null) {
                val adr = it.place
                // Built only when address and place are both set; a null place name, parent or
                // ancestor is written as the text "null" in the joined string.
                it.fullAddress = "${it.address}, ${adr?.name}, ${adr?.parent?.name}, ${adr?.ancestor?.last()?.name}"
            }
            userBinding.model = it
            userBinding.frInfoUserImgAvatarUser.loadAvatarFromId(it.avatarId)
            mMainListener?.updateAvatarLogin()
        }
    }

    override fun setUpViewModel() {
        infoUserViewModel = ViewModelProvider(this).get(InfoUserViewModel::class.java)
        // Fills the screen from the cached user before any reload result arrives.
        setInfoUser()

        infoUserViewModel.infoUser.observe(this) {
            setInfoUser()
        }

        infoUserViewModel.dataLoading.observe(this) {
            if (it) {
                userBinding.frInfoUserProgressBar.visibility = View.VISIBLE
            } else {
                userBinding.frInfoUserProgressBar.visibility = View.GONE
            }
        }

        shareDataViewModel.loadInfoUser.observe(this) {
            if (it) {
                infoUserViewModel.getInfoUser()
                // Resetting the flag makes the reload happen once per request instead of on every
                // re-observation.
                shareDataViewModel.setLoadInfoUser(false)
                mMainListener?.updateAvatarLogin()
            }
        }

        infoUserViewModel.isUploadAvatarSuccess.observe(this) {
            // The dialog closes on both outcomes; on success the reload triggers the infoUser
            // observer, which redraws the avatar.
            dialog?.dismiss()
            if (it) {
                infoUserViewModel.getInfoUser()
                showSuccessMessage(getString(R.string.string_status_upload_avatar_successfully))
            }
        }

        infoUserViewModel.isLogOutSuccess.observe(this) {
            mMainListener?.hideLoading()
        }

        infoUserViewModel.authLogout.observe(this) {
            // Stores the access token returned by logout, leaves this screen and resets the shared
            // user, avatar and notification state.
            CitizensApp.instance.saveAccessToken(it.access_token)
            mMainListener?.onBackPress()
            mMainListener?.updateAvatar(R.drawable.ic_user_blue)
            shareDataViewModel.setCurrentUser(false)
            mMainListener?.updateFcm(userId = userIdLogout)
            shareDataViewModel.setReloadListNoti(true)
        }

        infoUserViewModel.errorMessages.observe(viewLifecycleOwner, {
            // Any code other than the three listed is shown as a logout failure.
            val mess = when (it) {
                "ERROR_PLACE" -> {
                    "Không thể tải địa chỉ người dùng"
                }
                "ERROR_UPDATE_AVATAR" -> {
                    getString(R.string.string_status_upload_avatar_unsuccessfully)
                }
                "ERROR_INFO_USER" -> {
                    "Không thể tải thông tin người dùng"
                }
                else -> {
                    "Đăng xuất không thành công"
                }
            }
            showPopupError(mess)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with data binding so that setInfoUser can set model and the click handlers can
        // reach the views.
        userBinding = DataBindingUtil.inflate(inflater, getRootLayoutId(), container, false)
        return userBinding.root
    }

    override fun onDestroy() {
        // Runs after super.onDestroy and goes back one extra step only when the child reported by
        // findListChildFragment is a PetitionFragment.
        super.onDestroy()
        // Leave the petition screen as well once the user is no longer logged in
        if (mMainListener?.findListChildFragment() is PetitionFragment && !CitizensApp.instance.isLogin()) {
            mMainListener?.onBackPress()
        }
    }
}
