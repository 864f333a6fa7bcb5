package com.elrivel.lithe.settings

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object IntrinsicsUtils {
    /** The continuation wrapped by its context's dispatcher, so that resuming it dispatches. */
    @JvmStatic
    fun <T> intercepted(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()
}
