/*
 * Immutable holder for a single integer type value.
 */
package com.elrivel.lithe.settings

class TypeHolder(val type: Int)
