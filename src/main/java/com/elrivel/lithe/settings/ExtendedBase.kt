/*
 * Open subclass of ExtendedBaseParent that adds no members, so other classes can extend it
 * further.
 */
package com.elrivel.lithe.settings

open class ExtendedBase : ExtendedBaseParent()
