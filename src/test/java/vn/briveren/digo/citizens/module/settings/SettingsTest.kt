package vn.briveren.digo.citizens.module.settings

import android.content.Intent
import android.widget.RadioButton
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.helper.ShaPref
import vn.briveren.digo.citizens.module.main.MainActivity

/** The settings screens and the province choice from the settings tab (ParentSettingsFragment → SettingsFragment). */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before
    fun reset() = StubServer.reset()

    private fun openSettings(app: App = App().also {
        ShaPref.setShaPrefString(RuntimeEnvironment.getApplication(), "location", "Tiền Giang")
        it.launch().waitForText("Tổng đài 1022")
    }): App = app.tapId("tab_settings").waitForText("Đánh giá ứng dụng")

    private fun fcmPuts() = StubServer.requests("PUT /po/fcm-user")

    /** The hub shows the saved province and the version; the switch saves the choice and tells the back end; the rate row opens the store page. */
    @Test
    fun hubPushSwitchAndRating() {
        val app = openSettings()
        assertEquals("Tiền Giang", (app.findId("fr_settings_tv_location") as TextView).text.toString())
        assertEquals("Phiên bản 0.0.2", (app.findId("txt_version_name") as TextView).text.toString())
        val puts = fcmPuts()
        app.tapId("switchview")
        assertTrue(ShaPref.getShaPrefBoolean(app.activity, "subscribe"))
        app.waitUntil("the push registration") { fcmPuts() == puts + 1 }
        app.tapId("switchview")
        assertFalse(ShaPref.getShaPrefBoolean(app.activity, "subscribe"))
        app.waitUntil("the push registration") { fcmPuts() == puts + 2 }

        app.tapId("fr_settings_rel_rate_app")
        val store = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=vn.vnptit.egov.td1022.bte", store.dataString)
    }

    /** The terms and version screens, and the config flags that show the terms row and enable the version row. */
    @Test
    fun termsAndVersionFollowConfigFlags() {
        val app = openSettings()
        app.tapId("fr_settings_rel_privacy").waitForText("Thông tin cá nhân không được chia sẻ")
        app.back().tapId("fr_settings_rel_version")
        assertEquals("Phiên bản 0.0.2", (app.findId("txt_ver_name") as TextView).text.toString())

        val citizens = CitizensApp.instance
        val config = citizens.configDeploy!!
        citizens.setConfigDeployApp(config.copy(configuration = config.configuration.copy(appTermEnable = 0, appVersionDetailEnable = 0)))
        openSettings(app.tapId("tab_home"))
        assertNull(app.findId("fr_settings_rel_privacy"))
        assertFalse(app.findId("fr_settings_rel_version")!!.isEnabled)
    }

    /**
     * Both configured languages are offered, the one in use checked and named on the settings
     * row; a choice is saved, switches the resources' locale and restarts MainActivity, whose
     * screens are then in it: English, Vietnamese, English again.
     */
    @Test
    fun languageChoiceRestartsInIt() {
        val app = openSettings()
        for ((checked, pick, saved, home, rate) in listOf(
            listOf("radioButton_vn", "English", "en_US", "1022 hotline — feedback and petitions", "Rate the app"),
            listOf("radioButton_en", "Tiếng Việt", "vn", "Tổng đài 1022", "Đánh giá ứng dụng"),
            listOf("radioButton_vn", "English", "en_US", "1022 hotline — feedback and petitions", "Rate the app"))) {
            app.tapId("fr_settings_rel_language")
            assertTrue((app.findId(checked) as RadioButton).isChecked)
            app.tapText(pick)
            assertEquals(saved, ShaPref.getShaPrefString(app.activity, "language"))
            val settings = app.activity
            app.followRestart().waitForText(home)
            assertTrue(settings.isFinishing)
            assertTrue(app.activity is MainActivity && app.activity !== settings)
            app.tapId("tab_settings").waitForText(rate)
            assertEquals(pick, (app.findId("fr_settings_tv_language") as TextView).text.toString())
        }
        assertNull(app.findText("Đánh giá ứng dụng"))
    }

    /** The language choice at start, on an English phone: the saved language is the one in use, Vietnamese, then English. */
    @Test
    @Config(qualifiers = "en-rUS")
    fun savedLanguageAtStart() {
        val context = RuntimeEnvironment.getApplication()
        ShaPref.setShaPrefString(context, "location", "Tiền Giang")
        for ((saved, home) in listOf("vn" to "Tổng đài 1022", "en_US" to "1022 hotline — feedback and petitions")) {
            ShaPref.setShaPrefString(context, "language", saved)
            CitizensApp.instance.reloadApplication()
            App().launch().waitForText(home).controller.pause().stop().destroy()
        }
    }

    /** The province choice from settings: the province list searched and chosen; the hub then shows it and the place id is saved. */
    @Test
    fun provinceChosenFromSettings() {
        val app = openSettings().tapId("fr_settings_rel_provinces").waitForText("Long An")
        app.type("fr_search_pro_edt_search", "bến")
        assertNull(app.findText("Long An"))
        app.tapText("Bến Tre").waitForText("Đánh giá ứng dụng")
        assertEquals("Bến Tre", (app.findId("fr_settings_tv_location") as TextView).text.toString())
        assertEquals(47, CitizensApp.instance.getPlaceId())
    }
}
