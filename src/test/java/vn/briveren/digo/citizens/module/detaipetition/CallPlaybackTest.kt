/*
 * Covers a phoned-in petition's call recording from the officer's lookup list. The detail
 * downloads the recording into the app's Download folder under its id, then a dialog plays it
 * through the detail fragment's mp player. One test grants read-storage permission beforehand. The
 * other starts without it and grants it through the system prompt, checking that nothing is
 * fetched until then.
 */
package vn.briveren.digo.citizens.module.detaipetition

import android.Manifest
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.briveren.digo.citizens.harness.StubServer
import vn.briveren.digo.citizens.module.newpetition.officerOnHome
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CallPlaybackTest {
    /**
     * The recording's id is used both as the downloaded file's name and as the text the playback
     * dialog must show.
     */
    private val recording = "63a1000000000000000f0003"

    @Before
    fun reset() = StubServer.reset()

    /** A phoned-in petition's recording is fetched and played in its dialog, and pauses. */
    @Test
    fun playsTheCallRecording() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val app = officerOnHome().tapId("cv_home_tracuu").waitForText("Đèn tín hiệu giao thông hỏng")
        app.tapText("Đèn tín hiệu giao thông hỏng").waitForText("Cuộc gọi")
        val saved = File(app.activity.filesDir, "Download/$recording")
        app.waitUntil("the recording saved") { saved.length() > 0 }
        // The saved file must begin with the three bytes of an ID3 tag, the header of tagged MP3
        // audio, so the stub's audio body was written to disk.
        assertEquals("ID3", saved.readBytes().copyOf(3).decodeToString())

        app.tapText("Nghe lại cuộc gọi").waitForText(recording)
        assertEquals("1:05", (app.findId("tv_time_audio") as TextView).text.toString())
        // The last ChiTietBaseFragment in the activity's fragment manager is taken as the open
        // detail; its mp field holds the player that the dialog starts and the btn_status_audio
        // tap pauses.
        val detail = (app.activity as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<ChiTietBaseFragment>().last()
        assertTrue(detail.mp!!.isPlaying)
        app.tapId("btn_status_audio")
        assertFalse(detail.mp!!.isPlaying)
    }

    /** Without the storage permission the app asks for it and fetches nothing; granted in the prompt, the recording is fetched and plays. */
    @Test
    fun asksForStorageBeforeFetching() {
        val app = officerOnHome().tapId("cv_home_tracuu").waitForText("Đèn tín hiệu giao thông hỏng")
        app.tapText("Đèn tín hiệu giao thông hỏng").waitForText("Cần cấp quyền")
        val saved = File(app.activity.filesDir, "Download/$recording")
        assertFalse(saved.exists())
        // the system's prompt, and no settings screen over it (that is for a refusal the system no longer asks)
        val started = shadowOf(app.tapText("Đồng ý").activity)
        // The first activity started after "Đồng ý" must be the system's permission request, and
        // no second one may follow.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started.nextStartedActivity.action)
        assertNull(started.nextStartedActivity)
        app.grant(Manifest.permission.READ_EXTERNAL_STORAGE)
        app.waitUntil("the recording saved") { saved.length() > 0 }
        app.tapText("Nghe lại cuộc gọi").waitForText(recording)
        assertEquals("1:05", (app.findId("tv_time_audio") as TextView).text.toString())
    }
}
