package com.elrivel.lithe.settings

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** The kinds of work a Scheduler runs. */
object TaskKinds {
    const val cpu = 0
    const val blocking = 1
}

/** Background threads for the library's dispatchers: one pool for CPU work, one for blocking work. */
class Scheduler private constructor() {
    private val cpu: ExecutorService = Executors.newFixedThreadPool(
        maxOf(2, Runtime.getRuntime().availableProcessors()), factory("cpu"))
    private val blocking: ExecutorService = Executors.newCachedThreadPool(factory("io"))

    /** Runs [task] on the pool of [kind]; [tailDispatch] marks a task that yielded. */
    fun submit(task: Runnable, kind: Int, tailDispatch: Boolean) {
        (if (kind == TaskKinds.blocking) blocking else cpu).execute(task)
    }

    private fun factory(name: String): ThreadFactory {
        val count = AtomicInteger()
        return ThreadFactory { r -> Thread(r, "lithe-$name-${count.incrementAndGet()}").apply { isDaemon = true } }
    }

    companion object {
        @JvmField
        val global = Scheduler()
    }
}
