package com.pelvivel.superpower.ui.activity;

import com.pelvivel.superpower.ui.SharkActivity;

/**
 * desc   : 摇一摇
 */
public class CNDCGJSharkActivity extends SharkActivity {
}
