package com.pelvivel.superpower.ui.activity;

import com.pelvivel.superpower.ui.AboutUsActivity;

/**
 * desc   : 关于我们
 */
public class CNDCGJAboutUsActivity extends AboutUsActivity {
}
