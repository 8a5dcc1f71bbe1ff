/*
 * Robolectric test that launches the app to its home screen and then sets up two sandbox
 * activities in turn. It does this by handing each new activity controller to the harness, so that
 * text waits and taps act on that activity. It checks the tabbed one's comments and history tab,
 * and the plain one's single text view.
 */
package vn.briveren.digo.citizens.module.sandbox

import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.harness.App
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.helper.ShaPref

/** The two sandbox activities, started once the app holds its (guest) token. */
@RunWith(RobolectricTestRunner::class)
class SandboxTest {
    /**
     * Each test starts from fresh stub data.
     */
    @Before
    fun reset() = StubServer.reset()

    @Test
    fun tabsShowSampleCommentsAndServedHistory() {
        ShaPref.setShaPrefString(RuntimeEnvironment.getApplication(), "location", "Tiền Giang")
        val app = App().launch().waitForText("Tổng đài 1022")
        // Assigning the controller moves the harness onto the new activity, so the waits and taps
        // that follow act on it.
        app.controller = Robolectric.buildActivity(SandboxTabsActivity::class.java).setup()
        app.waitForText("comment 1").tapText("Lịch sử").waitForText("Phản ánh thử nghiệm")

        app.controller = Robolectric.buildActivity(SandboxActivity::class.java).setup()
        // The container's first child must be a TextView, and the cast fails if it is not.
        assertEquals("Thử nghiệm", (app.activity.findViewById<FrameLayout>(R.id.container).getChildAt(0) as TextView).text.toString())
    }
}
