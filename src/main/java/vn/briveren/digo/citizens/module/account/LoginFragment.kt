/*
 * Runs a phone-and-password sign-in screen: it checks the inputs locally, passes them to
 * LoginViewModel and reacts to what that model publishes. setUpUI ties the country picker to the
 * phone field. setUpEvent wires the buttons and links and observes dataLoading and isSuccess,
 * which drive the loading indicator, token saving and the move to HomeFragment. setUpViewModel
 * must run before setUpEvent, because the click handler and the observers read the lateinit
 * viewModel.
 */
package vn.briveren.digo.citizens.module.account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.helper.setSafeOnClickListener
import vn.briveren.digo.citizens.module.account.viewmodel.LoginViewModel
import vn.briveren.digo.citizens.module.dashboard.HomeFragment

/**
 * Of the constructor flags, only isNeedBackScreen is read here, in onDestroy.
 */
class LoginFragment(
    private val isFromPetition: Boolean = false,
    private val isFeedbackOfficer: Boolean = false,
    private val isFromElec: Boolean = false,
    private val isFromWater: Boolean = false,
    private val isNeedBackScreen: Boolean = false
) : BaseFragment() {
    /**
     * Reading this before setUpViewModel assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: LoginViewModel

    override fun getRootLayoutId() = R.layout.fragment_login

    override fun setUpUI(view: View) {
        // The username is the picker's country code plus the typed number, as the account was
        // registered with.
        Constant.customDialog(view.findViewById(R.id.fr_login_ccp))
        view.findViewById<CountryCodePicker>(R.id.fr_login_ccp)?.registerCarrierNumberEditText(view.findViewById(R.id.fr_login_edt_phone))
    }

    override fun setUpViewModel() {
        // Scoped to this fragment, so the model and its LiveData outlive configuration changes but
        // not the fragment's removal.
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun setUpEvent() {
        requireView().findViewById<Button>(R.id.fr_login_btn_login)?.setSafeOnClickListener {
            val username: String? = requireView().findViewById<CountryCodePicker>(R.id.fr_login_ccp)?.fullNumberWithPlus
            val password: String = requireView().findViewById<TextInputEditText>(R.id.fr_login_edt_pw)?.text.toString()
            val phoneLayout: TextInputLayout? = requireView().findViewById(R.id.fr_login_edt_phone_layout)
            val passwordLayout: TextInputLayout? = requireView().findViewById(R.id.fr_login_edt_pw_layout)
            // The checks run in order, and only the first failing one sets an error. For example,
            // a valid phone with an empty password clears the phone error and marks the password
            // field. A failing phone check leaves any earlier password error in place.
            when {
                // only the country code, no number entered
                username.isNullOrBlank() || requireView().findViewById<TextInputEditText>(R.id.fr_login_edt_phone)?.text.isNullOrBlank() -> phoneLayout?.error = getString(R.string.string_text_empty_input_phone)
                // Reached only when both the full number and the typed digits are non-blank, so
                // username is non-null here.
                !Constant.isPhoneValid(requireActivity(), username) -> phoneLayout?.error = getString(R.string.string_invalid_phone)
                password.isBlank() -> {
                    phoneLayout?.error = null
                    passwordLayout?.error = getString(R.string.string_text_empty_input_pw)
                }
                else -> {
                    phoneLayout?.error = null
                    passwordLayout?.error = null
                    hideKeyboard()
                    // The same credentials are stored on the model before login is sent, so
                    // userName can be read back once the profile arrives.
                    viewModel.setAccount(username, password)
                    viewModel.login(username, password)
                }
            }
        }
        requireView().findViewById<TextView>(R.id.fr_login_tv_register)?.setSafeOnClickListener {
            mMainListener?.addFragment(RegisterFragment())
        }
        requireView().findViewById<TextView>(R.id.fr_login_tv_forget_pw)?.setSafeOnClickListener {
            mMainListener?.addFragment(ForgetPwFragment())
        }
        clearErrorOnInput(R.id.fr_login_edt_phone, R.id.fr_login_edt_phone_layout)
        clearErrorOnInput(R.id.fr_login_edt_pw, R.id.fr_login_edt_pw_layout)

        // Each emitted flag shows or hides the host's shared loading indicator.
        viewModel.dataLoading.observe(this) {
            if (it) mMainListener?.showLoading() else mMainListener?.hideLoading()
        }
        // Code 0 saves the tokens; 1 and 2 (profile loaded, without or with its place) finish the
        // sign-in and go home; any other code is a failed sign-in.
        viewModel.isSuccess.observe(this) {
            when (it) {
                0 -> {
                    // Each token is saved only if the auth response carries it. A missing token is
                    // skipped silently.
                    viewModel.auth.value?.access_token?.let { token -> CitizensApp.instance.saveAccessToken(token) }
                    viewModel.auth.value?.refresh_token?.let { token -> CitizensApp.instance.saveRefreshToken(token) }
                }
                1, 2 -> {
                    mMainListener?.hideLoading()
                    shareDataViewModel.setCurrentUser(true)
                    // The stored username comes from the model's userName, not from the picker
                    // field.
                    CitizensApp.instance.saveOrUpdateUsername(viewModel.userName.value)
                    mMainListener?.addFragment(HomeFragment.getInstance(), false, true)
                    mMainListener?.updateFcm(null)
                    mMainListener?.updateAvatarLogin()
                    shareDataViewModel.setReloadListNoti(true)
                }
                -1 -> {
                    mMainListener?.hideLoading()
                    // Code -1 gets the specific failed-login message. Any other unlisted code gets
                    // a dialog with no message.
                    Constant.showDialog(requireActivity(), true, getString(R.string.fr_login_unsuccess))
                }
                else -> {
                    mMainListener?.hideLoading()
                    Constant.showDialog(requireActivity(), true, null)
                }
            }
        }
    }

    /**
     * Attaches a watcher that clears the layout's error as soon as the field holds non-blank text.
     * Erasing the field back to empty leaves any error as it is, so a message disappears only
     * while the user is typing content.
     */
    private fun clearErrorOnInput(editTextId: Int, layoutId: Int) {
        requireView().findViewById<TextInputEditText>(editTextId)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrBlank()) requireView().findViewById<TextInputLayout>(layoutId)?.error = null
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        moveUpViewOnKeyboard()
    }

    override fun getBackgroundColorId() = R.color.white_f2

    override fun needShowToolBar() = false

    override fun needShowAvatar() = false

    override fun needShowBackButton() = false

    override fun onDetach() {
        super.onDetach()
        // Hides the soft keyboard when the fragment leaves its activity, so it does not stay open
        // over the next screen.
        hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        // When the flag is set, destroying this screen also triggers one back press on the host,
        // taking the user one step further back.
        if (isNeedBackScreen) {
            mMainListener?.onBackPress()
        }
    }
}
