package com.elrivel.lithe.settings

/**
 * Runs the app's delayed tasks on the main thread. Tasks posted before the main screen has
 * started wait for [start].
 */
class TaskScheduler private constructor() {
    private var started = false
    private val waiting = mutableListOf<Pair<Long, Runnable>>()

    fun postDelayed(delayMillis: Long, task: Runnable) {
        synchronized(waiting) {
            if (!started) {
                waiting += delayMillis to task
                return
            }
        }
        AppExecutors.postDelayed(delayMillis, task)
    }

    fun start() {
        val ready = synchronized(waiting) {
            started = true
            waiting.toList().also { waiting.clear() }
        }
        ready.forEach { (delay, task) -> AppExecutors.postDelayed(delay, task) }
    }

    companion object {
        @JvmField
        val instance = TaskScheduler()

        @JvmStatic
        fun getInstance(): TaskScheduler = instance
    }
}
