package com.elrivel.lithe.settings

@SinceKotlin("1.3")
interface CoroutineContext {

    public interface Key<E : Element>

    public operator fun <E : Element> get(key: Key<E>): E?

    public fun <R> fold(initial: R, operation: Function2<R, Element, R>): R

    public fun minusKey(key: Key<*>): CoroutineContext

    public interface Element : CoroutineContext {

        public val key: Key<*>

        @Suppress("UNCHECKED_CAST")
        public override operator fun <E : Element> get(key: Key<E>): E? =
                if (this.key == key) this as E else null

        public override fun minusKey(key: Key<*>): CoroutineContext =
                if (this.key == key) EmptyContext else this

        public override fun <R> fold(initial: R, operation: Function2<R, Element, R>): R =
                operation.invoke(initial, this)
    }

    /**
     * Returns a context containing elements from this context and elements from  other [context].
     * The elements from this context with the same key as in the other one are dropped.
     */
    public operator fun plus(context: CoroutineContext): CoroutineContext =
            if (context === EmptyContext) this else
                context.fold(this) { acc, element ->
                    val removed = acc.minusKey(element.key)
                    if (removed === EmptyContext) element else {
                        // make sure interceptor is always last in the context
                        val interceptor = removed[ContextInterceptor]
                        if (interceptor == null) CombinedElements(removed, element) else {
                            val left = removed.minusKey(ContextInterceptor)
                            if (left === EmptyContext) CombinedElements(element, interceptor) else
                                CombinedElements(CombinedElements(left, element), interceptor)
                        }
                    }
                }

}
