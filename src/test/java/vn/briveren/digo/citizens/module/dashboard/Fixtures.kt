package vn.briveren.digo.citizens.module.dashboard

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import vn.briveren.digo.citizens.harness.StubServer
import java.util.Locale

/** The officer of the seed data (0912345678 / canbo@1022: every petition permission). */
const val OFFICER = "61a0000000000000000b0001"

/** The comments the stub holds on an item. */
fun stubComments(itemId: String): List<String> {
    val comments = StubServer.data("comments")
    return (0 until comments.length()).map { comments.getJSONObject(it) }
        .filter { it.getString("itemId") == itemId }.map { it.getString("content") }
}

/** Robolectric's Geocoder finds no address; this one places every point in the province. */
@Implements(Geocoder::class)
class ProvinceGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale("vi", "VN")).apply {
            adminArea = "Tiền Giang"
            setAddressLine(0, "Chợ Mỹ Tho, Phường 1, Thành phố Mỹ Tho, Tiền Giang")
        })
}
