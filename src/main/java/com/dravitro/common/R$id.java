/*
 * Gives int identifiers with the 0x7f09 high bits to view names, so views can be referred to by
 * name.
 */
package com.dravitro.common;

public final class R$id {
    public static final int cl_content = 0x7f0900f1;
    /**
     * confirm here (0x7f090125) and confirm in R$string (0x7f11005b) are different values. The
     * class qualifier decides which one code gets.
     */
    public static final int confirm = 0x7f090125;
    public static final int id_single_click = 0x7f0901ce;
    public static final int toolbar = 0x7f09067e;
    public static final int tv_cancel = 0x7f0906cd;
    public static final int tv_content = 0x7f0906f8;
    public static final int tv_setting = 0x7f090763;
    public static final int tv_title = 0x7f090797;
}
