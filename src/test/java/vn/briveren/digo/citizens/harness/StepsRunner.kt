package vn.briveren.digo.citizens.harness

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command's runner (README): starts the app from its launcher activity against the stub
 * server, then carries out the user steps of the file named by -Dsteps, one per line:
 *
 *     tap id:<view id>          tap the view with that id
 *     tap <text>                tap the view showing that text
 *     type id:<view id> <text>  type the text into that field ({otp}: the code the stub last sent)
 *     back                      press back
 *     grant <permission>        grant the app a permission (android.permission.X), as the user
 *                               does in the system's dialog (a prompt that asked for it is answered)
 *     wait [seconds]            let the app run until idle (default 1 s)
 *     # ...                     a comment
 *
 * After each step it prints the texts on the screen and writes target/steps/NN.png.
 * Not part of the test suite: run it with -Dtest=StepsRunner.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StepsRunner {
    @Test
    fun run() {
        val steps = File(System.getProperty("steps") ?: error("give -Dsteps=<file>")).readLines()
        // a spinner's selection made in code reaches its listener when it is laid out, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val out = File("target/steps").apply { deleteRecursively(); mkdirs() }
        val app = App().launch().idle(2000)
        report(app, out, 0, "start")
        var n = 0
        for (line in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            n++
            val (verb, rest) = (line.split(" ", limit = 2) + "").let { it[0] to it[1] }
            when (verb) {
                "tap" -> if (rest.startsWith("id:")) app.tapId(rest.removePrefix("id:")) else app.tapText(rest)
                "type" -> rest.split(" ", limit = 2).let { app.type(it[0].removePrefix("id:"), it.getOrElse(1) { "" }.replace("{otp}", StubServer.lastOtp())) }
                "back" -> app.back()
                "grant" -> app.grant(rest)
                "wait" -> {}
                else -> error("unknown step: $line")
            }
            app.idle(((if (verb == "wait") rest.toDoubleOrNull() else null) ?: 1.0).times(1000).toLong()).followRestart()
            report(app, out, n, line)
        }
    }

    private fun report(app: App, out: File, n: Int, step: String) {
        val png = File(out, "%02d.png".format(n))
        app.screenshot(png)
        println("== step $n: $step")
        app.texts().forEach { println("   $it") }
        println("   [screenshot ${png.path}]")
    }
}
