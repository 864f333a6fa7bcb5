/*
 * Constant integer resource ids for this module's drawables, each passed as an int where the
 * platform expects a drawable id.
 */
package com.dravitro.tool.food;

public final class R$drawable {

  public static final int lib_food_close = 2131231378;

  public static final int lib_food_ic_organ_food_add = 2131231379;

  public static final int lib_food_ic_organ_food_dialog_del = 2131231380;

  public static final int lib_food_ic_organ_food_edit = 2131231381;

  public static final int lib_food_lib_food_ic_organ_food = 2131231382;
}
