/*
 * Abstract base class with no members, usable only as a supertype.
 */
package com.elrivel.lithe.settings

public abstract class AbstractMarker {
}
