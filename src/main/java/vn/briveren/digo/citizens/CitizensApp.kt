/*
 * Application singleton that holds process-wide session state. On startup it loads the stored
 * credentials, tokens and save-login flag from ShaPref. On the first run it creates and stores a
 * random device id and an install timestamp, then picks the locale and reads the app version. The
 * companion object exposes the instance captured in init, so other code reaches it through
 * CitizensApp.instance. Each save method writes one preference and then calls onCreate again,
 * which reloads every cached field from storage; logout clears the stored credentials the same
 * way, and login state is judged only by whether a username is cached.
 */
package vn.briveren.digo.citizens

import android.app.Application
import android.content.Context
import android.webkit.WebView

import androidx.lifecycle.MutableLiveData

import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.interfaces.DialogXStyle
import com.kongzue.dialogx.style.MaterialStyle

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

import vn.briveren.digo.citizens.helper.ShaPref
import vn.briveren.digo.citizens.model.account.Auth
import vn.briveren.digo.citizens.model.account.InfoUser
import vn.briveren.digo.citizens.model.common.ConfigDeploy
import vn.briveren.digo.citizens.model.common.MainMenu
import vn.briveren.digo.citizens.model.common.Menu
import vn.briveren.digo.citizens.model.dashboard.Experience
import vn.briveren.digo.citizens.model.dashboard.Reminders

class CitizensApp : Application() {
    var error: String? = null
    var configDeploy: ConfigDeploy? = null
    private var isAdmin = false
    private var isShowAnonymousReporter = false
    private var accessToken: String? = null
    private var refreshToken: String? = null
    var exp: Experience? = null
    var reminders: Reminders? = null
    var uiThreadID: Long = 0
    var auth: Auth? = null
    var infoUser: InfoUser? = null
    private var localeCurrent: String? = null
    private var versionName: String? = null
    private var runOnce: Boolean = false
    var permissionAccount : ArrayList<String>? = null
    private var isSaveLogin : Boolean? = false
    var mainMenu: MutableLiveData<List<MainMenu>> = MutableLiveData()
    var menuLeft: MutableLiveData<List<Menu>> = MutableLiveData()
    private var uuid: String? = null
    private var installedDate: String? = null
    private var username: String? = null
    private var password: String? = null

