/*
 * Constant integer id of a string resource, resolved through Resources.getString.
 */
package com.dravitro.tool.food;

public final class R$string {

  public static final int lib_food_organ_tab_tool = 2131820760;
}
