/*
 * Names one style identifier, MyDialog, as a compile-time int constant.
 */
package com.dravitro.common;

public final class R$style {
    public static final int MyDialog = 0x7f12014b;
}
