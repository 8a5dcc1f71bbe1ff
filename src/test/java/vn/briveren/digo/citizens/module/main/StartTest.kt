/*
 * Launches the app with no saved state and checks what first start loads into CitizensApp: the
 * deploy config, a nine-entry main menu, and a guest access token without permissions. The
 * province is then chosen by searching and tapping it, which leads home.
 */
package vn.briveren.digo.citizens.module.main

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.helper.ShaPref

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun reset() = StubServer.reset()

    /** Config loaded, guest token, first run asks for the province, then home. */
    @Test
    fun firstStartLoadsConfigAndLeadsHome() {
        val app = App().launch()
        app.waitForText("Bến Tre")
        val citizens = CitizensApp.instance
        assertEquals("1022-mobile-officers", citizens.configDeploy!!.appCode)
        assertEquals(9, citizens.mainMenu.value!!.size)
        assertNotNull(citizens.getAccesstokenRaw())
        assertNull(citizens.permissionAccount)
        app.type("fr_search_procedure_edt_search", "Tiền")
        app.tapText("Tiền Giang")
        app.waitForText("Tổng đài 1022")
        assertEquals("Tiền Giang", ShaPref.getShaPrefString(app.activity, "location"))
        // Choosing Tiền Giang must save its name under location and make getPlaceId() return 46.
        assertEquals(46, citizens.getPlaceId())
    }
}
