/*
 * Final subclass of PlaceholderBase that adds no members or overrides of its own.
 */
package com.elrivel.lithe.settings

class PlaceholderSubclass : PlaceholderBase()
