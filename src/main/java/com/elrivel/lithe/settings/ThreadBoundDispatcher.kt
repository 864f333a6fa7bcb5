package com.elrivel.lithe.settings

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Runs coroutines on [thread]'s message loop; a thread without one (or another thread than the
 * caller's, whose loop cannot be reached) runs them where they are resumed.
 */
class ThreadBoundDispatcher(private val thread: Thread) : CoroutineDispatcher() {
    private val handler: Handler? =
        (if (thread === Thread.currentThread()) Looper.myLooper() else null)?.let { Handler(it) }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        handler != null && Thread.currentThread() !== thread

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        if (handler != null) handler.post(block) else block.run()
    }
}
