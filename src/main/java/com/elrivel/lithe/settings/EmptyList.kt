/*
 * Stateless singleton sequence with no elements: iteration uses EmptyElementIterator, and drop
 * returns this same object for any n.
 */
package com.elrivel.lithe.settings

object EmptyList : Sequence<Nothing>, DroppableSequence<Nothing> {
    override fun iterator(): Iterator<Nothing> = EmptyElementIterator
    override fun drop(n: Int): EmptyList = EmptyList
}
