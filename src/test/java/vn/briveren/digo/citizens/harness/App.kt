package vn.briveren.digo.citizens.harness

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import vn.briveren.digo.citizens.EventHub
import java.io.File
import java.time.Duration

/**
 * Drives the app as a user would, under Robolectric: starts its launcher activity against the stub
 * server, then taps, types and reads what is on screen (every window: activity, dialogs, popups).
 */
class App {
    lateinit var controller: ActivityController<out Activity>
    val activity: Activity get() = controller.get()
    private val context get() = RuntimeEnvironment.getApplication()

    /** Starts the activity that the manifest names as launcher, as a phone does. */
    fun launch(intentExtras: Intent.() -> Unit = {}): App {
        StubServer.start()
        // Robolectric decodes no media: every source the app plays is taken as 65 s long.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(65000, 0) }
        // FileProvider keeps the file roots it first read, but each test has its own data folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // EventHub's listeners are static: screens of an earlier test, never destroyed, would hear this test's events.
        (EventHub::class.java.getDeclaredField("registeredListenerList").apply { isAccessible = true }.get(null) as ArrayList<*>).clear()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val info = context.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        val intent = Intent(launcher).setClassName(context, info.name).apply(intentExtras)
        @Suppress("UNCHECKED_CAST")
        controller = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent).setup()
        idle()
        return this
    }

    /**
     * When the activity has finished after starting another one (a restart), shows that one in its
     * place and destroys the finished one, as a phone does.
     */
    fun followRestart(): App {
        val next = shadowOf(activity).peekNextStartedActivity()
        if (!activity.isFinishing || next?.component == null) return this
        shadowOf(activity).nextStartedActivity
        val finished = controller
        @Suppress("UNCHECKED_CAST")
        controller = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
        finished.pause().stop().destroy()
        return idle()
    }

    /** Runs the main thread's pending work, letting background calls land, for about ms. */
    fun idle(ms: Long = 300): App {
        val end = System.currentTimeMillis() + ms
        do {
            step()
        } while (System.currentTimeMillis() < end)
        return this
    }

    /** Lets 10 ms pass, on the main thread's clock too (delayed posts come due as in real time). */
    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
    }

    /** Waits (running the main thread) until the condition holds; fails after the timeout. */
    fun waitUntil(what: String, timeoutMs: Long = 10000, condition: () -> Boolean): App {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            step()
            if (condition()) return this
        }
        throw AssertionError("timed out waiting for $what; on screen: ${texts()}")
    }

    fun waitForText(text: String, timeoutMs: Long = 10000) = waitUntil("\"$text\"", timeoutMs) { findText(text) != null }

    /** The root views of every window, the newest last. */
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(instance) as List<View>).filter { it.isShown }
    }

    private fun all(view: View): Sequence<View> = sequence {
        if (!view.isShown) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(all(view.getChildAt(i)))
    }

    fun views(): Sequence<View> = roots().asReversed().asSequence().flatMap { all(it) }

    /** Every text shown, window by window. */
    fun texts(): List<String> = roots().flatMap { root ->
        all(root).filterIsInstance<TextView>().map { tv ->
            (tv.text?.toString() ?: "").ifEmpty { if (tv is EditText) tv.hint?.toString() ?: "" else "" }
        }.filter { it.isNotBlank() }.toList()
    }

    fun findText(text: String): TextView? =
        views().filterIsInstance<TextView>().firstOrNull { it.text?.toString()?.contains(text) == true }

    fun findId(name: String): View? {
        val id = context.resources.getIdentifier(name, "id", context.packageName)
        require(id != 0) { "no id $name" }
        return views().firstOrNull { it.id == id }
    }

    /**
     * Opens the side drawer with the toolbar's menu button and taps the entry with this title. The
     * drawer slides in as it is drawn (computeScroll), and Robolectric draws nothing by itself, so the
     * windows are drawn while waiting.
     */
    fun openDrawerEntry(title: String): App {
        tapId("btn_menu_left")
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        waitUntil("drawer entry \"$title\"") { roots().forEach { it.draw(canvas) }; findText(title) != null }
        return tapText(title)
    }

    fun tapText(text: String): App = tap(findText(text) ?: throw AssertionError("no \"$text\" on screen: ${texts()}"))

    fun tapId(name: String): App = tap(findId(name) ?: throw AssertionError("no view $name on screen: ${texts()}"))

    /** A tap on the view, or on the nearest clickable view that holds it, or on the list row it is in. */
    fun tap(view: View): App {
        var target: View? = view
        while (target != null && !target.isClickable && target.parent !is AbsListView) target = target.parent as? View
        val list = target?.parent as? AbsListView
        if (list != null && !target!!.isClickable) {
            val position = list.getPositionForView(target)
            list.performItemClick(target, position, list.getItemIdAtPosition(position))
        } else {
            (target ?: view).performClick()
        }
        return idle()
    }

    /** Types into the field; a compound field (a code of several boxes) takes it in its first box. */
    fun type(idName: String, text: String): App {
        val found = findId(idName)
        val view = found as? TextView ?: (found as? ViewGroup)?.let { all(it).filterIsInstance<EditText>().firstOrNull() }
            ?: throw AssertionError("no text field $idName: ${texts()}")
        view.requestFocus()
        view.text = text
        return idle()
    }

    /** Grants the permission as the user does in the system's dialog, which answers a request for it. */
    fun grant(permission: String): App {
        shadowOf(context).grantPermissions(permission)
        val request = shadowOf(activity).lastRequestedPermission
        if (request != null && request !== answered && permission in request.requestedPermissions) {
            answered = request
            val results = request.requestedPermissions.map { activity.checkSelfPermission(it) }.toIntArray()
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
        }
        return idle()
    }
    private var answered: Any? = null

    fun back(): App {
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        return idle()
    }

    /** The newest window drawn onto a PNG. */
    fun screenshot(file: File) {
        val root = roots().lastOrNull() ?: return
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
