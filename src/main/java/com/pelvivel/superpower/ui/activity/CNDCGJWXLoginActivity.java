package com.pelvivel.superpower.ui.activity;

import com.pelvivel.superpower.ui.WXLoginActivity;

/**
 * desc   : 微信登录
 */
public class CNDCGJWXLoginActivity extends WXLoginActivity {
}
