/*
 * The coroutine context with no elements, which leaves any context unchanged when added to it.
 */
package com.elrivel.lithe.settings

/** The context with no elements. */
object EmptyContext : CoroutineContext {
    /**
     * No key is ever present.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = null
    override fun <R> fold(initial: R, operation: Function2<R, CoroutineContext.Element, R>): R = initial
    /**
     * Adding a context to the empty one returns that context itself.
     */
    override fun plus(context: CoroutineContext): CoroutineContext = context
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = this
    override fun toString(): String = "EmptyContext"
}
