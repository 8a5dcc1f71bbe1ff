/*
 * Looks up water and electricity bills from the side drawer. search picks the drawer entry and the
 * supplier, then types the customer code. A signed-in citizen's lookup is recorded in the stub's
 * billLookups and the code is offered again. A guest's month-narrowed electricity search records
 * nothing, and blank or unknown codes show no bills.
 */
package vn.briveren.digo.citizens.module.electricitywater

import android.widget.CalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.helper.ShaPref
import vn.briveren.digo.citizens.module.account.launchLoggedIn
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ElecWaBillTest {
    /**
     * Matches the month labels of a bill list, so filtering the screen's texts by it gives the
     * listed months in their on-screen order.
     */
    private val month = Regex("Tháng \\d+/\\d+")

    @Before
    fun reset() = StubServer.reset()

    /**
     * Saving the province under location before launch lets the app open straight on home as a
     * guest, without the first-run province choice.
     */
    private fun start(): App {
        ShaPref.setShaPrefString(RuntimeEnvironment.getApplication(), "location", "Tiền Giang")
        return App().launch().waitForText("Tổng đài 1022")
    }

    private fun App.search(menu: String, supplier: String, code: String): App {
        openDrawerEntry(menu).waitForText(supplier).tapText(supplier)
        return type("ed_customer_code", code)
    }

    /** A signed-in citizen looks up a water bill; the code is remembered and offered next time. */
    @Test
    fun waterBillsOfCustomerAndRememberedCode() {
        val app = launchLoggedIn("0987654321", "congdan@1022")
        app.search("Tra cứu hóa đơn nước", "Cấp nước Tiền Giang", "NTG0010001").tapId("btn_search").waitForText("Tháng 11/2026")
        assertEquals(listOf("Tháng 11/2026", "Tháng 10/2026", "Tháng 09/2026", "Tháng 08/2026"),
            app.texts().filter { it.matches(month) })
        app.tapText("Tháng 09/2026").waitForText("HDN2026090002")
        listOf("DHN-2019-004512", "Số đồng hồ nước", "430 m3", "451 m3", "Đã thanh toán", "193.200 đồng")
            .forEach { app.waitForText(it) }
        val lookups = StubServer.data("billLookups")
        assertEquals(1, lookups.length())
        assertEquals("61a0000000000000000b0002", lookups.getJSONObject(0).getString("userId"))
        assertEquals("NTG0010001", lookups.getJSONObject(0).getString("customerCode"))
        // After three back steps the supplier must be on screen again; opening it must show the
        // remembered code already filled in.
        app.back().back().back().tapText("Cấp nước Tiền Giang").waitForText("NTG0010001")
    }

    /** The electricity bill and the month search: the calendar's month narrows a guest's electricity bills (not remembered). */
    @Test
    fun electricityBillOfPickedMonth() {
        val app = start()
        app.search("Tra cứu hóa đơn điện", "EVN Miền Nam", "PE09010012345").tapId("img_select_month")
        val calendar = app.findId("calendar") as CalendarView
        // The calendar is set directly to 20 October 2026; confirming must show the picked month
        // as 10/2026, and the search then lists only that month.
        calendar.date = Calendar.getInstance().apply { set(2026, Calendar.OCTOBER, 20) }.timeInMillis
        app.tapId("btn_month_confirm").waitForText("10/2026").tapId("btn_search").waitForText("Tháng 10/2026")
        assertEquals(listOf("Tháng 10/2026"), app.texts().filter { it.matches(month) })
        assertEquals(0, StubServer.data("billLookups").length())
        app.tapText("Tháng 10/2026").waitForText("CT-18033352")
        app.waitForText("Số công tơ điện")
    }

    /** A blank code searches nothing; an unknown code is told and leads back. */
    @Test
    fun blankAndUnknownCustomerCodes() {
        val app = start()
        // A single space as the code must bring up no bill detail, so no "Tổng tiền" label
        // appears.
        app.search("Tra cứu hóa đơn nước", "Cấp nước Tiền Giang", " ").tapId("btn_search")
        assertNull(app.findText("Tổng tiền"))
        app.type("ed_customer_code", "NTG9999999").tapId("btn_search")
            .waitForText("Không tìm thấy hóa đơn của mã khách hàng này").tapText("Đóng")
        app.waitForText("Mã khách hàng")
    }
}
