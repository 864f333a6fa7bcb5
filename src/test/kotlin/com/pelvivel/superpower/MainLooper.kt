package com.pelvivel.superpower

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper in step with the clock (the client's answers take real time, and arrive on the
 * main thread) until [done] holds, failing after 30 s.
 */
fun awaitOnMainLooper(what: String = "answer", done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    var last = System.currentTimeMillis()
    while (!done() && last < end) {
        Thread.sleep(10)
        val now = System.currentTimeMillis()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - last))
        last = now
    }
    check(done()) { "no $what in time" }
}

/** Runs the main looper for [millis] of the clock's time, as a device would. */
fun runMainLooperFor(millis: Long) {
    val end = System.currentTimeMillis() + millis
    awaitOnMainLooper { System.currentTimeMillis() >= end }
}
