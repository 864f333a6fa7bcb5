package com.pelvivel.superpower.ui.activity;

import com.pelvivel.superpower.ui.SplashActivity;

/**
 * desc   : 场景启动页
 */
public class WAZLSceneSplashActivity extends SplashActivity {
}
