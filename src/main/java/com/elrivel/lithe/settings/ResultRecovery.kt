package com.elrivel.lithe.settings

import kotlin.coroutines.Continuation

/** Turns a coroutine's completion state back into the result its continuation expects. */
object ResultRecovery {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> recover(state: Any?, continuation: Continuation<T>): Result<T> =
        if (state is Result<*>) state as Result<T> else Result.success(state as T)
}
