package com.elrivel.lithe.settings

/** The element of a context that decides where its coroutines run; a context keeps it last. */
interface ContextInterceptor : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<ContextInterceptor>
}
