package com.pelvivel.superpower.ui.activity;

import com.pelvivel.superpower.ui.ContactUsActivity;

/**
 * desc   : 联系我们
 */
public class CNDCGJContactUsActivity extends ContactUsActivity {
}
