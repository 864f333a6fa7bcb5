package com.elrivel.lithe.settings

/** Marks an operation that has not been decided yet. */
object NoDecision {
    @JvmField
    val VALUE = Symbol("NO_DECISION")
}
