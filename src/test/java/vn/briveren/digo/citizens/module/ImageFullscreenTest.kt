package vn.briveren.digo.citizens.module

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.module.newpetition.officerOnHome

@RunWith(RobolectricTestRunner::class)
class ImageFullscreenTest {
    @Before
    fun reset() = StubServer.reset()

    /** A petition's photo in a list opens full screen, and closes back to the list. */
    @Test
    fun showsAListPhotoFullScreen() {
        val app = officerOnHome().tapId("rlt_dxl").waitForText("Cây xanh ngã đổ chắn đường liên ấp")
        app.tapId("img_preview")
        // the stub's photo (4:3) fitted to the screen's width, not the square placeholder
        app.waitUntil("the photo") {
            val bitmap = ((app.findId("photo_view") as? ImageView)?.drawable as? BitmapDrawable)?.bitmap
            bitmap != null && bitmap.width == app.findId("photo_view")!!.width && bitmap.height == bitmap.width * 3 / 4
        }
        assertEquals(null, app.findId("main_bottom_nav"))
        app.tapId("img_exit_fullscreen").waitForText("Cây xanh ngã đổ chắn đường liên ấp")
        app.waitUntil("the bottom bar") { app.findId("main_bottom_nav") != null }
    }
}
