/*
 * Checks the first-run province choice by device location. Robolectric's location manager supplies
 * a fix, and ProvinceGeocoder, installed by @Config, turns any coordinates into a Tiền Giang
 * address. The saved location therefore does not depend on the latitude and longitude given.
 */
package vn.briveren.digo.citizens.module.dashboard

import android.Manifest
import android.location.Location
import android.location.LocationManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.helper.ShaPref

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvinceGeocoder::class])
class InitialTest {
    @Before
    fun reset() = StubServer.reset()

    /** The province choice by the device's position: refused without the location permission; with it, the fix's province is chosen. */
    @Test
    fun currentLocationChoosesTheProvince() {
        val app = App().launch().waitForText("Bến Tre")
        app.tapId("fr_initial_btn_get_location")
        // Before the permission is granted, the tap must show this toast, read here through
        // ShadowToast.
        assertEquals("Bạn chưa cho phép ứng dụng truy cập quyền vị trí!", ShadowToast.getTextOfLatestToast())
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app.tapId("fr_initial_btn_get_location")
        // The fix is simulated only after the second tap, so the app must already be listening for
        // updates when simulateLocation runs; the fix's time is set to the current clock.
        shadowOf(app.activity.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 10.36; longitude = 106.36; time = System.currentTimeMillis() })
        app.waitForText("Tổng đài 1022")
        assertEquals("Tiền Giang", ShaPref.getShaPrefString(app.activity, "location"))
    }
}
