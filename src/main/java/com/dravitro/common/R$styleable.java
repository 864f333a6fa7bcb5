/*
 * Holds a zero-based attribute position, not an 0x7f-style resource identifier.
 */
package com.dravitro.common;

public final class R$styleable {
    public static final int RunningTextView_formatter = 0x00000000;
}