    override fun onCreate() {
        super.onCreate()
        // Records the id of whichever thread runs onCreate; because the save methods re-run
        // onCreate, this value is overwritten on every save.
        uiThreadID = Thread.currentThread().id
        DialogX.init(this)
        DialogX.globalStyle = MaterialStyle.style()
        DialogX.globalTheme = DialogX.THEME.LIGHT
        password = ShaPref.getShaPrefString(applicationContext, "password")
        username = ShaPref.getShaPrefString(applicationContext, "username")
        accessToken = ShaPref.getShaPrefString(applicationContext, "access_token")
        refreshToken = ShaPref.getShaPrefString(applicationContext, "refresh_token")
        isSaveLogin = ShaPref.getShaPrefBoolean(applicationContext,"save_login")
        // A uuid is generated only when none is stored, so it stays stable across launches and
        // across the reloads triggered by the save methods.
        uuid = if (ShaPref.getShaPrefString(applicationContext, "uuid") == null) {
            val key = UUID.randomUUID().toString()
            ShaPref.setShaPrefString(applicationContext, "uuid", key)
            key
        } else {
            ShaPref.getShaPrefString(applicationContext, "uuid")
        }
        // The install date is written once, using the default locale and the ISO-like pattern
        // below. If formatting throws, the empty string is stored, and because it is not null it
        // is kept on later runs.
        installedDate = if (ShaPref.getShaPrefString(applicationContext, "install") == null) {
            var dateString: String? = ""
            val todayDate = Calendar.getInstance().time
            try {
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                dateString = formatter.format(todayDate)
            } catch (e: Exception) {
                e.printStackTrace()
            }


            ShaPref.setShaPrefString(applicationContext, "install", dateString!!)
            dateString
        } else {
            ShaPref.getShaPrefString(
                applicationContext,
                "install"
            )
        }
        // A stored "language" value takes priority, and only "vn" counts as Vietnamese. Without a
        // stored value, the device language code "vi" decides, and every other case ends as "en".
        val isLocaleCurrentVi =
            if (ShaPref.getShaPrefString(applicationContext, "language") != null) {
                ShaPref.getShaPrefString(applicationContext, "language") == "vn"
            } else {
                Locale.getDefault().language == "vi"
            }
        localeCurrent = if (isLocaleCurrentVi) "vi" else "en"
        try {
            // runOnce is an instance field, so reloads through the save methods skip the WebView
            // creation.
            if (!runOnce) {
                //run once: create and immediately destroy a WebView
                val webView: Any = WebView(applicationContext)
                (webView as WebView).destroy()
                runOnce = true
            }
            // An exception from the WebView step is caught by the same try and skips this
            // assignment, so versionName keeps its previous value.
            versionName =
                applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Appends the R.integer.scale_type resource to a fixed prefix; a resource value of 320 yields
     * "?scale=r169:320", which is also the fallback when the lookup throws.
     */
    fun getScaleType(): String? {
        return try {
            "?scale=r169:" + resources.getInteger(R.integer.scale_type)
        } catch (e: Exception) {
            e.printStackTrace()
            "?scale=r169:320"
        }
    }

    /**
     * Same resource as getScaleType but with the "w" prefix, so 320 yields "?scale=w320".
     */
    fun getScaleTypeWebPage(): String {
        return try {
            "?scale=w" + resources.getInteger(R.integer.scale_type)
        } catch (e: Exception) {
            e.printStackTrace()
            "?scale=w320"
        }
    }

    fun getVersionName(): String? {
        return versionName
    }

    fun setIsAdmin(isAdmin: Boolean) {
        this.isAdmin = isAdmin
    }

    fun getIsAdmin(): Boolean {
        return isAdmin
    }

    fun setIsShowAnonymousReporter(isShowAnonymousReporter: Boolean) {
        this.isShowAnonymousReporter = isShowAnonymousReporter
    }

    fun getIsShowAnonymousReporter(): Boolean {
        return isShowAnonymousReporter
    }

    fun setConfigDeployApp(templateConfigDeploy: ConfigDeploy?){
        configDeploy = templateConfigDeploy
    }

    fun setMainMenu(data: List<MainMenu>){
        mainMenu.value = data
    }
    fun setMenuLeft(data: List<Menu>){
        menuLeft.value = data
    }
    fun saveTokenFcm(token: String) {
        ShaPref.setShaPrefString(applicationContext,"token_fcm",token)
    }
    fun getTokenFcm(): String? {
        return ShaPref.getShaPrefString(applicationContext,"token_fcm")
                ?: ""
    }
    fun getInstalledDate() = installedDate ?: ""

    /**
     * Clears the four credential keys and the in-memory user data. saveUsername(null) writes a
     * null username and reloads, and the final onCreate reloads again, so the cached fields
     * reflect whatever ShaPref now returns.
     */
    fun logout() {
        ShaPref.clearSharedPreferenceByKey(applicationContext, "username")
        ShaPref.clearSharedPreferenceByKey(applicationContext, "password")
        ShaPref.clearSharedPreferenceByKey(applicationContext, "access_token")
        ShaPref.clearSharedPreferenceByKey(applicationContext, "refresh_token")
        infoUser = null
        permissionAccount = null
        saveUsername(null)
        onCreate()
    }

    fun getLocaleCurrent(): String {
        return localeCurrent ?: ""
    }

    fun getPlaceId(): Int {
        return ShaPref.getShaPrefInt(applicationContext,"placeId", 46)
    }

    /**
     * A logged-in user is identified by infoUser.id and an anonymous one by the device uuid. If
     * the needed value is missing, the method returns an empty string early instead of null.
     */
    fun getViewerId(): String? {
        var viewerId: String? = ""
        viewerId = if (isLogin()) {
            if (infoUser != null && infoUser!!.id != null) infoUser!!.id else return ""
        } else {
            if (uuid != null) uuid else return ""
        }
        return viewerId
    }

    /**
     * 1 marks a logged-in viewer and 0 an anonymous one, matching the two branches of getViewerId.
     */
    fun getViewerType(): Int {
        return if (isLogin()) 1 else 0
    }

    /**
     * Depends only on the cached username, not on whether any token is present.
     */
    fun isLogin(): Boolean {
        return getUserName() != null
    }
    fun hasAccessToken(): Boolean {
        return getAccesstokenRaw() != null
    }
    fun hasRefreshToken(): Boolean {
        return getRefreshToken() != null
    }
    fun getUsername(): String? {
        return username
    }
    fun getPassword(): String? {
        return password
    }

    fun isSaveLogin(): Boolean {
        return getUserName() != null
    }
    /**
     * Adds the Bearer scheme used in HTTP Authorization headers to the raw token.
     */
    fun getAccessToken(): String {
        return "Bearer " + accessToken
    }
    fun getAccesstokenRaw(): String? {
        return accessToken
    }

    fun getRefreshToken(): String? {
        return refreshToken
    }

    fun reloadApplication() {
        onCreate()
    }
    fun getUserName() = username


    /**
     * Writing the key and then re-running onCreate keeps the cached fields in step with storage;
     * the next three save methods follow the same pattern.
     */
    fun saveUsername(username: String?){
        ShaPref.setShaPrefString(applicationContext,"username",username)
        onCreate()
    }

    fun savePassword(password: String?){
        ShaPref.setShaPrefString(applicationContext,"password",password)
        onCreate()
    }
    fun saveAccessToken(access_token : String?){
        ShaPref.setShaPrefString(applicationContext,"access_token",access_token)
        onCreate()
    }
    fun saveRefreshToken(refresh_token : String?){
        ShaPref.setShaPrefString(applicationContext,"refresh_token",refresh_token)
        onCreate()
    }

    /**
     * A null username leaves storage untouched but still reloads every cached field.
     */
    fun saveOrUpdateUsername(username: String? = null) {
        if (username != null) {
            ShaPref.setShaPrefString(applicationContext,"username",username)
        }
        onCreate()
    }

    /**
     * citizensApp is lateinit, so reading instance before the Application is constructed throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        private lateinit var citizensApp: CitizensApp
        /**
         * The JVM name instance() stops the property getter from clashing with the getInstance()
         * function below.
         */
        @get:JvmName("instance")
        val instance: CitizensApp
            get() = citizensApp
        fun getInstance(): CitizensApp = citizensApp
    }
    /**
     * Runs during construction, before onCreate, so the singleton is reachable as soon as the
     * Application object exists.
     */
    init {
        citizensApp = this
    }

}
