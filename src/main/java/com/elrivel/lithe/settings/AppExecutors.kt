/*
 * Hands out one shared background executor and one main-thread executor. Both are built lazily, so
 * no thread or Handler exists until first use.
 */
package com.elrivel.lithe.settings

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The app's background thread and main thread. */
object AppExecutors {
    private val background: ExecutorService by lazy {
        // A single daemon thread runs background tasks one at a time, in submission order, and
        // does not keep the process alive.
        Executors.newSingleThreadExecutor { r -> Thread(r, "app-background").apply { isDaemon = true } }
    }
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val main = Executor { command -> mainHandler.post(command) }

    @JvmStatic
    fun background(): Executor = background

    @JvmStatic
    fun main(): Executor = main

    /** Runs [task] on the main thread after [delayMillis]. */
    @JvmStatic
    fun postDelayed(delayMillis: Long, task: Runnable) {
        mainHandler.postDelayed(task, delayMillis)
    }
}
