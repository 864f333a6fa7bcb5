package com.elrivel.lithe.settings

/** Base class of PluginHostStub. */
open class PluginStubBase
