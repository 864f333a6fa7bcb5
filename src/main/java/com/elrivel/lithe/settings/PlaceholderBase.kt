package com.elrivel.lithe.settings

/** Base class of PlaceholderSubclass. */
open class PlaceholderBase
