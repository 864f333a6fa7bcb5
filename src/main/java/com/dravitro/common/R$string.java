/*
 * Maps string names to int identifiers with the 0x7f11 high bits. Names and values are in matching
 * ascending order, as in the other tables.
 */
package com.dravitro.common;

public final class R$string {
    public static final int activity_permission_name = 0x7f11001b;
    public static final int activity_permission_rationale = 0x7f11001c;
    public static final int activity_permission_setting_rationale = 0x7f11001d;
    public static final int audio_permission_name = 0x7f11002e;
    public static final int audio_permission_rationale = 0x7f11002f;
    public static final int audio_permission_setting_rationale = 0x7f110030;
    /**
     * base_dimens and base_width are string identifiers, in the 0x7f11 range with the other
     * strings, not dimension identifiers.
     */
    public static final int base_dimens = 0x7f110031;
    public static final int base_width = 0x7f110032;
    public static final int confirm = 0x7f11005b;
    public static final int go_setting = 0x7f110085;
    public static final int storage_permission_name = 0x7f110197;
    public static final int storage_permission_rationale = 0x7f110198;
    public static final int storage_permission_setting_rationale = 0x7f110199;
}
