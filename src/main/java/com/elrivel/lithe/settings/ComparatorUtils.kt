/*
 * Null-aware comparison helpers: compareNullable puts null before any value, and the two factories
 * wrap natural ordering so nulls sort first or last.
 */
package com.elrivel.lithe.settings

import java.util.Comparator

object ComparatorUtils {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
        // The same reference, including two nulls, counts as equal; for example
        // compareNullable(null, 3) is -1 and compareNullable(3, null) is 1.
        if (a === b) {
            return 0
        }

        if (a == null) {
            return -1
        }

        if (b == null) {
            return 1
        }

        return (a as Comparable<Any>).compareTo(b)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Comparable<T>> nullsFirst(): Comparator<T> =
        Comparator.nullsFirst(naturalOrder<T>())

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Comparable<T>> nullsLast(): Comparator<T> =
        Comparator.nullsLast(naturalOrder<T>())

}
