package com.elrivel.lithe.settings

public fun currentThreadDispatcher(): CoroutineDispatcher =
    ThreadBoundDispatcher(Thread.currentThread())
