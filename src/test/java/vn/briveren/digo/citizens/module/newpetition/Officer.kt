package vn.briveren.digo.citizens.module.newpetition

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.robolectric.RuntimeEnvironment
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.module.main.OnMainListener
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.helper.ShaPref
import vn.briveren.digo.citizens.module.ShareDataViewModel
import vn.briveren.digo.citizens.module.account.viewmodel.LoginViewModel
import vn.briveren.digo.citizens.module.dashboard.HomeFragment

/**
 * Starts the app on home (province chosen) and logs the officer in by the calls LoginFragment
 * makes on its button (its view model, then what it does with each result), then waits for home.
 */
fun officerOnHome(): App {
    ShaPref.setShaPrefString(RuntimeEnvironment.getApplication(), "location", "Tiền Giang")
    val app = App().launch().waitForText("Tổng đài 1022")
    val login = LoginViewModel()
    login.isSuccess.observeForever {
        when (it) {
            0 -> {
                CitizensApp.instance.saveAccessToken(login.auth.value?.access_token)
                CitizensApp.instance.saveRefreshToken(login.auth.value?.refresh_token)
            }
            1, 2 -> {
                ViewModelProvider(app.activity as ViewModelStoreOwner)[ShareDataViewModel::class.java].setCurrentUser(true)
                CitizensApp.instance.saveOrUpdateUsername(login.userName.value)
                (app.activity as OnMainListener).addFragment(HomeFragment.getInstance(), false, true)
            }
        }
    }
    login.setAccount("0912345678", "canbo@1022")
    login.login("0912345678", "canbo@1022")
    return app.waitUntil("the officer's home") { CitizensApp.instance.permissionAccount != null }.idle(1500)
}

