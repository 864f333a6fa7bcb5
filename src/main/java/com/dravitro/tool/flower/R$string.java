/*
 * Constant integer id of a string resource this module references.
 */
package com.dravitro.tool.flower;

public final class R$string {

  public static final int lib_flower_organ_tab_tool = 2131820759;
}
