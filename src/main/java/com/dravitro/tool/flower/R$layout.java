/*
 * Constant integer layout resource id, passed to LayoutInflater.inflate.
 */
package com.dravitro.tool.flower;

public final class R$layout {

  public static final int lib_flower_language_fragment_flower_language = 2131493186;
}
