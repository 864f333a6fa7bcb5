package com.elrivel.lithe.settings

/** Told once why a job was cancelled (null when it completed normally). */
abstract class CancelHandlerBase : Function1<Throwable?, Unit> {
    abstract override fun invoke(cause: Throwable?)
}
