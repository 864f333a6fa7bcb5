package com.elrivel.lithe.settings

/** Stands for null where a flow's state cannot hold null itself. */
object au1 {
    @JvmField
    val a = Symbol("NULL")
}
