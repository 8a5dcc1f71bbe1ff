/*
 * Runs the officer's update of one waiting petition end to end: a new title, a photo from a faked
 * camera result that is then cropped, a place picked on a map that runs without Play services, and
 * a confirmed date, then checks the petition and file stored by the stub server. takePhoto and
 * tapMap stand in for the camera app and the map view, so each must be called while its screen is
 * the one open.
 */
package vn.briveren.digo.citizens.module.waitingreceive

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zze
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.module.dashboard.ProvinceGeocoder
import vn.briveren.digo.citizens.module.petition.CitizenMapFragment
import java.lang.reflect.Proxy

/**
 * Native graphics make the bitmap drawn and compressed in takePhoto real image bytes, and
 * ProvinceGeocoder is installed as a shadow for the test.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ProvinceGeocoder::class])
class UpdatePetitionTest {
    @Before
    fun reset() = StubServer.reset()

    /** The camera writes a small photo where the picker asked and answers OK. */
    private fun takePhoto(app: App) {
        val activity = app.activity
        // The picker's camera request is the last activity started for a result, and its intent is
        // echoed back so the activity can match the answer to it.
        val request = shadowOf(activity).nextStartedActivityForResult
        // The newest file in the app's pictures directory is taken as the camera's output file;
        // the !! operators fail the test if the directory or a file is missing.
        val photo = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.maxByOrNull { it.lastModified() }!!
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // A 64×64 red JPEG at quality 90 fills that file, so the crop and the upload get a real
        // image.
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        app.idle()
    }

    /**
     * Without Play services the map never loads: hands the picker a map whose calls go nowhere and
     * taps it at a point, through the click listener the picker set on it.
     */
    private fun tapMap(app: App, point: LatLng) {
        // Each proxy reports a call's method name and arguments, then returns a value that fits
        // the return type: a wrapped plain object for IObjectWrapper, false, 0 or 0f for those
        // primitives, and null for anything else.
        fun <T> proxy(type: Class<T>, onCall: (String, Array<Any?>?) -> Unit = { _, _ -> }): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
                onCall(method.name, args)
                when (method.returnType) {
                    IObjectWrapper::class.java -> ObjectWrapper.wrap(Any())
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    java.lang.Float.TYPE -> 0f
                    else -> null
                }
            })
        // Seeds the static camera-update and bitmap-descriptor factories with proxies, so calls
        // through them need no Play services.
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java))
        BitmapDescriptorFactory.zza(proxy(zze::class.java))
        // Set by the map proxy when the picker registers its click listener; if that never
        // happens, the !! below fails.
        var click: Any? = null
        val picker = (app.activity as FragmentActivity).supportFragmentManager.fragments.last { it is CitizenMapFragment }
        (picker as CitizenMapFragment).onMapReady(GoogleMap(proxy(IGoogleMapDelegate::class.java) { name, args ->
            if (name == "setOnMapClickListener") click = args!![0]
        }))
        // onMapClick is found by reflection and made accessible, so the listener's class does not
        // have to be public.
        click!!.javaClass.getMethod("onMapClick", LatLng::class.java).apply { isAccessible = true }.invoke(click, point)
        app.idle()
    }

    /** An edited title, a photo taken and cropped, a place picked on the map and a time picked are saved to the petition. */
    @Test
    fun savesTheEditedPetition() {
        val id = "63a1000000000000000c0002"
        // Granting both permissions up front means no permission request stands before the photo
        // steps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val app = openWaitingList().tapId("imgBtn_pe_wr_menu").tapText("Cập nhật").waitForText("42 Ấp Bắc")
        app.type("edt_title_pe", "Đèn tín hiệu ngã tư Ấp Bắc hỏng hẳn")
        // Waits until the picker's grid shows exactly one tile, the one tapped next.
        app.tapId("upload_file_upate_pe").waitUntil("the photo grid") { (app.findId("gvPhotoList") as GridView?)?.childCount == 1 }
        app.tap((app.findId("gvPhotoList") as GridView).getChildAt(0))
        takePhoto(app)
        app.tapId("gv_yes")
        app.tap((app.findId("rcvSelectedPhotos_update_pe") as RecyclerView).getChildAt(0)).tapId("fr_cropped_image_yes")
        app.tapId("btn_pe_info_place").waitForText("Lưu vị trí")
        tapMap(app, LatLng(10.3551, 106.3649))
        // The place label shows the address found for the point only after the map screen is
        // saved.
        app.tapId("btnSave").waitForText("Chợ Mỹ Tho, Phường 1")
        // Confirms the dialog's preset date; the button's resulting text is later compared with
        // the stored takePlaceOn.
        app.tapId("btn_time").tap((ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        val picked = (app.findId("btn_time") as TextView).text.toString()
        // the chosen values are drawn readable, in the statistics filter's colour
        val shown = listOf("btn_reporter_tinh", "btn_pe_categories", "btn_time", "btn_pe_info_place", "btn_pe_info_dvpa")
        // Comparing the two lists of colours names every field in a failure, not just the first
        // one that differs.
        assertEquals(shown.map { app.activity.getColor(R.color.text_dark) }, shown.map { (app.findId(it) as TextView).currentTextColor })
        app.tapId("btn_update_pe").waitForText("Cập nhật phản ánh thành công")
        val petition = StubServer.document("petitions", id)
        assertEquals("Đèn tín hiệu ngã tư Ấp Bắc hỏng hẳn", petition.getString("title"))
        assertEquals("Chợ Mỹ Tho, Phường 1, Thành phố Mỹ Tho, Tiền Giang", petition.getJSONObject("takePlaceAt").getString("fullAddress"))
        // The stored time is turned back into the button's format through the app's own formatter.
        assertEquals(picked, Constant.formatDateHasSecond(petition.getString("takePlaceOn")))
        val entry = petition.getJSONArray("file").getJSONObject(0)
        // The upload is checked through the petition's first file entry: its name here, then the
        // content type of the file stored under its id.
        assert(entry.getString("name").endsWith(".jpg")) { "the photo is listed as an image" }
        val file = entry.getString("id")
        assertEquals("image/jpeg", StubServer.document("files", file).getString("contentType"))
    }
}
