package com.elrivel.lithe.settings

/** Stands for a null state in a state flow that cannot hold null itself. */
object NullMarker {
    @JvmField
    val VALUE: Any = Symbol("NULL")
}
