/*
 * Declares an empty class with no supertype, constructor parameters or members.
 */
package com.elrivel.lithe.settings

class PluginPlaceholder
