/*
 * Makes the user re-enter the current password before a phone-number change. The confirm button
 * checks the field locally, then asks ChangePhoneViewModel to verify the password. The observed
 * isConfirmPasswordSuccess value either shows an error on the password layout or opens
 * ChangePhoneStep2Fragment. setUpViewModel must run before setUpEvent, because setUpEvent reads
 * the lateinit viewModel and would throw if it were unset. While the fragment is started it also
 * listens on the default EventBus, and any MessageEvent sends the user to HomeFragment with the
 * stack cleared.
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
import vn.briveren.digo.citizens.MessageEvent
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.helper.setSafeOnClickListener
import vn.briveren.digo.citizens.module.account.viewmodel.ChangePhoneViewModel
import vn.briveren.digo.citizens.module.dashboard.HomeFragment

class ChangePhoneFragment:BaseFragment() {

    private lateinit var viewModel: ChangePhoneViewModel

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_change_phone
    }

    override fun needShowAvatar(): Boolean {
        return false
    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun needShowToolBar(): Boolean {
        return true
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    override fun setUpUI(view: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        moveUpViewOnKeyboard()
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keeps the two calls paired, so events
        // arrive only while the fragment is started. EventBus throws if the same subscriber is
        // registered twice without unregistering in between.
        EventBus.getDefault().register(this)
    }
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it changes the fragment stack. The event's contents are
     * ignored: any MessageEvent posted while the fragment is started replaces the screen with a
     * new HomeFragment, clears the stack and adds no back-stack entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        Logger.e("wake from change phone")
        mMainListener?.addFragment(
            HomeFragment.getInstance(true),
            addToBackStack = false,
            clearAll = true
        )
    }

    override fun setUpEvent() {
        view!!.findViewById<Button>(R.id.fr_change_phone_btn_confirm_pw)?.setSafeOnClickListener {
            val edtPwd = view!!.findViewById<TextInputEditText>(R.id.fr_change_phone_edt_confirm_pw)?.text.toString()
            when {
                // isBlank also treats a field of only spaces as empty. In that case the error is
                // shown and no verification request is made.
                edtPwd.isBlank() -> {
                    view!!.findViewById<TextInputLayout>(R.id.fr_change_et_current_pw_layout)?.error = getString(R.string.string_text_empty_input_pw)
                }
                else -> {
                    // Clears an earlier error before the request so an old message does not stay
                    // visible while the result is pending.
                    view!!.findViewById<TextInputLayout>(R.id.fr_change_et_current_pw_layout)?.error = null
                    viewModel.getConfirmPassword(edtPwd)
                }
            }
        }
        view!!.findViewById<TextInputEditText>(R.id.fr_change_phone_edt_confirm_pw)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Only clears the error when text is non-blank. Erasing the field does not bring the
            // empty-input error back; that happens only on the next click.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrBlank()) {
                    view!!.findViewById<TextInputLayout>(R.id.fr_change_et_current_pw_layout)?.error = null
                }
            }
        })
        // Each posted result decides the outcome: true moves on to the new-number step, and false
        // marks the password incorrect and leaves the field for another try.
        viewModel.isConfirmPasswordSuccess.observe(this) {
            if (it) {
                view!!.findViewById<TextInputLayout>(R.id.fr_change_et_current_pw_layout)?.error = null
                mMainListener?.addFragment(ChangePhoneStep2Fragment())
            } else {
                view!!.findViewById<TextInputLayout>(R.id.fr_change_et_current_pw_layout)?.error = getString(R.string.string_password_incorrect)
            }
        }
    }

    override fun setUpViewModel() {
        viewModel = ViewModelProvider(this).get(ChangePhoneViewModel::class.java)
    }
}
