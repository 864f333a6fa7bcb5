package com.elrivel.lithe.settings

import kotlin.coroutines.Continuation

object DispatchUtils {
    /** Resumes [continuation] with [result]; an intercepted continuation resumes on its dispatcher. */
    @JvmStatic
    fun <T> dispatch(continuation: Continuation<T>, result: Result<T>) = continuation.resumeWith(result)
}
