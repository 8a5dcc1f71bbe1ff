/*
 * Runs the single activity that hosts the app. Screens are fragments placed in main_container
 * through addFragment and replaceFragment, and fragments drive the toolbar, bottom bar, drawer and
 * loading overlay through the OnMainListener methods. Start-up is a chain of calls: loadConfig
 * stores the deployment config and menus, then loadUser (for a saved log-in) or guestToken gets a
 * token, and showFirstScreen opens the first screen. The isCurrentUser flag of ShareDataViewModel
 * is the shared log-in state: true reads permissions from the access token and rebuilds the
 * drawer, and false clears them and reopens home. refreshToken runs off the main thread and renews
 * tokens one call at a time, and the static current lets other code reach the running activity.
 */
package vn.briveren.digo.citizens.module.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import vn.briveren.digo.citizens.BuildConfig
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.MainPChongDichBenhFragment
import vn.briveren.digo.citizens.MainThongTinCanBietFragment
import vn.briveren.digo.citizens.MessageEvent
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.custom.CustomToolBar
import vn.briveren.digo.citizens.helper.ShaPref
import vn.briveren.digo.citizens.model.account.Auth
import vn.briveren.digo.citizens.model.common.ConfigDeploy
import vn.briveren.digo.citizens.model.common.Menu
import vn.briveren.digo.citizens.model.dashboard.Permissions
import vn.briveren.digo.citizens.model.publicservices.FormUpdateCostFragment
import vn.briveren.digo.citizens.module.ShareDataViewModel
import vn.briveren.digo.citizens.module.account.InfoUserFragment
import vn.briveren.digo.citizens.module.account.LoginFragment
import vn.briveren.digo.citizens.module.dashboard.HomeFragment
import vn.briveren.digo.citizens.module.dashboard.InitialFragment
import vn.briveren.digo.citizens.module.electricitywater.ElecWaLookupFragment
import vn.briveren.digo.citizens.module.news.DetailNotiFragment
import vn.briveren.digo.citizens.module.news.ListNotiFragment
import vn.briveren.digo.citizens.module.news.MainNewsFragment
import vn.briveren.digo.citizens.module.petition.PetitionListFragment
import vn.briveren.digo.citizens.module.place.PlaceListUtilsFragment
import vn.briveren.digo.citizens.module.place.PlaceMapFragment
import vn.briveren.digo.citizens.module.publicservices.document.SearchDocumentFragment
import vn.briveren.digo.citizens.module.publicservices.procedure.DetailProcedureFragment
import vn.briveren.digo.citizens.module.settings.ParentSettingsFragment
import vn.briveren.digo.citizens.module.webview.BHYTFragment
import vn.briveren.digo.citizens.module.webview.DuLichFragment
import vn.briveren.digo.citizens.module.webview.GioiThieuTGGFragment
import vn.briveren.digo.citizens.module.webview.LandFragment
import vn.briveren.digo.citizens.module.webview.MaSoThueFragment
import vn.briveren.digo.citizens.module.webview.NongNghiepFragment
import vn.briveren.digo.citizens.module.webview.NopHoSoTrucTuyenFragment
import vn.briveren.digo.citizens.network.NetworkEvent
import vn.briveren.digo.citizens.network.NetworkState
import vn.briveren.digo.citizens.network.Service
import java.util.Locale

/**
 * The app's one activity. It hosts every screen (fragments in main_container), the toolbar, the
 * bottom bar, the side drawer built from the deployment config's menu, and the loading overlay.
 * On start it loads the deployment config, gets a guest token when nobody is logged in, and shows
 * the province picker on first run, else the home screen.
 */
class MainActivity : AppCompatActivity(), OnMainListener, CustomToolBar.ToolBarListener {

    /**
     * Scoped to the activity, so fragments that ask the library for the activity's
     * ShareDataViewModel get this same instance, with its user, permissions, log-in flag,
     * notification id and procedure.
     */
    private val shareDataViewModel: ShareDataViewModel by viewModels()
    /**
     * Holds the subscriptions of the asynchronous calls started here. It is cleared in onDestroy,
     * so no callback reaches the views of a destroyed activity. The blocking calls in refreshToken
     * are not held in it.
     */
    private val disposable = CompositeDisposable()
    private lateinit var toolbar: CustomToolBar
    private lateinit var bottomNav: BottomNavigationView
    private lateinit var drawer: DrawerLayout
    private lateinit var loading: View

