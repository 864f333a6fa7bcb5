/*
 * Error type whose constructor always takes both a message and a non-null cause.
 */
package com.elrivel.lithe.settings

public class FatalStateError(msg: String, cause: Throwable) : Error(msg, cause)
