/*
 * Constant integer layout resource ids for this module's layouts, each suitable as the first
 * argument to LayoutInflater.inflate.
 */
package com.dravitro.tool.food;

public final class R$layout {

  public static final int lib_food_dialog_food_edit = 2131493187;

  public static final int lib_food_fragment_food_calendar = 2131493188;

  public static final int lib_food_item_food = 2131493189;

  public static final int lib_food_item_food_dialog = 2131493190;

  public static final int lib_food_item_food_recoder = 2131493191;
}
