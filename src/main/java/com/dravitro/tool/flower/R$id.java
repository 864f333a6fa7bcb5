/*
 * Constant integer view ids, looked up with findViewById in layouts.
 */
package com.dravitro.tool.flower;

public final class R$id {

  public static final int toolbar = 2131297918;

  public static final int tv_content = 2131298040;
}
