package com.pelvivel.superpower.ui.activity;

import com.pelvivel.superpower.ui.LogoutActivity;

/**
 * desc   : 设置：注销账号
 */
public class CNDCGJSettingsActivity extends LogoutActivity {
}
