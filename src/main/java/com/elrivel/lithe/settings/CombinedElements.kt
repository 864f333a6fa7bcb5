/*
 * Forms a left-leaning list of context elements: element is the newest, and left holds all earlier
 * ones.
 */
package com.elrivel.lithe.settings

/** A context of [left]'s elements followed by [element]. */
class CombinedElements(
    private val left: CoroutineContext,
    private val element: CoroutineContext.Element,
) : CoroutineContext {

    /**
     * The newest element is checked first, so it wins over an element of the same key in left.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        element[key] ?: left[key]

    override fun <R> fold(initial: R, operation: Function2<R, CoroutineContext.Element, R>): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // When element has the key, only this node is dropped: [A, B] minus B's key gives A.
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            // If nothing was removed, this same instance is returned, so a change can be detected
            // by identity.
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> CombinedElements(newLeft, element)
        }
    }

    override fun toString(): String =
        "[" + fold("") { acc, e -> if (acc.isEmpty()) e.toString() else "$acc, $e" } + "]"
}
