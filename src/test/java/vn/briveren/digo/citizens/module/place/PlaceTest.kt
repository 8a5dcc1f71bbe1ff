/*
 * Tests the utility places screens reached from the drawer: the list of one place type, a place's
 * detail with its dial action, and the places map. openMap gives PlaceMapFragment a GoogleMap
 * built on Proxy fakes of the map library's delegate interfaces. The map records each
 * MarkerOptions added and keeps the info-window adapter and click listener, so the test can call
 * them directly. fake answers through a callback and falls back to false, 0, 0f or null by return
 * type. marker wraps one MarkerOptions so its title, position and snippet read back.
 */
package vn.briveren.digo.citizens.module.place

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.helper.ShaPref
import java.lang.reflect.Proxy
import com.google.android.gms.internal.maps.zze as BitmapFactoryDelegate
import com.google.android.gms.internal.maps.zzt as MarkerDelegate
import com.google.android.gms.maps.internal.zzab as InfoWindowClicks
import com.google.android.gms.maps.internal.zzh as InfoWindows

@RunWith(RobolectricTestRunner::class)
class PlaceTest {
    @Before
    fun reset() = StubServer.reset()

    /**
     * Stores the location, launches, opens the drawer's places entry and waits for the first
     * hospital, so each test starts on the list.
     */
    private fun start(): App {
        ShaPref.setShaPrefString(RuntimeEnvironment.getApplication(), "location", "Tiền Giang")
        return App().launch().waitForText("Tổng đài 1022").openDrawerEntry("Địa điểm tiện ích")
            .waitForText("Bệnh viện Nhi Tiền Giang")
    }

    /** The hospitals of the drawer's type, one opened with its phone dialled; no phone, no row. */
    @Test
    fun placesOfTypeAndDetailWithCall() {
        val app = start()
        app.waitForText("Phường 4, Thành phố Mỹ Tho, Tỉnh Tiền Giang").waitForText("Trạm y tế Phường 5")
        app.tapText("Bệnh viện Nhi Tiền Giang").waitForText("Số 8 Đinh Bộ Lĩnh").waitForText("0273 3883 168")
        app.tapId("tv_util_call")
        // nextStartedActivity takes the intent the call button started; its data holds the number
        // as the scheme-specific part.
        val dial = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("0273 3883 168", dial.data!!.schemeSpecificPart)
        app.back().tapText("Trạm y tế Phường 5").waitForText("Số 3 Ấp Bắc")
        // Trạm y tế Phường 5 has no phone, so its phone row is hidden.
        assertEquals(View.GONE, app.activity.findViewById<View>(R.id.tv_util_phone_layout).visibility)
    }

    /** The listed places become the map's markers; a marker's window names the place and opens it.
     *  Opened again, with no list left in memory, the map loads the places itself. */
    @Test
    fun placesOnTheMap() {
        val app = start()
        val (markers, windows, clicks) = openMap(app)
        // Five markers, one for each listed place.
        assertEquals(5, markers.size)
        val nhi = markers.single { it.title == "Bệnh viện Nhi Tiền Giang" }
        assertEquals(LatLng(10.3651, 106.3553), nhi.position)
        // The adapter's zzh is called with a marker built from Nhi's options; its result unwraps
        // to the window view the app built.
        val window = ObjectWrapper.unwrap<View>(windows!!.zzh(marker(nhi)))
        assertEquals("Bệnh viện Nhi Tiền Giang", window.findViewById<TextView>(R.id.tv_info_window_title).text)
        // The snippet is the street and the ward-to-province address joined by one space: "Số 8
        // Đinh Bộ Lĩnh" + " " + "Phường 4, …".
        assertEquals("Số 8 Đinh Bộ Lĩnh Phường 4, Thành phố Mỹ Tho, Tỉnh Tiền Giang",
            window.findViewById<TextView>(R.id.tv_info_window_snippet).text)
        // Calling the click listener with Nhi's marker opens its detail, where the phone shows.
        // Two backs then leave the detail and the map.
        clicks!!.zze(marker(nhi))
        app.waitForText("0273 3883 168").back().back()
        // Opened again with no list in memory, the map loads the places itself and again makes
        // five markers.
        assertEquals(5, openMap(app).first.size)
    }

    /** Opens the drawer's map and hands it a stand-in map: its markers, info windows and their clicks. */
    private fun openMap(app: App): Triple<List<MarkerOptions>, InfoWindows?, InfoWindowClicks?> {
        app.openDrawerEntry("Bản đồ địa điểm tiện ích")
        // The fake map's handlers below fill these; windows and clicks stay null if the fragment
        // never sets them.
        val markers = mutableListOf<MarkerOptions>()
        val cameraTargets = mutableListOf<Any?>()
        var windows: InfoWindows? = null
        var clicks: InfoWindowClicks? = null
        // Both factories get fakes before the map is handed over. Each icon becomes the wrapped
        // string "icon", and each camera update wraps its first argument, so animateCamera can
        // unwrap the target.
        BitmapDescriptorFactory.zza(fake(BitmapFactoryDelegate::class.java) { _, _ -> ObjectWrapper.wrap("icon") })
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate::class.java) { _, args -> ObjectWrapper.wrap(args[0]) })
        // Only these delegate methods answer. addMarker records the options and returns a marker
        // built from them, and getUiSettings returns a fake whose calls all fall back to defaults.
        val map = GoogleMap(fake(IGoogleMapDelegate::class.java) { name, args ->
            when (name) {
                "addMarker" -> marker((args[0] as MarkerOptions).also { markers += it })
                "setInfoWindowAdapter" -> { windows = args[0] as InfoWindows; null }
                "setOnInfoWindowClickListener" -> { clicks = args[0] as InfoWindowClicks; null }
                "animateCamera" -> { cameraTargets += ObjectWrapper.unwrap<Any>(args[0] as IObjectWrapper); null }
                "getUiSettings" -> fake(IUiSettingsDelegate::class.java)
                else -> null
            }
        })
        // single throws unless exactly one PlaceMapFragment is attached.
        val fragment = (app.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PlaceMapFragment>().single()
        // Play services are missing here, so the map the fragment asked for is handed over as it would be.
        fragment.onMapReady(map)
        // Markers come only after the fragment has its places, which it may first have to load, so
        // the test polls.
        app.waitUntil("the markers") { markers.isNotEmpty() }
        // The first camera animation must target this LatLng.
        assertEquals(LatLng(10.360208, 106.365582), cameraTargets.first())
        return Triple(markers, windows, clicks)
    }

    /**
     * Reads position, title and snippet from the given options; any other call falls back to
     * fake's defaults.
     */
    private fun marker(options: MarkerOptions): MarkerDelegate = fake(MarkerDelegate::class.java) { name, _ ->
        when (name) {
            "getPosition" -> options.position
            "getTitle" -> options.title
            "getSnippet" -> options.snippet
            else -> null
        }
    }

    /** A stand-in for one of the map library's internal interfaces, answering from [answer]. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
                // A Proxy handler may not return null for a primitive return type, so boolean, int
                // and float fall back to false, 0 and 0f; other types get null.
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Float.TYPE -> 0f
                else -> null
            }
        } as T
}
