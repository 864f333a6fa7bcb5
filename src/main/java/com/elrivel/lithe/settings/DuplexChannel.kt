/*
 * Interface that combines Callable and PropertyAccess and adds no members of its own.
 */
package com.elrivel.lithe.settings

interface DuplexChannel : Callable, PropertyAccess
