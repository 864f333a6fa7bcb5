/*
 * Adapts a java.util.Random supplied by a subclass to kotlin.random.Random: nextBits runs
 * impl.nextInt() through takeUpperBits, and both nextInt overloads delegate to impl directly.
 */
package com.elrivel.lithe.settings

import java.util.Random

abstract class AbstractRandom: kotlin.random.Random() {

    abstract val impl: Random

    override fun nextBits(bitCount: Int): Int {
        return impl.nextInt().takeUpperBits(bitCount)
    }


    override fun nextInt(): Int = impl.nextInt()
    override fun nextInt(until: Int): Int = impl.nextInt(until)
}
