package com.evrozo.animeinfo

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf

/** Points both base URLs at the stubs/ server, started once for the test run. */
object StubApi {
    private lateinit var server: HttpServer

    // StubServer sits in the unnamed package, which Kotlin cannot import.
    private fun start(port: Int) =
        Class.forName("StubServer").getMethod("start", Int::class.java).invoke(null, port) as HttpServer

    val base: String by lazy {
        server = start(0)
        val base = "http://127.0.0.1:${server.address.port}/"
        System.setProperty("animeinfo.tracemoe.url", base)
        System.setProperty("animeinfo.jikan.url", base + "v4/")
        base
    }

    /** Runs the block with the server down, as when the network drops, then starts it again on its port. */
    fun offline(block: () -> Unit) {
        val port = server.address.port
        server.stop(0)
        try {
            block()
        } finally {
            server = start(port)
        }
    }
}

/** Runs the main looper until the condition holds, for work that other threads finish. */
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** The texts of every shown TextView under this view, dialogs of DialogX included when given the decor view. */
fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is ViewGroup -> children.flatMap { it.texts() }.toList()
    this is TextView -> listOf(text.toString())
    else -> emptyList()
}

fun View.clickText(text: String) {
    fun find(view: View): View? = when {
        view is TextView && view.text.toString() == text && view.visibility == View.VISIBLE -> view
        view is ViewGroup -> view.children.firstNotNullOfOrNull { find(it) }
        else -> null
    }
    find(this)!!.performClick()
}
