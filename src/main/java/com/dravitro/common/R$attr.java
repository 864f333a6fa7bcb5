/*
 * Names one attribute identifier as a compile-time int constant.
 */
package com.dravitro.common;

public final class R$attr {
    public static final int formatter = 0x7f0401f6;
}
