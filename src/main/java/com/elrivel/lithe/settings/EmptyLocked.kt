/*
 * Holds a single value, which toString prints as Empty[value].
 */
package com.elrivel.lithe.settings

import kotlin.jvm.JvmField

internal class EmptyLocked(@JvmField val locked: Any) {
    override fun toString(): String = "Empty[$locked]"
}
