package vn.briveren.digo.citizens.module.petition

import android.Manifest
import android.app.DatePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.module.account.launchHome
import vn.briveren.digo.citizens.module.account.logIn
import java.io.File
import java.io.IOException
import java.util.Locale

/** The address the device's geocoder gives for any point; offline, its service can't be reached. */
@Implements(Geocoder::class)
class StreetGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        if (offline) throw IOException("Service not Available") else listOf(Address(Locale("vi")).apply { setAddressLine(0, ADDRESS) })

    companion object {
        const val ADDRESS = "85 Nguyễn Trãi, Phường 4, Thành phố Mỹ Tho, Tỉnh Tiền Giang"
        var offline = false
    }
}

/** The phone's gallery (MediaStore) holding the given pictures. */
class Gallery(private val paths: List<String>) : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(projection).apply { paths.forEach { addRow(arrayOf(it, "Camera")) } }
    override fun insert(uri: Uri, values: ContentValues?) = uri
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/** Home, then the drawer's "Phản ánh hiện trường". */
fun App.openPetitionList(): App = openDrawerEntry("Phản ánh hiện trường").waitForText("Giao thông")

/** A citizen sends a petition (from the public petition list; that list and the public petition's detail then show it). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StreetGeocoder::class])
class PetitionTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun reset() = StubServer.reset()

    /** Nobody logged in: the public petition list's create button opens the log-in (the code's rule),
     *  where the citizen logs in; home, the list again (the citizen's own chip chosen) and the form
     *  follow. The phone allows the gallery and the location, and is at a known point. */
    private fun openForm(): App {
        val app = launchHome().openPetitionList().tapId("btn_create_petition").logIn("0987654321", "congdan@1022")
        app.waitUntil("the log-in") { CitizensApp.instance.isLogin() }
        shadowOf(context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(context.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 10.3628; longitude = 106.3601 })
        return app.waitForText("Tổng đài 1022").openPetitionList().tapText("Do tôi gửi").tapId("btn_create_petition").waitForText("Vị trí hiện tại")
    }

    private fun pickDate(app: App) {
        app.tapId("tvDatePicker")
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        app.idle()
    }

    /** Category, title, content, date, the device's place (geocoded) and a gallery photo: the photo is
     *  uploaded, the petition stored waiting for reception, listed at once under "Do tôi gửi" and opened. */
    @Test
    fun citizenSendsPetition() {
        val photo = File(context.filesDir, "o-ga.png")
        photo.outputStream().use { Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        ShadowContentResolver.registerProviderInternal("media", Gallery(listOf(photo.path)))
        val app = openForm()
        app.tapText("Giao thông").type("edtNameInput", "Cống thoát nước bị vỡ").type("edtContentInput", "Nắp cống trước nhà số 85 bị vỡ, nguy hiểm cho người đi đường.")
        pickDate(app)
        app.tapText("Vị trí hiện tại").waitForText(StreetGeocoder.ADDRESS)
        app.tapId("btnPickPicture").waitUntil("the gallery") { (app.findId("gvPhotoList") as? GridView)?.childCount == 2 }
        app.tap((app.findId("gvPhotoList") as GridView).getChildAt(1)).tapId("gv_yes")
        app.waitUntil("the chosen photo") { app.findId("rcvSelectedPhotos") != null }
        // Cropped by hand twice, it is still one photo.
        repeat(2) { app.tap((app.findId("rcvSelectedPhotos") as RecyclerView).getChildAt(0)).tapId("fr_cropped_image_yes").idle() }
        app.tapId("btnSend").waitForText("Gửi phản ánh thành công")

        val petitions = StubServer.data("petitions")
        val sent = petitions.getJSONObject(petitions.length() - 1)
        assertEquals("Cống thoát nước bị vỡ", sent.getString("title"))
        assertEquals(1, sent.getInt("status"))
        assertEquals(StreetGeocoder.ADDRESS, sent.getJSONObject("takePlaceAt").getString("fullAddress"))
        assertEquals("082192009999", sent.getJSONObject("reporter").getString("identityId"))
        assertEquals(1, sent.getJSONArray("file").length())
        val files = StubServer.data("files")
        assertEquals(sent.getString("thumbnailId"), files.getJSONObject(files.length() - 1).getString("id"))

        // The public petition list, reloaded, lists it under the citizen's own chip, and the public
        // petition's detail shows it
        app.tapText("Đóng").waitForText("Cống thoát nước bị vỡ").tapText("Cống thoát nước bị vỡ").waitForText("Nắp cống trước nhà số 85")
    }

    /** Nothing is uploaded until the category, title, content, date, place and a photo are given
     *  and the profile holds an identity number; each gap is named in turn. */
    @Test
    fun formNamesWhatIsMissing() {
        val app = openForm()
        val seeded = StubServer.data("petitions").length()
        fun refusal(): String = app.tapId("btnSend").let { ShadowToast.getTextOfLatestToast().toString() }
        assertEquals("Vui lòng chọn chuyên mục phản ánh", refusal())
        app.tapText("Đô thị")
        assertEquals("Vui lòng nhập tiêu đề phản ánh", refusal())
        app.type("edtNameInput", "Vỉa hè bị lấn chiếm")
        assertEquals("Vui lòng nhập nội dung phản ánh", refusal())
        app.type("edtContentInput", "Quán ăn bày bàn ghế kín vỉa hè.")
        assertEquals("Vui lòng chọn ngày xảy ra", refusal())
        pickDate(app)
        assertEquals("Vui lòng chọn vị trí xảy ra", refusal())
        // no network: the place can't be found, and is asked for again
        StreetGeocoder.offline = true
        assertEquals("Không lấy được vị trí hiện tại", app.tapText("Vị trí hiện tại").let { ShadowToast.getTextOfLatestToast().toString() })
        StreetGeocoder.offline = false
        assertEquals("Vui lòng chọn vị trí xảy ra", refusal())
        app.tapText("Vị trí hiện tại").waitForText(StreetGeocoder.ADDRESS)
        assertEquals("Vui lòng chọn ít nhất một ảnh", refusal())
        CitizensApp.instance.infoUser = CitizensApp.instance.infoUser!!.copy(identity = null)
        assertTrue(refusal().startsWith("Vui lòng cập nhật số CMND/CCCD"))
        assertEquals(seeded, StubServer.data("petitions").length())
    }
}
