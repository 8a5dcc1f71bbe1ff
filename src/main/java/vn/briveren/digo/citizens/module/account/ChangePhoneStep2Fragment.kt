/*
 * Collects the new phone number for the change, using a CountryCodePicker bound to the phone text
 * field. A click validates the number locally, stores it in shareDataViewModel and asks
 * ChangePhoneViewModel whether the number already exists. When isUserExists reports false, the
 * stored number is passed to createOtp, and the isChangeSuccess code then decides whether
 * OtpFragment opens. setUpViewModel must run before setUpEvent because the lateinit viewModel is
 * read there. The EventBus subscription works as on the password step: any MessageEvent received
 * while the fragment is started resets navigation to HomeFragment.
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
import com.hbb20.CountryCodePicker
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.briveren.digo.citizens.MessageEvent
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.helper.setSafeOnClickListener
import vn.briveren.digo.citizens.module.account.viewmodel.ChangePhoneViewModel
import vn.briveren.digo.citizens.module.dashboard.HomeFragment

class ChangePhoneStep2Fragment:BaseFragment() {

    private lateinit var viewModel: ChangePhoneViewModel

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_change_phone_step2
    }

    override fun needShowAvatar(): Boolean {
        return false
    }

    override fun setUpUI(view: View) {
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        moveUpViewOnKeyboard()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        Logger.e("wake from change phone step 2")
        mMainListener?.addFragment(
            HomeFragment.getInstance(true),
            addToBackStack = false,
            clearAll = true
        )
    }

    override fun setUpEvent() {
        view!!.findViewById<Button>(R.id.fr_change_phone_btn_send_phone)?.setSafeOnClickListener {
            // fullNumberWithPlus joins the selected country code with the digits in the registered
            // carrier field. If the picker view is not found, the click does nothing.
            val userName = view!!.findViewById<CountryCodePicker>(R.id.fr_change_phone_ccp)?.fullNumberWithPlus
                ?: return@setSafeOnClickListener
            // Branch order matters: the empty check comes before the validity check so an empty
            // field gets the empty-input message. For example, with +84 selected and no digits,
            // the full number "+84" equals selectedCountryCodeWithPlus "+84", so the first branch
            // wins.
            when {
                // only the country code, no number entered
                userName == view!!.findViewById<CountryCodePicker>(R.id.fr_change_phone_ccp)?.selectedCountryCodeWithPlus -> {
                    view!!.findViewById<TextInputLayout>(R.id.etPhoneLayout)?.error = getString(R.string.string_text_empty_input_phone)
                }
                // Only numbers that pass Constant.isPhoneValid reach the existence check.
                !Constant.isPhoneValid(requireActivity(), userName) -> {
                    view!!.findViewById<TextInputLayout>(R.id.etPhoneLayout)?.error = getString(R.string.string_invalid_phone)
                }
                else -> {
                    view!!.findViewById<TextInputLayout>(R.id.etPhoneLayout).error = null
                    // Stored before the request because the isUserExists observer reads the number
                    // back from shareDataViewModel.username to request the OTP.
                    shareDataViewModel.setUserName(userName)
                    viewModel.getUserExists(userName)
                }
            }
        }

        // true means the number is already registered, so a warning is shown and no OTP is
        // requested. false requests an OTP for the stored number, and if username holds null,
        // nothing is sent.
        viewModel.isUserExists.observe(this) {
            if (it){
                view!!.findViewById<TextInputLayout>(R.id.etPhoneLayout)?.error = getString(R.string.string_warning_phone_exist)
            }else{
                view!!.findViewById<TextInputLayout>(R.id.etPhoneLayout)?.error = null
                shareDataViewModel.username.value?.let { it1 -> viewModel.createOtp(it1) }
            }
        }

        viewModel.isChangeSuccess.observe(this) {
            // Only 0, which opens OtpFragment, and -3, which shows the send-failure toast, are
            // handled. Any other code leaves the screen unchanged.
            when(it){
                0 -> {
                    mMainListener?.addFragment(OtpFragment())
                }
                -3->{
                    Constant.showToast(requireActivity(), getString(R.string.string_warning_send_otp_fail))
                }
            }
        }

        view!!.findViewById<TextInputEditText>(R.id.fr_login_edt_phone)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Clears the phone error once non-blank text is typed; clearing the field does not
            // bring an error back.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrBlank()) {
                    view!!.findViewById<TextInputLayout>(R.id.etPhoneLayout).error = null
                }
            }
        })

        Constant.customDialog(view!!.findViewById(R.id.fr_change_phone_ccp))
        // Binding the phone field to the picker makes fullNumberWithPlus include the typed digits.
        // The click handler depends on this binding.
        view!!.findViewById<CountryCodePicker>(R.id.fr_change_phone_ccp)?.registerCarrierNumberEditText(view!!.findViewById<TextInputEditText>(R.id.fr_login_edt_phone))
    }

    override fun setUpViewModel() {
        viewModel = ViewModelProvider(this).get(ChangePhoneViewModel::class.java)
    }
}
