package com.elrivel.lithe.settings

import java.util.NoSuchElementException

/**
 * An iterator over a sequence of values of type `Float`.
 * @constructor Creates an iterator over the given array.
 */
class FloatArrayIterator(val array: FloatArray) : FloatIterator() {
    private var index = 0
    override fun hasNext(): Boolean = index < array.size

    override fun nextFloat(): Float {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
