/*
 * Runs the last step of password recovery. It checks a new password and its repeat, then asks
 * ForgetPwViewModel to reset the password for the phone number stored earlier in
 * shareDataViewModel. A loading dialog is shown when the request is sent and is closed by the
 * isChangeSuccess observer, which then either goes to the home screen or shows an error popup.
 * Text watchers on both fields clear that field's error once non-blank text is typed, so errors
 * set by the confirm handler last only until the user edits.
 */
package vn.briveren.digo.citizens.module.account

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.orhanobut.logger.Logger
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.helper.setSafeOnClickListener
import vn.briveren.digo.citizens.module.account.viewmodel.ForgetPwViewModel
import vn.briveren.digo.citizens.module.dashboard.HomeFragment

class ForgetPwStep3Fragment : BaseFragment() {
    private lateinit var viewModel: ForgetPwViewModel
    private lateinit var dialog: Dialog

    override fun getRootLayoutId(): Int = R.layout.fragment_forget_pw_step3
    override fun needShowAvatar(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        moveUpViewOnKeyboard()
    }

    override fun setUpUI(view: View) {
    }

    override fun setUpViewModel() {
        // Because it is scoped with ViewModelProvider(this), isChangeSuccess here carries only the
        // results of resetPassword calls made from this screen.
        viewModel = ViewModelProvider(this).get(ForgetPwViewModel::class.java)
    }

    override fun setUpEvent() {
        // The dialog is created once and shared: the confirm handler shows it and the result
        // observer dismisses it.
        dialog = Constant.showDialog(requireActivity())
        viewModel.isChangeSuccess.observe(this, Observer { isChangeSuccess ->
            when (isChangeSuccess) {
                // Code 2 is a successful reset: the loading dialog is closed before the success
                // message and the move to the home screen. Codes -1 and -2 close it and show an error
                // popup.
                2 -> {
                    Logger.e("reset password successful")
                    dialog.dismiss()
                    Constant.showDialog(requireActivity(), false, getString(R.string.string_create_pw_success))
                    mMainListener?.addFragment(HomeFragment.getInstance(true), false, true)
                }

                -1, -2 -> {
                    dialog.dismiss()
                    showPopupError(getString(R.string.string_create_pw_unsuccess))
                }
            }
        })
        eventFormResetPw()
    }

    private fun eventFormResetPw() {
        (requireView().findViewById<Button>(R.id.fr_reset_pw_btn_confirm))?.setSafeOnClickListener {
            val repeatPw: String = requireView().findViewById<TextInputEditText>(R.id.fr_forget_pw_edt_new_pw_repeat)?.text.toString()
            val newPw: String = requireView().findViewById<TextInputEditText>(R.id.fr_forget_pw_edt_new_pw)?.text.toString()
            // An empty field is reported before any rule check, and only one field at a time. If
            // both are empty, or the new one is empty and the repeat is "abc", the new-password
            // field gets the error. If the new one is "abc" and the repeat is empty, the repeat
            // field gets it.
            if (newPw.isEmpty() || repeatPw.isEmpty()) {
                if (newPw.isBlank()) {
                    requireView().findViewById<TextInputLayout>(R.id.fr_forget_pw_edt_new_pw_layout)?.error = getString(R.string.string_text_empty_input_pw)
                    requireView().findViewById<TextInputLayout>(R.id.fr_forget_pw_edt_new_pw_layout)?.requestFocus()
                } else {
                    requireView().findViewById<TextInputLayout>(R.id.fr_forget_pw_edt_new_pw_repeat_layout)?.error = getString(R.string.string_text_empty_input_pw_repeat)
                    requireView().findViewById<TextInputLayout>(R.id.fr_forget_pw_edt_new_pw_repeat_layout)?.requestFocus()
                }
            } else {

                // Only the new password is checked against the rule, and the match check comes
                // after it. So a weak password typed the same way twice still gets the rule error,
                // not a match result.
                if (Constant.isPasswordValid(newPw)) {
                    if (newPw == repeatPw) {
                        // The isShowing guard keeps a second tap from showing the dialog again
                        // while a request is pending.
                        if (!dialog.isShowing) dialog.show()
                        // The phone number comes from the earlier step. If none is stored, no
                        // reset request is sent.
                        shareDataViewModel.username.value?.let { viewModel.resetPassword(it, newPw) }
                    } else {
                        requireView().findViewById<TextInputLayout>(R.id.fr_forget_pw_edt_new_pw_repeat_layout)?.error = getString(R.string.string_text_repeat_pw_novalid)
                    }
                } else {
                    requireView().findViewById<TextInputLayout>(R.id.fr_forget_pw_edt_new_pw_layout)?.error = getString(R.string.string_text_error_phone_valid)
                    requireView().findViewById<TextInputLayout>(R.id.fr_forget_pw_edt_new_pw_layout)?.requestFocus()
                }
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.fr_forget_pw_edt_new_pw)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Only non-blank text clears the error, so emptying the field leaves any current
                // error in place.
                if (!p0.isNullOrBlank()) requireView().findViewById<TextInputLayout>(R.id.fr_forget_pw_edt_new_pw_layout)?.error = null

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        requireView().findViewById<TextInputEditText>(R.id.fr_forget_pw_edt_new_pw_repeat)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // This follows the same rule as the new-password watcher, applied to the repeat
                // field's layout.
                if (!p0.isNullOrBlank()) requireView().findViewById<TextInputLayout>(R.id.fr_forget_pw_edt_new_pw_repeat_layout)?.error = null
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
    }
}
