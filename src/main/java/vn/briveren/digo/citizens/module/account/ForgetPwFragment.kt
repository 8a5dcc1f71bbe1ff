/*
 * Runs the first step of password recovery. It checks the phone number built by a country-code
 * picker, asks ForgetPwViewModel whether an account exists for it, then requests an OTP and opens
 * OtpFragment. Each stage is started by the one before it: the send button's click handler, then
 * the isUserExists observer, then the isChangeSuccess observer. The checked number is kept in
 * shareDataViewModel, so the OTP request and the reset step read the same value.
 */
package vn.briveren.digo.citizens.module.account

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.helper.setSafeOnClickListener
import vn.briveren.digo.citizens.module.account.viewmodel.ForgetPwViewModel

class ForgetPwFragment : BaseFragment() {
    private lateinit var viewModel: ForgetPwViewModel
    private lateinit var dialog: Dialog
    override fun getRootLayoutId(): Int = R.layout.fragment_forget_pw

    override fun needShowAvatar(): Boolean = false

    override fun needShowBackButton(): Boolean = true

    override fun needShowToolBar(): Boolean = true

    override fun setUpUI(view: View) {

    }

    override fun setUpViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, so its LiveData results
        // are separate from the instance that ForgetPwStep3Fragment builds.
        viewModel = ViewModelProvider(this).get(ForgetPwViewModel::class.java)
    }

    override fun setUpEvent() {
        dialog = Constant.showDialog(requireActivity())

        requireView().findViewById<Button>(R.id.fr_forget_pw_btn_send_otp)?.setSafeOnClickListener {
            val phoneNumber: String? = requireView().findViewById<CountryCodePicker>(R.id.fr_forget_pw_ccp)?.fullNumberWithPlus

            if (phoneNumber.isNullOrBlank()) {
                requireView().findViewById<TextInputLayout>(R.id.fr_forget_pw_edt_phone_layout)?.error = getString(R.string.string_text_empty_input_phone)
            } else if (Constant.isPhoneValid(requireActivity(), phoneNumber)) {
                requireView().findViewById<TextInputLayout>(R.id.fr_forget_pw_edt_phone_layout)?.error = null
                // The lookup result arrives later through isUserExists. The number is stored so
                // that observer and later steps can read it.
                viewModel.getUserExists(phoneNumber)
                shareDataViewModel.setUserName(phoneNumber)
            } else if (phoneNumber == requireView().findViewById<CountryCodePicker>(R.id.fr_forget_pw_ccp)?.selectedCountryCodeWithPlus) {
                requireView().findViewById<TextInputLayout>(R.id.fr_forget_pw_edt_phone_layout)?.error = getString(R.string.string_text_empty_input_phone)
            } else {
                requireView().findViewById<TextInputLayout>(R.id.fr_forget_pw_edt_phone_layout)?.error = getString(R.string.string_invalid_phone)
            }

        }

        viewModel.isUserExists.observe(this, Observer { isUserExists ->
            if (isUserExists) {
                requireView().findViewById<TextInputLayout>(R.id.fr_forget_pw_edt_phone_layout)?.error = null
                // This uses the number stored on click, not a value from this callback. If none is
                // stored, no OTP is requested.
                shareDataViewModel.username.value?.let { viewModel.createOtp(it) }
            } else {
                requireView().findViewById<TextInputLayout>(R.id.fr_forget_pw_edt_phone_layout)?.error = getString(R.string.string_warning_phone_not_exist)
            }
        })

        // send OTP Callback
        viewModel.isChangeSuccess.observe(this, Observer { result ->
            when (result) {
                // Code 0 means the OTP was sent, and the OTP type 1 is stored in the shared view
                // model before OtpFragment is added. Code -3 shows a failure toast, and any other
                // code is ignored.
                0 -> {
                    shareDataViewModel.setTypeOtpAccount(1)
                    mMainListener?.addFragment(OtpFragment())
                }
                -3 -> Constant.showToast(requireActivity(), getString(R.string.string_warning_send_otp_fail))
            }
        })

        Constant.customDialog(requireView().findViewById(R.id.fr_forget_pw_ccp))
        // This links the phone field to the picker, so fullNumberWithPlus joins the country code
        // with the typed digits. The click handler depends on this link.
        requireView().findViewById<CountryCodePicker>(R.id.fr_forget_pw_ccp)?.registerCarrierNumberEditText(requireView().findViewById(R.id.fr_forget_pw_edt_phone))
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        moveUpViewOnKeyboard()
    }
}
