package com.elrivel.lithe.settings

/** Stands for a null state in an ObservableStateFlow. */
object NullMarker {
    @JvmField
    val VALUE: Any = au1.a
}
