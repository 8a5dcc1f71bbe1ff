package vn.briveren.digo.citizens.module.account

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.module.account.viewmodel.LoginViewModel

class LoginFragment(
    private val isFromPetition: Boolean = false,
    private val isFeedbackOfficer: Boolean = false,
    private val isFromElec: Boolean = false,
    private val isFromWater: Boolean = false,
    private val isNeedBackScreen: Boolean = false
) : BaseFragment() {
    private lateinit var viewModel: LoginViewModel

    override fun getRootLayoutId() = R.layout.fragment_login

    override fun setUpUI(view: View) {}

    override fun setUpViewModel() {
        // Scoped to this fragment, not the activity.
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun setUpEvent() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        moveUpViewOnKeyboard()
    }

    override fun getBackgroundColorId() = R.color.white_f2

    override fun needShowToolBar() = false

    override fun needShowAvatar() = false

    override fun needShowBackButton() = false

    override fun onDetach() {
        // Hides the keyboard once detached, so it does not stay open over the next screen.
        super.onDetach()
        hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        // When isNeedBackScreen is set, destroying this fragment also fires a back press on the
        // host listener; a null listener skips it.
        if (isNeedBackScreen) {
            mMainListener?.onBackPress()
        }
    }
}
