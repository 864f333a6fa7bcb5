package com.elrivel.lithe.settings

/** Base class of CountDownConfig. */
open class ConfigBase
