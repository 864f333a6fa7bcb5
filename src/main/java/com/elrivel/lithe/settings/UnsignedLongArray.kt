/*
 * Presents a LongArray as a read-only Collection<ULong>: lookups turn ULong into Long, and reads
 * and iteration turn stored longs back in index order.
 */
package com.elrivel.lithe.settings

import kotlin.jvm.JvmInline

/**
 * Wraps a LongArray without copying or converting it. Each stored long is exposed as an
 * ULong when read.
 */
@JvmInline
@ExperimentalUnsignedTypes
@SinceKotlin("1.3")
value class UnsignedLongArray @PublishedApi internal constructor(@PublishedApi internal val storage: LongArray) : Collection<ULong> {

    /**
     * Compares bit patterns, so ULong.MAX_VALUE matches a stored -1L.
     */
    override fun contains(element: ULong): Boolean = storage.contains(element.toLong())

    override fun containsAll(elements: Collection<ULong>): Boolean {
        // The cast lets runtime elements of other types be checked, and any non-ULong makes the
        // result false. An empty collection gives true.
        return (elements as Collection<*>).all { it is ULong && storage.contains(it.toLong()) }
    }

    override fun isEmpty(): Boolean = storage.size == 0

    override fun iterator(): Iterator<ULong> = ElementIterator(storage)

    override val size: Int get() = storage.size

    /**
     * contentToString prints the signed values, so a stored -1 shows as -1 rather than
     * 18446744073709551615.
     */
    override fun toString(): String = "ULongArray(storage=" + storage.contentToString() + ")"

    class ElementIterator(private val array: LongArray) : Iterator<ULong> {
        private var index = 0

        override fun hasNext(): Boolean = index < array.size

        /**
         * Past the end, this throws with the current index as the message; on a two-element array,
         * the third call reports "2".
         */
        override fun next(): ULong =
            if (index < array.size) array[index++].toULong() else throw NoSuchElementException(index.toString())
    }

}
