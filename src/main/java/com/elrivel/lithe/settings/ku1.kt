package com.elrivel.lithe.settings

/** Marks an operation that has not been decided yet. */
object ku1 {
    @JvmField
    val a = Symbol("NO_DECISION")
}
