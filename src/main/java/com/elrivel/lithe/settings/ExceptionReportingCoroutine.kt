/*
 * Coroutine whose job-failure hook sends every exception to kotlinx handleCoroutineException and
 * then reports it as handled by returning true.
 */
package com.elrivel.lithe.settings

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException

/**
 * A coroutine that reports its exception always via [handleCoroutineException].
 */
public open class ExceptionReportingCoroutine(
    context: CoroutineContext,
    active: Boolean
) : CoroutineJob<Unit>(context, true, active) {

    /**
     * handleCoroutineException is an internal kotlinx.coroutines API, so the opt-in is needed; it
     * routes the exception through the context's exception handler.
     */
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
