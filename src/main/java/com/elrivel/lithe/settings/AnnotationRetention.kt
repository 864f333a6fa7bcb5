/*
 * Defines three plain enum constants, SOURCE, BINARY and RUNTIME, with no extra data.
 */
package com.elrivel.lithe.settings

enum class AnnotationRetention {
    SOURCE,
    BINARY,
    RUNTIME
}
