package com.pelvivel.superpower.ui.activity;

import com.pelvivel.superpower.ui.main.MainActivity;

/**
 * desc   : 主页
 */
public class CNDCGJMainActivity extends MainActivity {
}
