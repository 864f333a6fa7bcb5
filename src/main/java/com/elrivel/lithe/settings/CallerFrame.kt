package com.elrivel.lithe.settings

import kotlin.SinceKotlin

/**
 * A frame chain is walked by following callerFrame until it returns null.
 */
@SinceKotlin("1.3")
public interface CallerFrame {
    /**
     * Returns the stack trace element of this frame, or `null`.
     */
    public fun getStackTraceElement(): StackTraceElement?

    /**
     * Returns the frame of the caller or `null` if this
     * frame doesn't have a caller.
     */
    public val callerFrame: CallerFrame?
}