    override fun onCreate(savedInstanceState: Bundle?) {
        // super gets null instead of the saved state, so the fragment manager brings back no old
        // screens after the activity is recreated. loadConfig builds the first screen again.
        super.onCreate(null)
        // Set before anything else, so MainActivity.instance resolves to this activity for any
        // call made during start-up.
        current = this
        // The locale is applied before setContentView, so the layout inflates its strings in the
        // saved language ("vi" when none is saved).
        updateLocale()
        setContentView(R.layout.activity_main)
        toolbar = findViewById(R.id.main_toolbar)
        toolbar.setListener(this)
        bottomNav = findViewById(R.id.main_bottom_nav)
        drawer = findViewById(R.id.main_drawer)
        loading = findViewById(R.id.main_loading)
        // Choosing a tab rebuilds the screen stack from scratch with that tab's screen. Returning
        // true keeps the item shown as selected.
        bottomNav.setOnItemSelectedListener { item ->
            openTab(item.itemId)
            true
        }
        // After any push or pop, the screen now on top applies its toolbar settings again, because
        // the screen that was hidden or removed may have changed them.
        supportFragmentManager.addOnBackStackChangedListener {
            (topFragment() as? BaseFragment)?.resetToolbarState()
        }
        // A log-out drops the account's permissions and makes home anew (its tab), as the guest's.
        shareDataViewModel.isCurrentUser.observe(this) { loggedIn ->
            if (loggedIn) applyAccount() else {
                CitizensApp.instance.permissionAccount = null
                // Setting selectedItemId fires the bottom bar listener, so openTab clears the
                // stack and puts a fresh HomeFragment in place.
                bottomNav.selectedItemId = R.id.tab_home
            }
        }
        // Server failures reported by NetworkEvent become a long toast. NO_RESPONSE has its own
        // message, and every other state gets the general server error. The listener is removed in
        // onDestroy.
        NetworkEvent.register(this, Consumer { state ->
            val message = if (state == NetworkState.NO_RESPONSE) R.string.main_server_no_response else R.string.main_server_error
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        })
        loadConfig()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes the new intent the one that needShowDetailNoti reads. Without it,
        // tapping a second notification while the activity runs would read the old extras.
        setIntent(intent)
        needShowDetailNoti()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
        NetworkEvent.unregister(this)
        // current is cleared only when it still points here, so a newer activity that was created
        // before this one's onDestroy keeps its reference.
        if (current === this) current = null
    }

