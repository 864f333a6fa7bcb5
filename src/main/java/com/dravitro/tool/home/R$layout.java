/*
 * Ids for the four home step layouts; the first three are inflated by the matching binding
 * classes.
 */
package com.dravitro.tool.home;

public final class R$layout {
    public static final int lib_home_step_dialog_daily_task_setting = 2131493192;
    public static final int lib_home_step_dialog_sport_permission_request = 2131493193;
    public static final int lib_home_step_fragment_home = 2131493194;
    public static final int lib_home_step_view_guide_organ_main = 2131493195;
}
