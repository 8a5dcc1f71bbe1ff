/*
 * A change-password screen: it validates three password fields locally, checks the current
 * password with the view model when its field loses focus, and submits the change only when every
 * check passes. Local checks and the asynchronous check meet in the current-password layout's
 * error, which the click handler reads as its verdict. The view model's LiveData drives the
 * loading indicator, that error, and the success path. On success, the stored credentials are
 * cleared, the app is reloaded and the home screen is shown; any MessageEvent received while the
 * fragment is started also leads to the home screen.
 */
package vn.briveren.digo.citizens.module.account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.MessageEvent
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.helper.ShaPref
import vn.briveren.digo.citizens.module.account.viewmodel.ChangePwViewModel
import vn.briveren.digo.citizens.module.dashboard.HomeFragment

class ChangePwFragment : BaseFragment() {
    /**
     * Set in setUpViewModel; the click and focus handlers use it, so setUpViewModel must run
     * before they can fire, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var changePwViewModel: ChangePwViewModel
    /**
     * These overrides give the base fragment its layout and chrome: white background, no avatar, a
     * back button and a toolbar.
     */
    override fun getBackgroundColorId(): Int = R.color.white

    override fun getRootLayoutId(): Int = R.layout.fragment_change_pw

    override fun needShowAvatar(): Boolean = false

    override fun needShowBackButton(): Boolean = true

    override fun needShowToolBar(): Boolean = true

