/*
 * Integer ids for the home step and tool tab string resources, resolved to text through Android's
 * resource APIs at run time.
 */
package com.dravitro.tool.home;

public final class R$string {
    public static final int lib_home_organ_tab_tool = 2131820761;
    public static final int lib_home_step_current_day_step = 2131820762;
    public static final int lib_home_step_sport_permission_desc = 2131820763;
    public static final int lib_home_step_sport_permission_i_know = 2131820764;
    public static final int lib_home_step_sport_permission_open = 2131820765;
}
