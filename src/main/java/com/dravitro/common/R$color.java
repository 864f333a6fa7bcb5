/*
 * Maps color names to int identifiers, one public static final field per line, so other code can
 * refer to a color by name instead of by a raw number. Every value shares the high bits 0x7f06.
 * Fields are sorted by name in plain character-code order, and the values rise in the same order.
 * Each field is a constant variable, so its number is copied into any code that reads it when that
 * code is built. A change here reaches those callers only after they are rebuilt.
 */
package com.dravitro.common;

public final class R$color {
    /**
     * The rising values follow name order: black is 0x7f060024 and black_10 is 0x7f060025, because
     * a name sorts before every longer name that starts with it.
     */
    public static final int black = 0x7f060024;
    public static final int black_10 = 0x7f060025;
    public static final int black_20 = 0x7f060026;
    public static final int black_30 = 0x7f060027;
    public static final int black_40 = 0x7f060028;
    /**
     * black_40 is 0x7f060028 and black_50 is 0x7f06002a, so no field here holds 0x7f060029. Values
     * always rise but do not always step by one.
     */
    public static final int black_50 = 0x7f06002a;
    public static final int black_60 = 0x7f06002b;
    public static final int black_70 = 0x7f06002c;
    public static final int black_80 = 0x7f06002d;
    /**
     * Uppercase letters have lower codes than the underscore, so colorAd_title_text through
     * colorWhite come before every color_ name.
     */
    public static final int colorAd_title_text = 0x7f060047;
    public static final int colorBlack = 0x7f06004a;
    public static final int colorGreyBackground = 0x7f060054;
    public static final int colorProgressBgColor = 0x7f06005a;
    public static final int colorWhite = 0x7f060062;
    public static final int color_01D096 = 0x7f06006d;
    public static final int color_01DE6D = 0x7f06006e;
    public static final int color_1A1A1A = 0x7f060081;
    public static final int color_1A4378F8 = 0x7f060082;
    public static final int color_1BDBC6 = 0x7f060088;
    public static final int color_1E1E1E = 0x7f06008d;
    public static final int color_1F1F1F = 0x7f06008f;
    public static final int color_2478ff = 0x7f060095;
    public static final int color_272727 = 0x7f060099;
    public static final int color_27C77A = 0x7f06009b;
    public static final int color_2896ff = 0x7f06009c;
    /**
     * color_333333 (0x7f0600a0) and color_FF333333 (0x7f060173) are separate entries with
     * different identifiers. Similar names never imply a shared value.
     */
    public static final int color_333333 = 0x7f0600a0;
    public static final int color_33979797 = 0x7f0600a1;
    public static final int color_434343 = 0x7f0600ab;
    public static final int color_4378f8 = 0x7f0600ac;
    public static final int color_575757 = 0x7f0600ba;
    public static final int color_666666 = 0x7f0600c4;
    public static final int color_85black = 0x7f0600d4;
    public static final int color_99272727 = 0x7f0600de;
    public static final int color_999999 = 0x7f0600e0;
    public static final int color_BABABA = 0x7f0600f9;
    public static final int color_BCBCBE = 0x7f0600fa;
    public static final int color_C3CBD6 = 0x7f0600fd;
    public static final int color_DEDFE0 = 0x7f060111;
    public static final int color_F6FF0F = 0x7f060138;
    public static final int color_F83B28 = 0x7f06013f;
    public static final int color_FCFC02 = 0x7f060154;
    public static final int color_FF00B27D = 0x7f060166;
    public static final int color_FF3187E4 = 0x7f060172;
    public static final int color_FF333333 = 0x7f060173;
    public static final int color_FF4278F8 = 0x7f06017a;
    public static final int color_FF484B55 = 0x7f06017f;
    public static final int color_FF544D = 0x7f060183;
    public static final int color_FF6542 = 0x7f06018d;
    public static final int color_FFF5F5F5 = 0x7f0601c8;
    /**
     * Lowercase names such as color_aaabaa come after every uppercase-letter name because
     * lowercase letters have higher character codes.
     */
    public static final int color_aaabaa = 0x7f0601db;
    public static final int color_dddddd = 0x7f0601df;
    public static final int color_f4f4f4 = 0x7f0601e3;
    public static final int color_ff4c44 = 0x7f0601e7;
    public static final int color_ff9453 = 0x7f0601eb;
    /**
     * After the color_ names, the list continues alphabetically from common_background_blue to
     * white_80, and the identifiers keep ascending.
     */
    public static final int common_background_blue = 0x7f0601f7;
    public static final int common_black = 0x7f0601fc;
    public static final int common_white = 0x7f0601ff;
    public static final int cpu_end_color = 0x7f060200;
    public static final int cpu_start_color = 0x7f060204;
    public static final int divider = 0x7f060235;
    public static final int grey = 0x7f060243;
    public static final int home_fragment_hot_text_color = 0x7f06024b;
    public static final int notifi_content_color = 0x7f060471;
    public static final int notifi_subtitle_color = 0x7f060472;
    public static final int notifi_title_color = 0x7f060473;
    public static final int progress_bg_color = 0x7f060493;
    public static final int progress_color = 0x7f060494;
    public static final int shadow = 0x7f0604b1;
    public static final int transparent = 0x7f0604cb;
    public static final int white = 0x7f0604f4;
    public static final int white_20 = 0x7f0604f5;
    public static final int white_40 = 0x7f0604f6;
    public static final int white_50 = 0x7f0604f8;
    public static final int white_70 = 0x7f0604f9;
    public static final int white_80 = 0x7f0604fa;
}
