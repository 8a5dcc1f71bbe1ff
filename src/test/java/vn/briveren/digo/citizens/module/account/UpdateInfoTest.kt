/*
 * Edits a logged-in officer's profile: the name is retyped and the address is picked through four
 * spinners, each list filled from the choice before it. The user saved in the stub is then
 * checked.
 */
package vn.briveren.digo.citizens.module.account

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.briveren.digo.citizens.harness.StubServer

@RunWith(RobolectricTestRunner::class)
class UpdateInfoTest {
    @Before
    fun reset() = StubServer.reset()

    /** Name and address (nation, province, district, ward cascade) saved; the profile shows them. */
    @Test
    fun editPersonalInformation() {
        val app = launchLoggedIn().waitForText("Chờ tiếp nhận").tapId("ivAvatar").tapText("Cập nhật thông tin")
        app.waitForText("082085000123").type("fr_update_info_edt_fullName", "Nguyễn Văn Anh")
        // The idle(500) after each pick lets the next spinner's items, which depend on the
        // previous choice, be loaded before that spinner is tapped.
        app.tapId("spCountry").tapItem("Việt Nam").idle(500)
        app.tapId("spProvinces").tapItem("Tỉnh Tiền Giang").idle(500)
        app.tapId("spDistrict").tapItem("Thành phố Mỹ Tho").idle(500)
        app.tapId("spVillage").tapItem("Phường 4")
        app.type("fr_update_info_edt_soNha_Duong", "12 Lê Lợi").tapId("fr_update_info_check_note")
        // The profile must show the address joined from the house number up to the province,
        // separated by commas.
        app.tapId("fr_update_info_btn_update").waitForText("12 Lê Lợi, Phường 4, Thành phố Mỹ Tho, Tỉnh Tiền Giang")
        app.waitForText("Nguyễn Văn Anh")
        val user = StubServer.find("users", "id", "61a0000000000000000b0001")!!
        assertEquals("Nguyễn Văn Anh", user.getString("fullname"))
        assertEquals("5def47c5f47614018c820104", user.getString("placeId"))
    }
}
