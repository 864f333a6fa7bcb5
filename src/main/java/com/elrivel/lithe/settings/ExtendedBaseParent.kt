package com.elrivel.lithe.settings

/** Base class of ExtendedBase. */
open class ExtendedBaseParent
