package com.pelvivel.superpower.ui.activity;

import com.pelvivel.superpower.ui.RedPkgRainActivity;

/**
 * desc   : 红包雨
 */
public class CNDCGJRedPkgRainActivity extends RedPkgRainActivity {
}
