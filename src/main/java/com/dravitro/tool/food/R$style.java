/*
 * Constant integer id of a style resource this module references.
 */
package com.dravitro.tool.food;

public final class R$style {

  public static final int Widget_CalendarView_Custom = 2131886925;
}
