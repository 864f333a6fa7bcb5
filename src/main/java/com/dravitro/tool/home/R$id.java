/*
 * Integer ids for views in the home step layouts. The binding classes' bind methods pass them to
 * findViewById and report a failed one by its resource name.
 */
package com.dravitro.tool.home;

public final class R$id {
    public static final int cv_permission_tip = 2131296577;
    public static final int et_step_count = 2131296644;
    public static final int guide_1 = 2131296696;
    public static final int guide_view = 2131296697;
    public static final int iv_1 = 2131296737;
    public static final int iv_2 = 2131296738;
    public static final int iv_permission = 2131296801;
    public static final int next_guide = 2131297602;
    public static final int rl_kcal_setting = 2131297737;
    public static final int rl_step_setting = 2131297739;
    public static final int tip_1 = 2131297905;
    public static final int tip_2 = 2131297906;
    /**
     * The home fragment binding looks this up as a plain View, so the binding does not fix its
     * widget class.
     */
    public static final int toolbar = 2131297918;
    /**
     * Both dialog bindings look up this one id: as a RadiusTextView in the task setting dialog and
     * as a TextView in the permission dialog.
     */
    public static final int tv_confirm = 2131298038;
    public static final int tv_kcal_1 = 2131298073;
    public static final int tv_kcal_2 = 2131298074;
    public static final int tv_permission_des = 2131298111;
    public static final int tv_permission_tip = 2131298113;
    public static final int tv_permission_title = 2131298114;
    public static final int tv_refused = 2131298143;
    public static final int tv_step_1 = 2131298177;
    public static final int tv_step_2 = 2131298178;
    public static final int tv_task_kcal = 2131298183;
    public static final int tv_task_step = 2131298188;
    public static final int tv_title = 2131298199;
    public static final int tv_unit = 2131298213;
    public static final int tv_unit_1 = 2131298214;
    public static final int tv_unit_2 = 2131298215;
}
