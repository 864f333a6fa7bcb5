/*
 * Creates a dispatcher bound to whichever thread calls currentThreadDispatcher.
 */
package com.elrivel.lithe.settings

import kotlinx.coroutines.CoroutineDispatcher

public fun currentThreadDispatcher(): CoroutineDispatcher =
    ThreadBoundDispatcher(Thread.currentThread())
