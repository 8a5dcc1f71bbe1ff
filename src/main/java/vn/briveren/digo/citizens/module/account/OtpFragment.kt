/*
 * Runs a screen where the user types a one-time code for the phone number held in
 * shareDataViewModel.username, with a 121-second countdown and a resend button. setUpViewModel
 * must run before setUpEvent, because setUpEvent reads both lateinit view models and uses
 * requireView() to find the widgets. The confirm click sends the phone and code to
 * ChangePhoneViewModel, and the observer on its isChangeSuccess status code picks the next step:
 * create an account, recover a password, change the phone, log in or log out. countDownTimer and
 * userIdLogout are shared between the click handlers, the observers and the lifecycle callbacks.
 */
package vn.briveren.digo.citizens.module.account

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.logger.Logger
import `in`.aabhasjindal.otptextview.OTPListener
import `in`.aabhasjindal.otptextview.OtpTextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.MessageEvent
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.helper.setSafeOnClickListener
import vn.briveren.digo.citizens.module.account.viewmodel.ChangePhoneViewModel
import vn.briveren.digo.citizens.module.account.viewmodel.LoginViewModel
import vn.briveren.digo.citizens.module.dashboard.HomeFragment

class OtpFragment : BaseFragment() {
    /**
     * Built in setupCountDownTimer and replaced in setUpEvent, so the lifecycle callbacks cancel
     * whichever object is stored last; the isInitialized checks guard calls made before either
     * assignment.
     */
    private lateinit var countDownTimer: CountDownTimer
    private lateinit var viewModel: ChangePhoneViewModel
    private lateinit var viewModelLogin: LoginViewModel
    /**
     * Set in status branch 2 just before logging out, and read later by the authLogout observer to
     * pass the logged-out account to updateFcm.
     */
    private var userIdLogout: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        moveUpViewOnKeyboard()
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so a MessageEvent posted while this screen is stopped
        // does not reach onMessageEvent.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        Logger.e("wake from update info")
        // Any MessageEvent, whatever it holds, replaces this screen with the home screen.
        mMainListener?.addFragment(HomeFragment.getInstance(true), false, true)
    }

    override fun setUpEvent() {
        requireView().findViewById<Button>(R.id.fr_otp_btn_yes)?.setSafeOnClickListener {
            // otpInput holds a code only after onOTPComplete has called setOtp; while it is null
            // the click shows the empty-code toast and sends nothing.
            val otp = viewModel.otpInput.value
            if (otp != null) {
                mMainListener?.showLoading()
                // If no phone is stored, the loading indicator is shown but no request is made.
                shareDataViewModel.username.value?.let { phone ->
                    viewModel.getConfirmOtp(
                        phone,
                        otp
                    )
                }
            } else {
                Constant.showToast(requireActivity(), getString(R.string.string_warning_empty_otp))
            }
        }
        shareDataViewModel.username.value?.let { phone ->
            requireView().findViewById<TextView>(R.id.fr_otp_tv_phone)?.text =
                phone.replaceRange(IntRange(0, 8), "xxxxxxxxxx")
        }
        // 121000 ms with a 1000 ms interval: the first tick comes right away and shows about 121
        // seconds, and onFinish fires after about two minutes.
        countDownTimer = (object : CountDownTimer(121000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                requireView().findViewById<Button>(R.id.fr_otp_btn_refresh_otp)?.apply {
                    // The resend button stays off for the first minute: at 90000 ms left, 90 > 60
                    // keeps it off and gray; at 60000 ms it turns on and blue.
                    isEnabled = (millisUntilFinished / 1000) <= 60
                    if (isEnabled) {
                        setTextColor(Color.BLUE)
                    } else {
                        setTextColor(Color.GRAY)
                    }
                }
                requireView().findViewById<TextView>(R.id.fr_otp_text_info)?.apply {
                    setTextColor(Color.GRAY)
                    text =
                        getString(R.string.fr_otp_string_expire) + " " + (millisUntilFinished / 1000).toString() + " " + getString(
                            R.string.string_second
                        )
                }
            }

            override fun onFinish() {
                requireView().findViewById<TextView>(R.id.fr_otp_text_info)?.apply {
                    text = getString(R.string.fr_otp_string_warning_expired_otp)
                    setTextColor(Color.RED)
                }
            }
        }).start()

        // The observer is bound to the fragment's lifecycle, and each integer posted by the view
        // model selects one branch; codes not listed below fall to else and count as a failed
        // phone change.
        viewModel.isChangeSuccess.observe(this, {
            when (it) {
                0 -> {
                    shareDataViewModel.username.value?.let { phone ->
                        requireView().findViewById<TextView>(R.id.fr_otp_tv_phone)?.text =
                            phone.replaceRange(IntRange(0, 8), "xxxxxxxxxx")
                    }
                    // The resend click cancels the countdown, and this branch is the place that
                    // starts it again, after the masked phone is shown once more.
                    countDownTimer.start()
                }

                -1 -> {
                    mMainListener?.hideLoading()
                    requireView().findViewById<TextView>(R.id.fr_otp_text_info)?.apply {
                        text = getString(R.string.string_warning_code_otp_invaild)
                    }
                    requireView().findViewById<TextView>(R.id.fr_otp_text_info)
                        ?.setTextColor(Color.RED)
                    // The guard protects the lateinit field; the resend button is turned back on
                    // at once so the user can ask for a new code without waiting.
                    if (::countDownTimer.isInitialized) {
                        countDownTimer.cancel()
                    }
                    requireView().findViewById<Button>(R.id.fr_otp_btn_refresh_otp)?.apply {
                        isEnabled = true
                    }
                    requireView().findViewById<Button>(R.id.fr_otp_btn_refresh_otp)
                        ?.setTextColor(Color.BLUE)
                }

                1000 -> {
                    showSuccessMessage(getString(R.string.string_warning_create_account_success))
                    shareDataViewModel.registerUser.value?.apply {
                        // Signs in with the credentials just registered; a null password is sent
                        // as an empty string, and the result comes back through
                        // viewModelLogin.isSuccess.
                        viewModelLogin.login(username, password ?: "")
                        viewModelLogin.setAccount(username, password ?: "")
                        mMainListener?.updateFcm(accountId)
                    }
                }

                -1000 -> {
                    showErrorMessage(getString(R.string.string_warning_create_account_unsuccess))
                }

                -3 -> {
                    Constant.showToast(requireActivity(), getString(R.string.string_warning_send_otp_fail))
                }

                2 -> {
                    shareDataViewModel.shareUser.value?.let { user ->
                        viewModel.changePhoneUser(user.id!!, shareDataViewModel.username.value!!)
                    }
                    // The id is read before CitizensApp.instance.logout() runs, so the value
                    // handed to updateFcm in the authLogout observer comes from the user who was
                    // logged in.
                    userIdLogout = CitizensApp.instance.infoUser?.id
                    CitizensApp.instance.logout()
                    viewModel.logout()
                }
                4 -> {
                    // Logged out at 2 already: a second log-out would read no user into
                    // userIdLogout (the account's push registration stayed on) and go home twice.
                    Logger.e("change phone successful, continues")
                }
                -4 -> {
                    Logger.e("change phone unsuccessful")
                    mMainListener?.hideLoading()
                }
                1 -> {
                    // A logged-in user is changing a username, while a guest is either registering
                    // or recovering a password, according to typeOtpAccount.
                    if (CitizensApp.instance.isLogin()) {
                        shareDataViewModel.username.value?.let { phone ->
                            viewModel.changeUsername(
                                CitizensApp.instance.getUserName() ?: "",
                                phone
                            )
                        }
                    } else {
                        mMainListener?.hideLoading()
                        Logger.e("confirm otp success")
                        // The !! requires typeOtpAccount to be set by the screen that opened this
                        // one; 0 means the account is created and the result arrives as 1000 or
                        // -1000, and any other value opens ForgetPwStep3Fragment.
                        when (shareDataViewModel.typeOtpAccount.value!!) {
                            0 -> {
                                shareDataViewModel.registerUser.value?.apply {
                                    viewModel.createUser(fullName, username, accountId!!)
                                }
                            }
                            else -> {
                                mMainListener?.addFragment(ForgetPwStep3Fragment())
                            }
                        }
                    }
                }

                else -> {
                    mMainListener?.hideLoading()
                    showErrorMessage(getString(R.string.string_change_phone_unsuccessful))
                }

            }
        })

        viewModel.authLogout.observe(this, {
            // Runs after the logout that branch 2 started: it saves the returned access token,
            // resets the user state and avatar, updates push registration with userIdLogout, and
            // then goes home.
            CitizensApp.instance.saveAccessToken(it.access_token)
            mMainListener?.onBackPress()
            mMainListener?.updateAvatar(R.drawable.ic_user_blue)
            shareDataViewModel.setCurrentUser(false)
            mMainListener?.updateFcm(userIdLogout)
            shareDataViewModel.setReloadListNoti(true)
            mMainListener?.hideLoading()
            Constant.showDialog(requireActivity(), false, getString(R.string.string_change_phone_success))
            mMainListener?.addFragment(HomeFragment.getInstance(true), false, true)

        })

        requireView().findViewById<Button>(R.id.fr_otp_btn_refresh_otp)?.setSafeOnClickListener {
            // The new code is requested for the same stored phone, and the countdown stops until
            // status 0 restarts it.
            shareDataViewModel.username.value?.let { phone -> viewModel.createOtp(phone) }
            if (::countDownTimer.isInitialized) {
                countDownTimer.cancel()
            }
        }
        // Without this listener, setOtp is never called and the confirm button can only show the
        // empty-code toast.
        listenerOtpComplete()

        viewModelLogin.isSuccess.observe(this, {
            when (it) {
                // Status 0 only stores whichever tokens are present; the separate status 1 then
                // completes login and opens the home screen.
                0 -> {
                    viewModelLogin.auth.value?.let { auth ->
                        auth.access_token?.let { access_token ->
                            CitizensApp.instance.saveAccessToken(access_token)
                        }
                    }
                    viewModelLogin.auth.value?.let { auth ->
                        auth.refresh_token?.let { refresh_token ->
                            CitizensApp.instance.saveRefreshToken(refresh_token)
                        }
                    }
                }

                1 -> {
                    shareDataViewModel.setCurrentUser(true)
                    CitizensApp.instance.saveOrUpdateUsername(viewModelLogin.userName.value)
                    mMainListener?.addFragment(HomeFragment.getInstance(), false, true)
                    // Called with null here, whereas the logout path passes an explicit user id.
                    mMainListener?.updateFcm(null)
                    mMainListener?.updateAvatarLogin()
                    shareDataViewModel.setReloadListNoti(true)
                }
                2 -> {
                }
                else -> {
                    Constant.showDialog(requireActivity(), true, null)
                }
            }
            // The keyboard is hidden after every login status, including 2, which does nothing
            // else.
            hideKeyboard()
        })

    }

    override fun onDetach() {
        super.onDetach()
        Logger.e("detach otp")
        // Both onDetach and onDestroy cancel the timer and clear the stored username; repeating a
        // cancel is harmless, and clearing the name means a later screen does not reuse this
        // phone.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        shareDataViewModel.setUserName(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        mMainListener?.hideLoading()
        Logger.e("onDestroy otp")
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        shareDataViewModel.setUserName(null)
    }


    override fun setUpUI(view: View) {
        // Only assigns the timer and does not start it; starting is done by setUpEvent's own timer
        // or by status 0.
        setupCountDownTimer()
    }

    private fun setupCountDownTimer() {
        // Khởi tạo CountDownTimer để quay ngược thời gian
        countDownTimer = (object : CountDownTimer(121000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                requireView().findViewById<Button>(R.id.fr_otp_btn_refresh_otp)?.apply {
                    isEnabled = (millisUntilFinished / 1000) <= 60
                }
                requireView().findViewById<TextView>(R.id.fr_otp_text_info)?.apply {
                    setTextColor(Color.GRAY)
                }
                // isEnabled was set just above, so the !! only fails if the button is missing from
                // the layout.
                if (requireView().findViewById<Button>(R.id.fr_otp_btn_refresh_otp)?.isEnabled!!) {
                    requireView().findViewById<Button>(R.id.fr_otp_btn_refresh_otp)
                        ?.setTextColor(Color.BLUE)
                } else {
                    requireView().findViewById<Button>(R.id.fr_otp_btn_refresh_otp)
                        ?.setTextColor(Color.GRAY)
                }
                requireView().findViewById<TextView>(R.id.fr_otp_text_info)?.apply {
                    text =
                        getString(R.string.fr_otp_string_expire) + " " + (millisUntilFinished / 1000).toString() + " " + getString(
                            R.string.string_second
                        )
                }
            }

            override fun onFinish() {
                requireView().findViewById<TextView>(R.id.fr_otp_text_info)?.apply {
                    text = getString(R.string.fr_otp_string_warning_expired_otp)
                }
                requireView().findViewById<TextView>(R.id.fr_otp_text_info)
                    ?.setTextColor(Color.RED)
            }
        })
    }

    private fun listenerOtpComplete() {
        requireView().findViewById<OtpTextView>(R.id.fr_otp_otp)?.setOtpListener(object :
            OTPListener {
            override fun onInteractionListener() {
            }

            override fun onOTPComplete(otp: String) {
                Logger.e("otp complete")
                // This fills otpInput for the confirm click; nothing is submitted until that
                // button is pressed.
                viewModel.setOtp(otp)
            }
        })
    }


    override fun setUpViewModel() {
        // Both view models are scoped to this fragment, so their state lasts only as long as this
        // screen, while data shared across screens goes through shareDataViewModel.
        viewModel = ViewModelProvider(this).get(ChangePhoneViewModel::class.java)
        viewModelLogin = ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun getRootLayoutId(): Int = R.layout.fragment_otp


    override fun needShowToolBar(): Boolean {
        return true
    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun needShowAvatar(): Boolean {
        return false
    }

}
