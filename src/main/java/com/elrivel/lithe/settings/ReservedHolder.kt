/*
 * Declares an empty class with no members or behavior.
 */
package com.elrivel.lithe.settings

class ReservedHolder
