package com.pelvivel.superpower.ui.activity;

import com.elrivel.lithe.settings.BaseEmptyWpActivity;

/**
 * desc   : 空白页
 */
public class WFBHEmptyWPAcitity extends BaseEmptyWpActivity {
}
