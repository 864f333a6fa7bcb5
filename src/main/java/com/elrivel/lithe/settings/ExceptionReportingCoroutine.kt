package com.elrivel.lithe.settings

import kotlin.coroutines.CoroutineContext

/**
 * A coroutine that reports its exception always via [handleCoroutineException].
 */
public open class ExceptionReportingCoroutine(
    context: CoroutineContext,
    active: Boolean
) : CoroutineJob<Unit>(context, true, active) {

    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
