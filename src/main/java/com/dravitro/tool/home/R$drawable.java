/*
 * Integer ids for the home step drawable resources, passed to Android resource and view APIs. Each
 * value must match its entry in the app's packed resource table, so they are read as constants,
 * not computed.
 */
package com.dravitro.tool.home;

public final class R$drawable {
    public static final int lib_home_step_bg_green_18 = 2131231383;
    public static final int lib_home_step_guide_finger = 2131231384;
    public static final int lib_home_step_ic_organ_home = 2131231385;
    public static final int lib_home_step_ic_organ_home_progress = 2131231386;
    public static final int lib_home_step_ic_organ_home_top_kcal = 2131231387;
    public static final int lib_home_step_ic_organ_home_top_step = 2131231388;
    public static final int lib_home_step_ic_sport_permission = 2131231389;
    public static final int lib_home_step_ic_sport_permission_confirm = 2131231390;
    public static final int lib_home_step_ic_sport_permission_refused = 2131231391;
}
