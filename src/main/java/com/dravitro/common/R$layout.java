/*
 * Names one layout identifier as a compile-time int constant.
 */
package com.dravitro.common;

public final class R$layout {
    public static final int dialog_lib_common_permission = 0x7f0c0069;
}
