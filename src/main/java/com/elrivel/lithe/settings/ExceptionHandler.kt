package com.elrivel.lithe.settings

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context element that handles uncaught exceptions.
 */
public interface ExceptionHandler : CoroutineContext.Element {
    /**
     * The implementation of this function should handle [exception] that was thrown in [context].
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    public fun handleException(context: CoroutineContext, exception: Throwable)

    public companion object Key : CoroutineContext.Key<ExceptionHandler>
}
