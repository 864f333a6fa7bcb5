/*
 * Named marker object whose toString wraps the name in angle brackets.
 */
package com.elrivel.lithe.settings

import kotlin.jvm.JvmField

class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
