package com.elrivel.lithe.settings

/**
 * Creates a [Pair] holding this and [that].
 */
public infix fun <A, B> A.pairWith(that: B): Pair<A, B> = Pair(this, that)
