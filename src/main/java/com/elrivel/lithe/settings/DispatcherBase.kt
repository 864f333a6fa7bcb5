package com.elrivel.lithe.settings

/** A dispatcher of the library's own coroutine context: runs the given blocks somewhere. */
abstract class DispatcherBase {
    abstract fun dispatch(context: CoroutineContext, runnable: Runnable)

    /** Dispatches a block that yields; by default like any other. */
    open fun dispatchYield(context: CoroutineContext, runnable: Runnable) = dispatch(context, runnable)
}
