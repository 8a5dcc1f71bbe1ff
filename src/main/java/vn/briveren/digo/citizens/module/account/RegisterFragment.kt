/*
 * Runs the account registration screen. A tap on the register button checks the phone, full name,
 * password and repeat-password fields and shows errors on their layouts. If every check passes and
 * the terms box is ticked, it calls viewModel.createAccount and stores the username and a
 * RegisterUser in shareDataViewModel. When accountId later emits a non-empty id, it requests an
 * OTP and attaches the id to the stored user. A visibilityViewOtp value of 0 then opens
 * OtpFragment, and any other value shows an error popup. setUpEvent reads the lateinit viewModel,
 * so setUpViewModel must run before it.
 */
package vn.briveren.digo.citizens.module.account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.hbb20.CountryCodePicker
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.helper.setSafeOnClickListener
import vn.briveren.digo.citizens.model.account.RegisterUser
import vn.briveren.digo.citizens.model.common.Message
import vn.briveren.digo.citizens.module.account.viewmodel.RegisterViewModel

class RegisterFragment : BaseFragment() {
    /**
     * Assigned in setUpViewModel. setUpEvent reads it right away, outside the click lambda, when
     * it observes accountId, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RegisterViewModel

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_register
    }

    override fun setUpUI(view: View) {
    }

    override fun setUpEvent() {
        // The click lambda captures these three flags. Each click reassigns all of them before
        // they are tested, so a result from an earlier click never carries over.
        var isPhone = false
        var isFullName = false
        var isPass = false
        val btnRegister: Button? = requireView().findViewById(R.id.fr_register_btn_register)
        btnRegister?.setSafeOnClickListener {

            // Check rỗng
            val edtPhone: TextInputEditText? = requireView().findViewById(R.id.fr_register_edt_phone)
            // isNullOrBlank treats whitespace-only input as empty, so "   " gets the empty-phone
            // error and never reaches the format check.
            if (edtPhone?.text.isNullOrBlank()) {
                val etPhoneError: TextInputLayout? = requireView().findViewById(R.id.etPhoneLayout)
                etPhoneError?.error = getString(R.string.string_text_empty_input_phone)
                isPhone = false
            } else {
                val edtPhoneValid: TextInputEditText? =
                    requireView().findViewById(R.id.fr_register_edt_phone)
                // The check sees only the digits typed in the field. The country code from the
                // picker is added later, in getFullNumberWithPlus.
                val valid = Constant.isPhoneValid(requireActivity(), edtPhoneValid?.text.toString())
                if (valid) {
                    val etPhoneError: TextInputLayout? = requireView().findViewById(R.id.etPhoneLayout)
                    etPhoneError?.error = null
                    isPhone = true
                } else {
                    val etPhoneError: TextInputLayout? = requireView().findViewById(R.id.etPhoneLayout)
                    etPhoneError?.error = getString(R.string.string_invalid_phone)
                    isPhone = false
                }
            }

            val edtName: TextInputEditText? =
                requireView().findViewById(R.id.fr_register_edt_username)
            // The name is only checked for blankness. The valid branch does not clear the error;
            // the name field's TextWatcher clears it once the text becomes non-blank.
            if (edtName?.text.isNullOrBlank()) {
                val etUserNameError: TextInputLayout? = requireView().findViewById(R.id.etUserNameLayout)
                etUserNameError?.error = getString(R.string.string_warning_empty_fullname)
                isFullName = false
            } else {
                isFullName = true
            }

            val edtPass: TextInputEditText? = requireView().findViewById(R.id.fr_register_edt_pw)
            if (edtPass?.text.isNullOrBlank()) {
                val etPasswordError: TextInputLayout? = requireView().findViewById(R.id.etPasswordLayout)
                etPasswordError?.error = getString(R.string.string_warning_input_password)
                isPass = false
            } else {
                val pw: TextInputEditText? = requireView().findViewById(R.id.fr_register_edt_pw)
                val confirmPw: TextInputEditText? =
                    requireView().findViewById(R.id.fr_register_edt_repeat_pw)
                val password: String = pw?.text.toString()
                val confirmPassword: String = confirmPw?.text.toString()
                val passWordValid: Boolean = Constant.isPasswordValid(password)
                // A password that fails the format check stops here, so the repeat field is not
                // compared and its layout keeps any error from before.
                if (!passWordValid) {
                    val etPasswordError: TextInputLayout? =
                        requireView().findViewById(R.id.etPasswordLayout)
                    etPasswordError?.error = getString(R.string.string_text_error_phone_valid)
                    isPass = false
                } else {
                    // The comparison uses the untrimmed text, so "abc123 " and "abc123" do not
                    // match. The mismatch error goes on the repeat layout, not the password
                    // layout.
                    if (password != confirmPassword) {
                        val etRepeatPasswordError: TextInputLayout? =
                            requireView().findViewById(R.id.etRepeatPasswordLayout)
                        etRepeatPasswordError?.error = getString(R.string.string_warning_pw_invalid)
                        isPass = false
                    } else {
                        isPass = true
                    }
                }

            }
            val edtRePass: TextInputEditText? =
                requireView().findViewById(R.id.fr_register_edt_repeat_pw)

            // This runs after the password block, so a blank repeat field replaces the mismatch
            // message with the empty-field message on the same layout. It also forces isPass to
            // false.
            if (edtRePass?.text.isNullOrBlank()) {
                val etRepeatPasswordError: TextInputLayout? = requireView().findViewById(R.id.etRepeatPasswordLayout)
                etRepeatPasswordError?.error = getString(R.string.string_warning_empty_pw)
                isPass = false
            }


            // If any flag is false, nothing more happens: the field errors set above are the only
            // feedback.
            if (isFullName && isPass && isPhone) {
                val btnCheckTerm: MaterialCheckBox? = requireView().findViewById( R.id.fr_register_check_note)
                if (btnCheckTerm?.isChecked == true) {
                    val username: TextInputEditText? = requireView().findViewById(R.id.fr_register_edt_username)
                    val name: String = username?.text.toString().trim()

                    val userId: CountryCodePicker? = requireView().findViewById(R.id.fr_register_ccp)
                    // The picker is linked to the phone field (see the
                    // registerCarrierNumberEditText call), so this joins the chosen country code
                    // with the typed number. The result can be null, and the code guards for that.
                    val phone: String? = userId?.getFullNumberWithPlus()

                    val pass: TextInputEditText? = requireView().findViewById(R.id.fr_register_edt_pw)
                    // The password is trimmed before it is sent. The match check above used the
                    // untrimmed text, so "abc " typed twice passes and "abc" is sent.
                    val password: String = pass?.text.toString().trim()
                    // Each submit creates a new dialog. The dataLoading observer below shows and
                    // hides it.
                    val dialog = Constant.showDialog(requireActivity())

                    phone?.let {
                        viewModel.createAccount(it, password)
                    }

                    // Removing earlier observers first means repeated submits do not stack
                    // observers, each tied to an older dialog.
                    viewModel.dataLoading.removeObservers(this)
                    viewModel.dataLoading.observe(this, Observer<Boolean> { isShow ->
                        if (isShow) {
                            dialog.show()
                        } else {
                            dialog.dismiss()
                        }
                    })

                    // The accountId observer later reads this value to request the OTP. It may be
                    // null if the picker returned no number.
                    shareDataViewModel.setUserName(phone)

                    // The RegisterUser is built without an accountId. The accountId observer fills
                    // that in once the server returns one.
                    phone?.let { shareDataViewModel.setRegisterUser(RegisterUser(name, it, password = password)) }

                } else {
                    showWarningMessage("Vui lòng tích chọn điều khoản sử dụng")
                }
            }
        }

        // This is registered once at setup, not per click. An empty id is ignored. The observer
        // depends on username and registerUser having been stored by the click handler.
        viewModel.accountId.observe(this, Observer<String> { accountId ->
            if (accountId.isNotEmpty()) {
                shareDataViewModel.username.value?.let { viewModel.createOtp(it) }
                shareDataViewModel.registerUser.value?.let {
                    it.accountId = accountId
                    // The stored object is changed in place and then set again, so observers of
                    // registerUser are notified with the accountId now filled in.
                    it.let { it1 -> shareDataViewModel.setRegisterUser(it1) }
                }
            }
        })

        // 0 is the success path. The OTP type is set to 0 before OtpFragment is added, so the new
        // screen finds it already stored. Any non-zero value shows the create-account failure
        // popup.
        viewModel.visibilityViewOtp.observe(this, Observer<Int> {
            if (it != 0) {
                showPopupError(getString(R.string.string_warning_create_account_unsuccess))
            } else {
                shareDataViewModel.setTypeOtpAccount(0)
                mMainListener?.addFragment(OtpFragment())
            }
        })

        // The refresh button clears all four field errors, empties the fields and resets the
        // country picker. Setting the text to "" fires the TextWatchers, but they only act on
        // non-blank text, so they do nothing here.
        val refreshBtn = requireView().findViewById<Button>(R.id.fr_register_btn_refresh)
        refreshBtn?.setOnClickListener {
            val layoutUserNameError : TextInputLayout? = requireView().findViewById(R.id.etUserNameLayout)
            layoutUserNameError?.error = null
            val layoutPhoneError : TextInputLayout? = requireView().findViewById(R.id.etPhoneLayout)
            layoutPhoneError?.error = null
            val layoutPasswordError : TextInputLayout? = requireView().findViewById(R.id.etPasswordLayout)
            layoutPasswordError?.error = null
            val layoutPasswordRepeatedError : TextInputLayout? = requireView().findViewById(R.id.etRepeatPasswordLayout)
            layoutPasswordRepeatedError?.error = null
            val edtPhone: TextInputEditText? = requireView().findViewById(R.id.fr_register_edt_phone)
            edtPhone?.setText("")
            val edtName: TextInputEditText? = requireView().findViewById(R.id.fr_register_edt_username)
            edtName?.setText("")
            val edtPass: TextInputEditText? = requireView().findViewById(R.id.fr_register_edt_pw)
            edtPass?.setText("")
            val edtRePass: TextInputEditText? = requireView().findViewById(R.id.fr_register_edt_repeat_pw)
            edtRePass?.setText("")
            val ccp: CountryCodePicker? = requireView().findViewById(R.id.fr_register_ccp)
            ccp?.resetToDefaultCountry()
        }


        val edtName: TextInputEditText? = requireView().findViewById(R.id.fr_register_edt_username)
        // These watchers only ever clear errors, once their field holds non-blank text. Errors are
        // only set when the register button is tapped.
        edtName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrBlank()) {
                    val etUserNameError: TextInputLayout? = requireView().findViewById(R.id.etUserNameLayout)
                    etUserNameError?.error = null
                }
            }

        })

        val edtPhone: TextInputEditText? = requireView().findViewById(R.id.fr_register_edt_phone)
        edtPhone?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrBlank()) {
                    val etPhoneError: TextInputLayout? = requireView().findViewById(R.id.etPhoneLayout)
                    etPhoneError?.error = null
                }
            }

        })

        val edtPass: TextInputEditText? = requireView().findViewById(R.id.fr_register_edt_pw)
        edtPass?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrBlank()) {
                    val etPasswordError: TextInputLayout? = requireView().findViewById(R.id.etPasswordLayout)
                    etPasswordError?.error = null
                }
            }

        })
        val edtRePass: TextInputEditText? = requireView().findViewById(R.id.fr_register_edt_repeat_pw)
        edtRePass?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrBlank()) {
                    val etRepeatPasswordError: TextInputLayout? = requireView().findViewById(R.id.etRepeatPasswordLayout)
                    etRepeatPasswordError?.error = null
                }
            }

        })

        val ccp = requireView().findViewById<CountryCodePicker>(R.id.fr_register_ccp)
        Constant.customDialog(ccp)

        val editText = requireView().findViewById<TextInputEditText>(R.id.fr_register_edt_phone)
        // This links the phone field to the picker, which getFullNumberWithPlus relies on to build
        // the submitted number.
        ccp?.registerCarrierNumberEditText(editText)
    }

    override fun setUpViewModel() {
        viewModel = ViewModelProvider(this).get(RegisterViewModel::class.java)
        // Each error message is parsed as JSON into Message, and its text is shown on the phone
        // layout whatever the error concerns. A payload that cannot be parsed into a usable
        // Message throws inside the try, is printed, and shows nothing.
        viewModel.errorMessages.observe(this, Observer {
            try {
                    val gson = Gson()
                    val mess = gson.fromJson(it, Message::class.java)
                    val userIdError: TextInputLayout? = requireView().findViewById(R.id.etPhoneLayout)
                    userIdError?.error = mess.message
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    override fun needShowToolBar(): Boolean {
        return true
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    override fun needShowAvatar(): Boolean {
        return false
    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    /**
     * moveUpViewOnKeyboard is called only after super.onViewCreated has returned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        moveUpViewOnKeyboard()
    }
}
