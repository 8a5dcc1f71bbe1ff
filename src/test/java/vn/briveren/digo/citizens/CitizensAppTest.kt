/*
 * Checks under Robolectric that starting the app stores a device id and an install timestamp in
 * shared preferences, that a reload keeps both unchanged, and that with no one logged in the
 * viewer id is that device id.
 */
package vn.briveren.digo.citizens

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.briveren.digo.citizens.helper.ShaPref

@RunWith(RobolectricTestRunner::class)
class CitizensAppTest {

    @Test
    fun startKeepsDeviceUuidAndInstallDate() {
        val app = RuntimeEnvironment.getApplication() as CitizensApp
        val uuid = ShaPref.getShaPrefString(app, "uuid")
        val installed = ShaPref.getShaPrefString(app, "install")
        // The id must be 36 characters of lowercase hex digits and dashes, the length of a UUID in
        // text form.
        assertTrue(uuid!!.matches(Regex("[0-9a-f-]{36}")))
        assertTrue(installed!!.matches(Regex("\\d{4}-\\d{2}-\\d{2}T.*")))
        // The stored install text and getInstalledDate must agree.
        assertEquals(installed, app.getInstalledDate())
        // a second start keeps both
        app.reloadApplication()
        assertEquals(uuid, ShaPref.getShaPrefString(app, "uuid"))
        assertEquals(installed, app.getInstalledDate())
        // logged out, the viewer is the device
        assertEquals(uuid, app.getViewerId())
    }
}
