package vn.briveren.digo.citizens.harness

import org.json.JSONArray
import java.io.File
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL

/**
 * Starts the back-end replacement (stubs/server, Python) once per test JVM on port 80 of this
 * machine, where the app is pointed by -Dcitizens.server (set in the pom for every test).
 */
object StubServer {
    private const val BASE = "http://127.0.0.1/"
    private var process: Process? = null

    @Synchronized
    fun start() {
        if (process?.isAlive == true) return
        val log = File("target/stub-server.log")
        process = ProcessBuilder("python3", "stubs/server/app.py", "--port", "80")
            .redirectErrorStream(true).redirectOutput(log).start()
        Runtime.getRuntime().addShutdownHook(Thread { process?.destroy() })
        val deadline = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < deadline) {
            try {
                Socket("127.0.0.1", 80).close()
                return
            } catch (e: Exception) {
                check(process!!.isAlive) { "stub server ended: " + log.readText() }
                Thread.sleep(100)
            }
        }
        error("stub server did not start: " + log.readText())
    }

    /** Back to the seed data. */
    fun reset() {
        start()
        call("POST", "_stub/reset")
    }

    /** One collection of the stub's data as it stands now. */
    fun data(collection: String): JSONArray = JSONArray(call("GET", "_stub/data/$collection"))

    private fun call(method: String, path: String): String {
        val connection = URL(BASE + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        return connection.inputStream.bufferedReader().use { it.readText() }
    }
}
