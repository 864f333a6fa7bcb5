package com.pelvivel.superpower.ui.activity;

import com.pelvivel.superpower.ui.SplashActivity;

/**
 * desc   : 启动页
 */
public class CNDCGJSplashActivity extends SplashActivity {
}
