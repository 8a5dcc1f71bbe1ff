package vn.briveren.digo.citizens.harness

import org.json.JSONArray
import org.json.JSONObject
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

    /**
     * Starts the server and waits until it listens. While port 80 is taken (another test run on
     * this machine), it waits for the port rather than talk to someone else's server.
     */
    @Synchronized
    fun start() {
        // each Robolectric sandbox (test config) loads its own StubServer: the server may be another one's
        val other = System.getProperty("stub.server.pid")?.toLongOrNull()?.let { ProcessHandle.of(it).map { p -> p.isAlive }.orElse(false) }
        if (process?.isAlive == true || other == true) return
        val log = File("target/stub-server.log")
        val deadline = System.currentTimeMillis() + 30 * 60 * 1000
        while (System.currentTimeMillis() < deadline) {
            val started = ProcessBuilder("python3", "stubs/server/app.py", "--port", "80")
                .redirectErrorStream(true).redirectOutput(log).start()
            process = started
            while (started.isAlive) {
                try {
                    Socket("127.0.0.1", 80).close()
                    Thread.sleep(200)
                    if (started.isAlive) {
                        System.setProperty("stub.server.pid", started.pid().toString())
                        Runtime.getRuntime().addShutdownHook(Thread { started.destroy() })
                        return
                    }
                } catch (e: Exception) {
                    Thread.sleep(100)
                }
            }
            check("Address already in use" in log.readText()) { "stub server ended: " + log.readText() }
            Thread.sleep(2000)
        }
        error("port 80 stayed taken")
    }

    /** Back to the seed data. */
    fun reset() {
        start()
        call("POST", "_stub/reset")
    }

    /** One collection of the stub's data as it stands now. */
    fun data(collection: String): JSONArray = JSONArray(call("GET", "_stub/data/$collection"))

    /** The first document of a collection, as it stands now, whose field has this value. */
    fun find(collection: String, field: String, value: String): JSONObject? = data(collection).let { all ->
        (0 until all.length()).map { all.getJSONObject(it) }.firstOrNull { it.optString(field) == value }
    }

    /** One document of a collection as it stands now, by its id. */
    fun document(collection: String, id: String): JSONObject = find(collection, "id", id)!!

    /** How many requests the stub has logged that start so ("PUT /po/fcm-user"). */
    fun requests(start: String): Int = File("target/stub-server.log").readLines().count { it.startsWith(start) }

    /** The one-time code the stub sent last (it has no SMS: its log and data show the codes). */
    fun lastOtp(): String = data("otps").let { if (it.length() == 0) "" else it.getJSONObject(it.length() - 1).getString("otp") }

    private fun call(method: String, path: String): String {
        val connection = URL(BASE + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        return connection.inputStream.bufferedReader().use { it.readText() }
    }
}
