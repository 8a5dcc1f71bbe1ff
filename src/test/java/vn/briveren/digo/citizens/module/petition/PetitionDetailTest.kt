package vn.briveren.digo.citizens.module.petition

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.module.account.launchHome
import java.io.File

/** A public petition's detail, opened from the public petition list. */
@RunWith(RobolectricTestRunner::class)
class PetitionDetailTest {
    @Before
    fun reset() = StubServer.reset()

    /** A done petition shows its content, result, public history and result file; a tap on the file
     *  downloads it and hands it to a viewer. */
    @Test
    fun donePetitionShowsResultAndOpensItsFile() {
        val app = launchHome().openPetitionList().tapText("Ổ gà lớn trên đường Nguyễn Trãi")
            .waitForText("Đã san lấp ổ gà và trải nhựa lại mặt đường")
        app.waitForText("Xử lý phản ánh").tapText("ket-qua-xu-ly-12.png")
        app.waitUntil("the viewer") { shadowOf(app.activity).peekNextStartedActivity() != null }
        val viewer = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("image/png", viewer.type)
        assertTrue(File(app.activity.filesDir, "Download/ket-qua-xu-ly-12.png").length() > 0)
    }
}
