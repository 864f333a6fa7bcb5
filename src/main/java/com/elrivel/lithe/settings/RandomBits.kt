package com.elrivel.lithe.settings

/** The upper [bitCount] bits of this int as a number (0 when bitCount is 0). */
internal fun Int.takeUpperBits(bitCount: Int): Int =
    this.ushr(32 - bitCount) and (-bitCount).shr(31)
