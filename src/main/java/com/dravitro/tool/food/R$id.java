/*
 * Constant integer view ids declared by this module's layouts, used with findViewById and in view
 * binding lookups to reach calendar, list, editing and toolbar views.
 */
package com.dravitro.tool.food;

public final class R$id {

  public static final int calender = 2131296445;

  public static final int cv_root = 2131296578;

  public static final int et_item_food = 2131296642;

  public static final int et_remark = 2131296643;

  public static final int food_container = 2131296663;

  public static final int iv_add = 2131296742;

  public static final int iv_close = 2131296758;

  public static final int iv_item_del = 2131296780;

  public static final int iv_open = 2131296800;

  public static final int month_view = 2131297546;

  public static final int next = 2131297601;

  public static final int prev = 2131297650;

  public static final int recycler_view = 2131297703;

  /**
   * This is the same value as the toolbar id in the flower module's id table, so both modules
   * refer to one shared resource id.
   */
  public static final int toolbar = 2131297918;

  public static final int tv_item_food = 2131298068;

  public static final int tv_item_food_edit = 2131298069;

  public static final int tv_item_food_name = 2131298070;

  public static final int tv_remark = 2131298144;

  public static final int tv_title = 2131298199;
}