    /**
     * Nothing is built here; all listeners are attached in setUpEvent.
     */
    override fun setUpUI(view: View) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        moveUpViewOnKeyboard()
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so events reach this fragment only while it is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        Logger.e("wake from change password")
        mMainListener?.addFragment(
            HomeFragment.getInstance(true) as BaseFragment,
            false,
            true
        )
    }

    override fun setUpEvent() {
        val btnChangePw = view?.findViewById<View>(R.id.fr_change_pw_btn_confirm) as Button?
        btnChangePw?.setOnClickListener {
            val rPw = view?.findViewById<View>(R.id.fr_change_edt_current_pw) as TextInputEditText?
            val current_pw = rPw?.text?.trim().toString()
            val nPw = view?.findViewById<View>(R.id.fr_change_edt_new_pw) as TextInputEditText?
            val newPw = nPw?.text?.trim().toString()
            val repeatPw = view?.findViewById<View>(R.id.fr_change_edt_repeat_new_pw) as TextInputEditText?
            val rPwText = repeatPw?.text?.trim().toString()
            val textInputLayoutCurrentPw = view?.findViewById<View>(R.id.fr_change_et_current_pw_layout) as TextInputLayout?
            val textInputLayoutNewPw = view?.findViewById<View>(R.id.fr_change_edt_new_pw_layout) as TextInputLayout?
            val textInputLayoutRepeatPw = view?.findViewById<View>(R.id.fr_change_edt_repeat_new_pw_layout) as TextInputLayout?
            val isCurrentPwValid: Boolean
            if (current_pw.isBlank()) {
                textInputLayoutCurrentPw?.error = getString(R.string.string_warning_input_password)
                isCurrentPwValid = false
            } else {
                // A non-blank current password counts as valid only if no error is already
                // showing, for example one set by the isConfirmPasswordSuccess observer after the
                // focus-loss check.
                isCurrentPwValid = textInputLayoutCurrentPw?.error == null
            }
            var isNewPwValid = true
            if (newPw.isBlank()) {
                textInputLayoutNewPw?.error = getString(R.string.string_warning_input_new_password)
                isNewPwValid = false
            } else if (Constant.isPasswordValid(newPw)) {
                if (newPw == current_pw) {
                    textInputLayoutNewPw?.error = getString(R.string.string_warning_new_pw_likes_old_pw)
                    isNewPwValid = false
                } else if (newPw != rPwText) {
                    textInputLayoutRepeatPw?.error = getString(R.string.string_warning_pw_invalid)
                    isNewPwValid = false
                }
            } else {
                textInputLayoutNewPw?.error = getString(R.string.string_text_error_phone_valid)
                isNewPwValid = false
            }
            // If the repeat field is blank, its error overwrites any mismatch error set above. For
            // example, new "Abc12345" with an empty repeat sets the mismatch error, then replaces
            // it with the empty-field warning.
            var isValid = false
            if (rPwText.isBlank()) {
                textInputLayoutRepeatPw?.error = getString(R.string.string_warning_empty_new_pw)
            } else isValid = isNewPwValid
            if (isCurrentPwValid && isValid) {
                // With no stored user name the click does nothing and shows no message.
                CitizensApp.getInstance().getUserName()?.let { userName ->
                    changePwViewModel.changePassWord(userName, current_pw, newPw)
                    changePwViewModel.setPassWord(newPw)
                }
            }
        }
        val rPw = view?.findViewById<View>(R.id.fr_change_edt_current_pw) as TextInputEditText?
        // Verify the current password once the field loses focus
        rPw?.onFocusChangeListener = View.OnFocusChangeListener { _, b ->
            val currentPwEdt = view?.findViewById<View>(R.id.fr_change_edt_current_pw) as TextInputEditText?
            val current_pw = currentPwEdt?.text.toString().trim()
            if (!b && current_pw.isNotBlank()) {
                changePwViewModel.getConfirmPassword(current_pw)
            }
        }
        (view?.findViewById<View>(R.id.fr_change_edt_current_pw) as TextInputEditText?)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Errors clear only when the text is non-blank, so erasing a field keeps its
                // error. Typing in the current password clears an error set by the server check,
                // so a click before the field loses focus again treats it as valid.
                if (!editable.isNullOrBlank()) {
                    val textInputLayout = view?.findViewById<View>(R.id.fr_change_et_current_pw_layout) as TextInputLayout?
                    textInputLayout?.error = null
                }
            }
        })
        (view?.findViewById<View>(R.id.fr_change_edt_new_pw) as TextInputEditText?)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (!editable.isNullOrBlank()) {
                    val textInputLayout = view?.findViewById<View>(R.id.fr_change_edt_new_pw_layout) as TextInputLayout?
                    textInputLayout?.error = null
                }
            }
        })
        (view?.findViewById<View>(R.id.fr_change_edt_repeat_new_pw) as TextInputEditText?)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (!editable.isNullOrBlank()) {
                    val textInputLayout = view?.findViewById<View>(R.id.fr_change_edt_repeat_new_pw_layout) as TextInputLayout?
                    textInputLayout?.error = null
                }
            }
        })
    }

    override fun setUpViewModel() {
        // The provider is keyed to this fragment, so the view model lives only as long as the
        // fragment.
        changePwViewModel = ViewModelProvider(this).get(ChangePwViewModel::class.java)
        changePwViewModel.dataLoading.observe(this) { isLoading ->
            if (isLoading) {
                mMainListener?.showLoading()
            } else {
                mMainListener?.hideLoading()
            }
        }
        // Only this observer sets or clears the mismatch error from the server check. The click
        // handler relies on that error to reject the current password.
        changePwViewModel.isConfirmPasswordSuccess.observe(this) {
            val textInputLayoutCurrentPw = view?.findViewById<View>(R.id.fr_change_et_current_pw_layout) as TextInputLayout?
            if (it) {
                textInputLayoutCurrentPw?.error = null
            } else {
                textInputLayoutCurrentPw?.error = getString(R.string.string_text_repeat_pw_novalid)
            }
        }
        changePwViewModel.isSuccess.observe(this) {
            if (it) {
                // The order here is: tell the user, clear the stored password, user name and
                // refresh token, reload the application, mark no current user in the shared view
                // model, then return to the home screen.
                requireActivity().let { context ->
                    Constant.showDialog(context, false, getString(R.string.string_change_pw_success))
                    ShaPref.clearSharedPreferenceByKey(context, "password")
                    ShaPref.clearSharedPreferenceByKey(context, "username")
                    ShaPref.clearSharedPreferenceByKey(context, "refresh_token")
                    CitizensApp.getInstance().reloadApplication()
                    shareDataViewModel.setCurrentUser(false)
                    mMainListener?.addFragment(
                        HomeFragment.getInstance(true) as BaseFragment,
                        false,
                        true
                    )
                }
            } else {
                // On failure the fields and stored data stay as they are, so the user can retry.
                requireActivity().let { context -> Constant.showToast(context, getString(R.string.string_change_pw_unsuccess)) }
            }
        }
    }

    override fun onDestroy() {
        // The loading indicator is hidden before super, so a request still running when the
        // fragment is destroyed does not leave the indicator on screen.
        mMainListener?.hideLoading()
        super.onDestroy()
    }
}
