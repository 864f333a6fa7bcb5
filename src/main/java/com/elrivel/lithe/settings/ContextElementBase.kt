package com.elrivel.lithe.settings

/** An element of the library's coroutine context, stored under [key]. */
abstract class ContextElementBase(override val key: CoroutineContext.Key<*>) : CoroutineContext.Element
