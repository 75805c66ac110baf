package com.selmerix.anumerology

import android.os.Looper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.net.Socket
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the backend stand-in (stubs/server) on its default loopback port, once for the test JVM; an instance
 * already listening there is reused.
 */
object StandInServer {
    private const val PORT = 8765

    fun start() {
        if (listening()) return
        val java = File(System.getProperty("java.home"), "bin/java").path
        val process = ProcessBuilder(java, "stubs/server/ApiStandIn.java", PORT.toString())
            .redirectErrorStream(true).redirectOutput(File("target/stand-in.log")).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val deadline = System.currentTimeMillis() + 30_000
        while (!listening()) {
            if (!process.isAlive || System.currentTimeMillis() > deadline) fail("the backend stand-in did not start")
            Thread.sleep(100)
        }
    }

    private fun listening() = try {
        Socket("127.0.0.1", PORT).close(); true
    } catch (e: Exception) {
        false
    }
}

/** Runs the main looper (where view models and the UI post their work) until [done] holds. */
fun idleUntil(timeoutMillis: Long = 15_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > deadline) fail("condition not reached in $timeoutMillis ms")
        Thread.sleep(20)
    }
}

/** An aid the stand-in knows, asked for as SplashViewModel asks for one. */
fun standInAid(): String {
    StandInServer.start()
    val url = RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + "a/api/request/"
    val c = URL(url).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.outputStream.use { it.write("TAG=app&ACTION=start&APP_CODE=8&APP_VERSION=1.2.279".toByteArray()) }
    return Regex("\"aid\"\\s*:\\s*\"(\\d+)\"").find(c.inputStream.bufferedReader().readText())!!.groupValues[1]
}

/** Runs the main looper's clock on by [seconds]: frames are laid out and the app's 800 ms click debounce runs out. */
fun pass(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
