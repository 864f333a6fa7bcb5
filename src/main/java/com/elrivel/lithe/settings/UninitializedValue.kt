package com.elrivel.lithe.settings

/** Marks a lazy value that has not been computed yet. */
internal object UninitializedValue
