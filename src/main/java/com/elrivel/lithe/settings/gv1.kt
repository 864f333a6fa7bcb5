package com.elrivel.lithe.settings

/** An operation on shared state that is decided once and then applied with [c]. */
abstract class gv1 {
    /** The decision this operation belongs to, if any. */
    abstract fun a(): gv1?

    /** Applies the operation to [value] and returns its outcome. */
    abstract fun c(value: Any?): Any?
}
