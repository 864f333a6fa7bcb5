/*
 * Constant integer resource ids naming this module's drawables, passed wherever the platform
 * expects a drawable id.
 */
package com.dravitro.tool.flower;

public final class R$drawable {

  public static final int lib_flower_ic_organ_tab = 2131231374;

  public static final int lib_flower_language_ic_flower_1 = 2131231375;

  public static final int lib_flower_language_ic_flower_2 = 2131231376;

  public static final int lib_flower_language_ic_flower_3 = 2131231377;
}
