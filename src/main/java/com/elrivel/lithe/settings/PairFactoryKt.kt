package com.elrivel.lithe.settings

/**
 * Creates a [gf1] holding this and [that].
 */
public infix fun <A, B> A.pairWith(that: B): gf1<A, B> = gf1(this, that)
