/*
 * Robolectric tests for the dossier lookup opened from the drawer. The lookup is searched by typed
 * code or by a QR image picked from a gallery, and the found dossier's detail and steps are read.
 * The officer of one step is rated, and the rating stored in StubServer is checked. openLookup and
 * search hold the shared launch and search steps, and each test runs them in that order, after
 * reset has cleared the stub and saved the province.
 */
package vn.briveren.digo.citizens.module.publicservices.document

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.helper.ShaPref
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SearchDocumentTest {
    @Before
    fun reset() {
        StubServer.reset()
        // The province is stored under the key "location" before each launch, so every test's app
        // starts with it.
        ShaPref.setShaPrefString(RuntimeEnvironment.getApplication(), "location", "Tiền Giang")
    }

    /**
     * Launches the app, waits for the home text, opens the lookup entry from the drawer, and
     * returns only once the search field exists.
     */
    private fun openLookup(): App {
        val app = App().launch()
        app.waitForText("Tổng đài 1022")
        app.openDrawerEntry("Tra cứu hồ sơ")
        return app.waitUntil("lookup") { app.findId("fr_search_document_edt_search") != null }
    }

    /**
     * Types the keyword into the search field and taps the search icon. The result is awaited by
     * the caller.
     */
    private fun search(app: App, keyword: String) {
        app.type("fr_search_document_edt_search", keyword)
        app.tapId("fr_search_document_img_search")
    }

    /** A blank search and an unknown code are reported; a dossier found by its code shows its detail and steps. */
    @Test
    fun lookUpDossierAndOpenDetail() {
        val app = openLookup()
        // Searching with the field still empty gives only a toast, which can be read at once.
        app.tapId("fr_search_document_img_search")
        assertEquals("Vui lòng nhập mã hồ sơ", ShadowToast.getTextOfLatestToast())
        search(app, "000.00.19.H56-999999")
        // The not-found toast comes after the stub answers, so the test waits for it instead of
        // reading it once.
        app.waitUntil("the not-found message") { ShadowToast.getTextOfLatestToast() == "Không tìm thấy hồ sơ" }
        // The field is cleared before the next keyword is typed.
        app.tapId("fr_search_document_img_clear")
        // A part of the code, "220301", is enough to list the dossier with full code
        // 000.00.19.H56-220301-0001.
        search(app, "220301")
        app.waitForText("000.00.19.H56-220301-0001")
        app.tapText("000.00.19.H56-220301-0001")
        app.waitForText("Thẩm định hồ sơ")
        app.waitForText("Đăng ký khai thác khoáng sản")
        app.waitForText("Đang xử lý")
        app.waitForText("Phòng Khoáng sản")
    }

    /**
     * The officer of the current step is rated once, with the level chosen; the one rated before
     * is refused. Reopened, the dossier's steps show each one's stars: four (the seeded answer), five.
     */
    @Test
    fun rateTheOfficerOfAStep() {
        val app = openLookup()
        search(app, "H56-220301")
        app.tapText("000.00.19.H56-220301-0001")
        app.waitForText("Phòng Khoáng sản")
        // A lambda rather than a list, so each call finds the star views again after the dossier
        // is reopened.
        val stars = { app.views().filter { it.id == R.id.img_officer }.toList() }
        // The first step's officer is already rated, so tapping it only gives the refusal toast.
        app.tap(stars()[0])
        assertEquals("Cán bộ này đã được đánh giá cho hồ sơ", ShadowToast.getTextOfLatestToast())
        app.tap(stars()[1])
        app.waitForText("Võ Thị Hoa").waitForText("Đánh giá sự hài lòng năm 2022")
        app.tapText("Hoàn tất")
        // Finishing with no level chosen is refused with a toast, and the form stays open.
        assertEquals("Vui lòng chọn đáp án đánh giá!", ShadowToast.getTextOfLatestToast())
        app.tapText("Rất hài lòng").tapText("Hoàn tất")
        app.waitForText("Đánh giá công chức thành công").tapText("Đóng")
        app.waitUntil("back on the dossier") { app.findText("Hoàn tất") == null && app.findText("Phòng Khoáng sản") != null }
        // The new rating is read from index 1 of the stub's ratingResults collection.
        val saved = StubServer.data("ratingResults").getJSONObject(1)
        val answer = saved.getJSONArray("detail").getJSONObject(0).getJSONArray("answer").getJSONObject(0)
        assertEquals(2, answer.getInt("answerType"))
        // The stored record carries the ids of the rated officer, the dossier and the rating form.
        assertEquals("61a0000000000000000b0012", saved.getJSONObject("officer").getString("id"))
        assertEquals("62d000000000000000000001", saved.getJSONObject("formData").getString("profileNumber"))
        assertEquals("62f400000000000000000001", saved.getJSONObject("ratingOfficer").getString("id"))
        app.back().waitUntil("the dossier list") { app.findText("Phòng Khoáng sản") == null }
        // idle(1000) gives the reopened steps time to set their star images before they are read.
        app.tapText("000.00.19.H56-220301-0001").waitForText("Phòng Khoáng sản").idle(1000)
        // Each star is matched by the drawable resource it was created from: the first step shows
        // four stars and the second five.
        assertEquals(listOf(R.drawable.sao_4, R.drawable.sao_5), stars().map { Shadows.shadowOf((it as ImageView).drawable).createdFromResId })
    }

    /** The code read from a QR image picked from the gallery is looked up. */
    @Test
    fun lookUpByQrCodeImage() {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "qr.png")
        // The dossier code is encoded as a 240 by 240 QR matrix.
        val matrix = QRCodeWriter().encode("000.00.19.H56-220302-0002", BarcodeFormat.QR_CODE, 240, 240)
        val image = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        // Set cells become black pixels and unset cells white, giving a PNG that a QR reader can
        // decode.
        for (x in 0 until 240) for (y in 0 until 240) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        ImageIO.write(image, "png", file)
        // The camera permission is granted up front, so the scan screen does not stop on a
        // permission request.
        Shadows.shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        // A fake "media" provider answers every query with one row that points at the QR file,
        // whatever the uri or selection. This way the in-app gallery lists that image.
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(arrayOf("_data", "bucket_display_name")).apply { addRow(arrayOf(file.path, "Pictures")) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        val app = openLookup()
        app.tapId("fr_search_document_img_scan_qr").tapText("Chọn ảnh mã QR")
        // The gallery is ready once its grid has two children. The second one is tapped.
        val grid = app.waitUntil("the gallery") { (app.findId("gvPhotoList") as? GridView)?.childCount == 2 }
            .findId("gvPhotoList") as GridView
        app.tap(grid.getChildAt(1))
        app.waitForText("Trần Thị Bình")
        // The decoded code is written into the search field, and the found dossier's text confirms
        // that the lookup ran.
        assertEquals("000.00.19.H56-220302-0002", (app.findId("fr_search_document_edt_search") as TextView).text.toString())
    }
}