    /** The deployment config, then a token, then the first screen. */
    private fun loadConfig() {
        // The overlay stays up through the config, token and user requests. showFirstScreen or the
        // config error branch hides it.
        showLoading()
        disposable.add(
            Service.SERVICE_CONFIG.getConfigAppDeployment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ config ->
                    val app = CitizensApp.instance
                    // The config is stored before any token request, because guestToken,
                    // refreshToken and applyAccount read the endpoint, client data and env flags
                    // from it.
                    app.setConfigDeployApp(config)
                    app.setMainMenu(config.configuration.mainMenu)
                    app.setMenuLeft(config.configuration.menu)
                    // isLogin picks the branch. A saved account loads its user details; otherwise
                    // a guest token is fetched.
                    if (app.isLogin()) loadUser(config) else guestToken(config)
                }, {
                    hideLoading()
                    Logger.e("config: ${it.message}")
                    // The dialog can't be cancelled, because nothing can start without the config.
                    // The only way on is Retry, which runs loadConfig again and shows the overlay
                    // again.
                    AlertDialog.Builder(this)
                        .setMessage(R.string.main_config_failed)
                        .setCancelable(false)
                        .setPositiveButton(R.string.main_retry) { _, _ -> loadConfig() }
                        .show()
                })
        )
    }

    private fun guestToken(config: ConfigDeploy) {
        val configuration = config.configuration
        // This is a client_credentials grant with a null user name and password, so the token
        // identifies the app rather than a person.
        disposable.add(
            Service.SERVICE_AUTH.getTokenOrLoginOidc(
                configuration.tokenEndpoint, null, null, "client_credentials",
                configuration.clientId, configuration.clientSecret
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ auth ->
                    saveTokens(auth)
                    showFirstScreen()
                }, {
                    Logger.e("guest token: ${it.message}")
                    // The first screen opens even when the guest token request fails, so the app
                    // starts without a fresh token instead of stalling behind the overlay.
                    showFirstScreen()
                })
        )
    }

    /** A saved log-in: the account's permissions from its token and the user's details. */
    private fun loadUser(config: ConfigDeploy) {
        // When getUserName returns null, an empty string is sent in its place.
        disposable.add(
            Service.SERVICE_ACCOUNT.getInfoUser(CitizensApp.instance.getUserName() ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ user ->
                    CitizensApp.instance.infoUser = user
                    shareDataViewModel.setShareUser(user)
                    // This fires the isCurrentUser observer in onCreate, which reads the
                    // permissions from the token and builds the drawer. The observer runs before
                    // showFirstScreen is called.
                    shareDataViewModel.setCurrentUser(true)
                    showFirstScreen()
                }, {
                    Logger.e("user: ${it.message}")
                    // The account stays logged in, unless a refused refresh has logged it out:
                    // then a guest token follows.
                    if (CitizensApp.instance.isLogin()) {
                        shareDataViewModel.setCurrentUser(true)
                        showFirstScreen()
                    } else guestToken(config)
                })
        )
    }

    private fun showFirstScreen() {
        hideLoading()
        // A commit after the state is saved would throw, so the screen is skipped then. The
        // overlay above is hidden either way.
        if (supportFragmentManager.isStateSaved) return
        val first: BaseFragment =
            if (ShaPref.getShaPrefString(this, "location") == null) InitialFragment() else HomeFragment.getInstance()
        // Uses clearAll with no back stack entry, so nothing from before survives under the first
        // screen.
        addFragment(first, addToBackStack = false, clearAll = true)
    }

    /** Reads the permission codes that the access token of the logged-in account carries. */
    private fun applyAccount() {
        val app = CitizensApp.instance
        // Permissions are read from the access token's payload, not fetched from the server. An
        // unreadable or missing token gives an empty list, and the account then acts with no
        // codes.
        val permissions = tokenPermissions(app.getAccesstokenRaw())
        shareDataViewModel.setPermission(permissions)
        // Permissions without a code are dropped. For example, entries with the codes "admin" and
        // null give ["admin"].
        val codes = ArrayList(permissions.mapNotNull { it.permission?.code })
        app.permissionAccount = codes
        // isAdmin is true only when the exact code "admin" is present.
        app.setIsAdmin(codes.contains("admin"))
        val anonymousShown = app.configDeploy?.configuration?.env?.anonymousPetitionInfoShowed == true
        // The anonymous reporter is shown when the deployment turns it on for everyone, or when
        // the account holds both petitionAdmin and petitionAccepter. One of the two codes alone is
        // not enough.
        app.setIsShowAnonymousReporter(
            anonymousShown || (codes.contains("petitionAdmin") && codes.contains("petitionAccepter"))
        )
        // The drawer is rebuilt because its entries depend on the codes just stored.
        setupMenuLeft()
    }

    private fun tokenPermissions(token: String?): List<Permissions> {
        // The token is expected as dot-separated parts with the payload second. For example,
        // "h.p.s" gives "p". A null token, or one with no dot, gives an empty list.
        val payload = token?.split(".")?.getOrNull(1) ?: return emptyList()
        return try {
            // The payload is decoded as URL-safe base64 without padding and read as JSON. Any
            // base64, JSON or Gson error lands in the catch and also gives an empty list.
            val json = String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
            // A payload with no "permissions" array means the account has no permissions.
            val list = JSONObject(json).optJSONArray("permissions") ?: return emptyList()
            Gson().fromJson(list.toString(), object : TypeToken<List<Permissions>>() {}.type)
        } catch (e: Exception) {
            emptyList()
        }
    }

    private fun saveTokens(auth: Auth) {
        // Both tokens are replaced together. refreshToken compares the access token before and
        // after taking the lock to tell whether another call has already renewed it.
        CitizensApp.instance.saveAccessToken(auth.access_token)
        CitizensApp.instance.saveRefreshToken(auth.refresh_token)
    }

    /**
     * Called by TokenAuthenticator on an OkHttp thread when the server refuses the token. Gets
     * a new token before returning: the account's refresh token, else (or when that is refused) a
     * guest token; a refused refresh of a logged-in account logs it out (MessageEvent). One call
     * at a time, as the server replaces the refresh token at each use: a call that waited while
     * another renewed the token keeps the new one.
     */
    fun refreshToken() {
        val app = CitizensApp.instance
        // Nothing can be renewed before the config has loaded, because the endpoint and client
        // data come from it.
        val configuration = app.configDeploy?.configuration ?: return
        // Read before taking the lock. If the value differs once the lock is held, another call
        // renewed the token in the meantime.
        val stale = app.getAccesstokenRaw()
        // The companion object is the one lock shared by all calls, so only one renewal runs at a
        // time, even across activity instances.
        synchronized(Companion) {
            if (app.getAccesstokenRaw() != stale) return
            val refresh = app.getRefreshToken()
            try {
                if (refresh != null) {
                    // blockingGet holds this OkHttp thread until the server answers, so the new
                    // tokens are saved before refreshToken returns.
                    saveTokens(
                        Service.SERVICE_AUTH.getRefreshToken(
                            configuration.tokenEndpoint, refresh, "refresh_token",
                            configuration.clientId, configuration.clientSecret
                        ).blockingGet()
                    )
                    // A successful refresh ends here. The guest request below runs only when there
                    // is no refresh token or the refresh failed.
                    return
                }
            } catch (e: Exception) {
                Logger.e("refresh: ${e.message}")
                // The log-out runs on the main thread because it changes views and LiveData.
                // isLogin is checked again there, because home may already have logged out on the
                // event.
                if (app.isLogin()) runOnUiThread {
                    EventBus.getDefault().post(MessageEvent())
                    // home logs out on the event; a bottom tab that replaced home can't hear it
                    if (app.isLogin()) logOut()
                }
            }
            // Reached with no refresh token, or after a failed refresh: a guest token replaces
            // whatever was saved. If this request also fails, the old tokens stay and the error is
            // only logged.
            try {
                saveTokens(
                    Service.SERVICE_AUTH.getTokenOrLoginOidc(
                        configuration.tokenEndpoint, null, null, "client_credentials",
                        configuration.clientId, configuration.clientSecret
                    ).blockingGet()
                )
            } catch (e: Exception) {
                Logger.e("guest token: ${e.message}")
            }
        }
    }

    /** As HomeFragment.onMessageEvent, for a forced log-out while home isn't shown. */
    private fun logOut() {
        // This runs before logout clears infoUser, so the departing user's id is still readable.
        // An unknown id becomes "", which updateFcm handles as the current viewer.
        updateFcm(CitizensApp.instance.infoUser?.id ?: "")
        CitizensApp.instance.logout()
        updateAvatar(R.drawable.ic_user_blue)
        // This fires the isCurrentUser observer, which drops the permissions and reopens home.
        shareDataViewModel.setCurrentUser(false)
        shareDataViewModel.setReloadListNoti(true)
    }

    /** The side drawer: the config's menu entries that the account may open. */
    fun setupMenuLeft() {
        val list = findViewById<LinearLayout>(R.id.main_menu_left_list)
        // The list is emptied first, because this runs at every drawer opening and after each
        // log-in, and entries would otherwise pile up.
        list.removeAllViews()
        // A guest has no codes, so only entries with an empty permission are shown.
        val permissions = CitizensApp.instance.permissionAccount ?: arrayListOf()
        // Entries are sorted by order. A menu list that was never set gives an empty drawer.
        for (menu in (CitizensApp.instance.menuLeft.value ?: emptyList()).sortedBy { it.order }) {
            // permission is a comma-separated list, and holding any one of its codes is enough.
            // For example, "a,b" is shown to an account that holds b. Parts are compared exactly
            // as split, so a space after a comma becomes part of the code.
            if (menu.permission.isNotEmpty() && menu.permission.split(",").none { permissions.contains(it) }) continue
            val item = layoutInflater.inflate(R.layout.item_menu_left, list, false) as TextView
            // Only the Vietnamese title is shown, whatever locale is set.
            item.text = menu.title.vi
            item.setOnClickListener {
                // The drawer closes without animation, so it is already shut when the new screen
                // goes in.
                drawer.closeDrawer(GravityCompat.START, false)
                openMenu(menu)
            }
            list.addView(item)
        }
    }

    /** Opens the screen of a drawer entry, by its menu code. */
    private fun openMenu(menu: Menu) {
        // Each menu code maps to a screen, and an unknown code gets a toast. The codes that open
        // HomeFragment rebuild the stack with home told which section to show. The others pass
        // only the screen and take the default arguments of addFragment. TTHC and LEPHI need a
        // procedure in the shared view model and open document search without one. DIADIEM passes
        // the code of its first child, or "" when there is no child.
        when (menu.code) {
            "CTN" -> addFragment(HomeFragment.getInstance(needWaitingReceive = true), false, true)
            "DXL" -> addFragment(HomeFragment.getInstance(needNewPetition = true), false, true)
            "DAXL" -> addFragment(HomeFragment.getInstance(needProcessedPetition = true), false, true)
            "HTN" -> addFragment(HomeFragment.getInstance(needCancelReceptionPetition = true), false, true)
            "HXL" -> addFragment(HomeFragment.getInstance(needAllPetition = true), false, true)
            "TC" -> addFragment(HomeFragment.getInstance(needSearchPetition = true), false, true)
            "TK" -> addFragment(HomeFragment.getInstance(needTK = true), false, true)
            "HT" -> addFragment(HomeFragment.getInstance(needHelpdesk = true), false, true)
            "TTUD" -> addFragment(HomeFragment.getInstance(needInfoApp = true), false, true)
            "PAHT" -> addFragment(PetitionListFragment())
            "TCHS" -> addFragment(SearchDocumentFragment())
            "TTHC" -> addFragment(if (shareDataViewModel.procedure.value != null) DetailProcedureFragment() else SearchDocumentFragment())
            "LEPHI" -> addFragment(if (shareDataViewModel.procedure.value != null) FormUpdateCostFragment() else SearchDocumentFragment())
            "NUOC" -> addFragment(ElecWaLookupFragment.getInstance(true))
            "DIEN" -> addFragment(ElecWaLookupFragment.getInstance(false))
            "DIADIEM" -> addFragment(PlaceListUtilsFragment.getInstance(menu.child.firstOrNull()?.code ?: ""))
            "BANDODIADIEM" -> addFragment(PlaceMapFragment())
            "COVID" -> addFragment(MainPChongDichBenhFragment())
            "TTCB" -> addFragment(MainThongTinCanBietFragment())
            "BHYT" -> addFragment(BHYTFragment())
            "MST" -> addFragment(MaSoThueFragment())
            "DATDAI" -> addFragment(LandFragment())
            "NONGNGHIEP" -> addFragment(NongNghiepFragment())
            "DULICH" -> addFragment(DuLichFragment())
            "NOPHOSO" -> addFragment(NopHoSoTrucTuyenFragment())
            "GIOITHIEU" -> addFragment(GioiThieuTGGFragment())
            else -> Toast.makeText(this, R.string.main_menu_not_found, Toast.LENGTH_SHORT).show()
        }
    }

    private fun openTab(itemId: Int) {
        when (itemId) {
            // Every tab clears the back stack and replaces the container, so tabs keep no history
            // of their own.
            R.id.tab_home -> addFragment(HomeFragment.getInstance(), false, true)
            R.id.tab_news -> addFragment(MainNewsFragment(), false, true)
            R.id.tab_notification -> addFragment(ListNotiFragment(), false, true)
            R.id.tab_settings -> addFragment(ParentSettingsFragment(), false, true)
        }
    }

    /**
     * The last added fragment in main_container that is not hidden. Screens pushed with
     * addToBackStack hide the one below them, so this is the visible screen. Returns null when the
     * container is empty.
     */
    private fun topFragment(): Fragment? =
        supportFragmentManager.fragments.lastOrNull { it.isAdded && !it.isHidden && it.id == R.id.main_container }

    // ---- OnMainListener ---------------------------------------------------------------------

    override fun addFragment(frag: BaseFragment, addToBackStack: Boolean, clearAll: Boolean, tag: String) {
        val manager = supportFragmentManager
        // A commit would throw once the state is saved, so the request is dropped without a
        // message.
        if (manager.isStateSaved) return
        // clearAll: the back stack goes and the replace below drops what is left, once the caller
        // has returned (a caller among the dropped screens still makes its next calls) and before
        // anything else waiting on the main thread can reach the dropped screens
        if (clearAll) manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val transaction = manager.beginTransaction()
        // With addToBackStack, the current top is hidden rather than removed, and the new screen
        // is added over it, so a back press shows the old screen with its state. Otherwise,
        // replace removes whatever is in the container.
        if (addToBackStack) {
            topFragment()?.let { transaction.hide(it) }
            transaction.add(R.id.main_container, frag, tag).addToBackStack(tag)
        } else {
            transaction.replace(R.id.main_container, frag, tag)
        }
        transaction.commit()
        if (clearAll) Handler(mainLooper).postAtFrontOfQueue { manager.executePendingTransactions() }
    }

    override fun replaceFragment(frag: BaseFragment, addToBackStack: Boolean, showBottomNav: Boolean) {
        showBottomNavBar(showBottomNav)
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.main_container, frag, frag.javaClass.simpleName)
        if (addToBackStack) transaction.addToBackStack(frag.javaClass.simpleName)
        transaction.commit()
    }

    /**
     * Forwards to addFragment with its default arguments.
     */
    override fun addFragmentFromParent(frag: BaseFragment) = addFragment(frag)

    override fun onBackPress(needShowPrev: Boolean) {
        val top = topFragment()
        when {
            // A top screen whose own child stack is deeper than one entry handles back itself.
            top != null && top.childFragmentManager.backStackEntryCount > 1 -> (top as BaseFragment).onBackPressed()
            // Otherwise the activity's back stack is popped, which shows the hidden screen below
            // again.
            supportFragmentManager.backStackEntryCount > 0 -> supportFragmentManager.popBackStack()
            else -> {
                (top as? BaseFragment)?.onBackPressed()
                // At the root, the top screen gets its onBackPressed and then the activity
                // finishes.
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // An open drawer takes the back press and only closes.
        if (drawer.isDrawerOpen(GravityCompat.START)) drawer.closeDrawer(GravityCompat.START) else onBackPress(true)
    }

    override fun onAvatarPress() {
        // The avatar leads to the profile when logged in, and to the login screen otherwise.
        addFragment(if (CitizensApp.instance.isLogin()) InfoUserFragment() else LoginFragment())
    }

    override fun onButtonDrawerPress(needShowPrev: Boolean) {
        // The drawer is rebuilt at every opening, so its entries match the current permissions and
        // menu.
        setupMenuLeft()
        drawer.openDrawer(GravityCompat.START)
    }

    override fun showAvatar(show: Boolean) = toolbar.showAvatar(show)

    override fun showTitleToolbar(title: String?) = toolbar.showTitleToolbar(title)

    override fun showLogo1022(show: Boolean) = toolbar.showLogo1022(show)

    override fun showBackButton(show: Boolean) = toolbar.showToolbarBackButton(show)

    override fun showButtonDrawer(show: Boolean) = toolbar.showButtonDrawer(show)

    override fun showBottomNavBar(show: Boolean) {
        bottomNav.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Returns 0 when the toolbar is invisible or gone, so callers that offset by it get no gap.
     */
    override fun getToolBarHeight(): Int = if (toolbar.visibility == View.VISIBLE) toolbar.height else 0

    override fun getToolBar(): CustomToolBar = toolbar

    /** Content below the toolbar: the toolbar is drawn over the content area's top. */
    override fun contentBelowToolBar(b: Boolean) {
        // bringToFront only raises the toolbar above the content. Passing false leaves the drawing
        // order as it was.
        if (b) toolbar.bringToFront()
    }

    override fun updateBackgroundColor(backgroundColorId: Int) {
        findViewById<View>(R.id.main_container).setBackgroundColor(ContextCompat.getColor(this, backgroundColorId))
    }

    override fun updateAvatar(imgAvatarTherock: Int) = toolbar.updateAvatar(imgAvatarTherock)

    override fun updateAvatarLogin() {
        val avatarId = CitizensApp.instance.infoUser?.avatarId
        // A null or empty avatarId gets the default icon.
        if (avatarId.isNullOrEmpty()) toolbar.updateAvatar(R.drawable.ic_user_blue) else toolbar.updateAvatarLogin(avatarId)
    }

    override fun showLoading() {
        loading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loading.visibility = View.GONE
    }

    /**
     * Defaults to "vi" when no language has been saved.
     */
    override fun getLocaleCurrent(): String = CitizensApp.instance.getLocaleCurrent() ?: "vi"

    override fun updateLocale() = setLocale(getLocaleCurrent())

    /** Applies the chosen language to the app's resources. */
    @Suppress("DEPRECATION")
    fun setLocale(lang: String = "vi") {
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        // The locale is set as the JVM default and on both the activity's and the application's
        // resources, so strings fetched through either context follow it. Views already inflated
        // keep their text.
        resources.updateConfiguration(configuration, resources.displayMetrics)
        applicationContext.resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    override fun showToolbar(show: Boolean) = toolbar.show(show)

    /**
     * hideToolbar(true) is the same as showToolbar(false).
     */
    override fun hideToolbar(hide: Boolean) = toolbar.show(!hide)

    override fun changeTab(id: Int) {
        // id is a position in the bottom menu, not an item id. For example, changeTab(0) selects
        // the first tab, and the selection listener then opens that tab's screen.
        bottomNav.selectedItemId = bottomNav.menu.getItem(id).itemId
    }

    override fun isHavePermissionCamera() = granted(Manifest.permission.CAMERA)

    /**
     * Storage access is judged by READ_EXTERNAL_STORAGE alone.
     */
    override fun isHavePermissionStorage() = granted(Manifest.permission.READ_EXTERNAL_STORAGE)

    override fun isHavePermissionLocation() = granted(Manifest.permission.ACCESS_FINE_LOCATION)

    fun checkIfHadPermissionWriteReadStorage() = isHavePermissionStorage()

    fun checkIfHadPermissionCamera() = isHavePermissionCamera()

    fun checkIfHadLocation() = isHavePermissionLocation()

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    override fun requestPermissionUser() {
        // All four permissions are requested in one dialog under the REQUEST_PERMISSIONS code.
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION
            ), REQUEST_PERMISSIONS
        )
    }

    /** The app's page in the store (there is no store app here: the intent is what counts). */
    override fun openAppInPlayStore() {
        val id = BuildConfig.APPLICATION_ID
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id")))
        }
    }

    override fun setBackgroundToolbar(colorGrey: Int) = toolbar.setBackgroundToolbar(colorGrey)

    override fun showBackgroundToolbar(show: Boolean) = toolbar.showBackgroundToolbar(show)

    /**
     * An empty container yields a new, unattached Fragment rather than null.
     */
    override fun findListChildFragment(): Fragment = topFragment() ?: Fragment()

    /**
     * Registers this device for push with the back end: for the current viewer when no id is
     * given (after a log-in), else leaves the given (logged-out) user inactive.
     */
    override fun updateFcm(userId: String?) {
        val api = Service.serviceCommon
        // A null or empty id takes the first branch. A real id marks that user inactive.
        send(if (userId.isNullOrEmpty()) api.createOrUpdateFCM() else api.createOrUpdateFCM(userId = userId, isActive = false))
    }

    /** Follows the saved "subscribe" choice. */
    override fun needSubscribeFcm() {
        // isActive follows the saved "subscribe" boolean.
        send(Service.serviceCommon.createOrUpdateFCM(isActive = ShaPref.getShaPrefBoolean(this, "subscribe")))
    }

    private fun send(call: Single<*>) {
        // Only errors are looked at, and they are logged. The call is kept in disposable, so it
        // ends with the activity.
        disposable.add(
            call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { Logger.e("fcm: ${it.message}") })
        )
    }

    /** A tap on a push notification opens its detail (extra "notificationId"). */
    override fun needShowDetailNoti() {
        val id = intent?.getStringExtra("notificationId") ?: return
        // The extra is removed once read, so a later call with the same intent doesn't open the
        // detail a second time.
        intent.removeExtra("notificationId")
        shareDataViewModel.setNotification(id)
        addFragment(DetailNotiFragment())
    }

    override fun setVersionName(textView: TextView) {
        // Shows the version name the app has stored, or the build's VERSION_NAME when none is
        // stored.
        textView.text = getString(R.string.main_version, CitizensApp.instance.getVersionName() ?: BuildConfig.VERSION_NAME)
    }

    /** Gives the status bar back after a full-screen image. */
    @Suppress("DEPRECATION")
    fun makeStatusTranslucent() {
        // Leaves full-screen mode and makes the status bar translucent over the content.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    companion object {
        /**
         * The request code passed with the permission request in requestPermissionUser.
         */
        private const val REQUEST_PERMISSIONS = 1022
        /**
         * Set in onCreate and cleared in onDestroy.
         */
        private var current: MainActivity? = null

        /** The running activity. */
        @get:JvmName("current")
        val instance: MainActivity
            get() = current!!

        /**
         * Same as instance. It throws NullPointerException while no activity is alive, because
         * current is then null.
         */
        fun getInstance(): MainActivity = instance
    }
}
