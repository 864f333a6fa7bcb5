package com.elrivel.lithe.settings

/** An operation on shared state that is decided once and then applied with [perform]. */
abstract class OpDescriptor {
    /** The decision this operation belongs to, if any. */
    abstract fun atomicOp(): OpDescriptor?

    /** Applies the operation to [value] and returns its outcome. */
    abstract fun perform(value: Any?): Any?
}
