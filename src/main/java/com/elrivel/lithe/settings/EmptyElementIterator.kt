/*
 * A list iterator with nothing to visit, placed before index 0.
 */
package com.elrivel.lithe.settings

/** The iterator of an empty collection or sequence. */
object EmptyElementIterator : ListIterator<Nothing> {
    override fun hasNext(): Boolean = false
    override fun hasPrevious(): Boolean = false
    override fun nextIndex(): Int = 0
    override fun previousIndex(): Int = -1
    /**
     * Asking for an element always throws, as an iterator at its end must.
     */
    override fun next(): Nothing = throw NoSuchElementException()
    override fun previous(): Nothing = throw NoSuchElementException()
}
