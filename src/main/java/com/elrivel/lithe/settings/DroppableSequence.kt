package com.elrivel.lithe.settings

/** A sequence that can skip its first elements itself. */
interface DroppableSequence<out T> : Sequence<T> {
    fun drop(n: Int): Sequence<T>
}
