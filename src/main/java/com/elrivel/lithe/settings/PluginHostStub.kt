/*
 * Declares a concrete subclass of PluginStubBase that adds no members.
 */
package com.elrivel.lithe.settings

class PluginHostStub : PluginStubBase()
