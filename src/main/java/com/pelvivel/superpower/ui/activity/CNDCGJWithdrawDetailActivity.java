package com.pelvivel.superpower.ui.activity;

import com.pelvivel.superpower.ui.withdraw.WithdrawDetailActivity;

/**
 * desc   : 提现记录
 */
public class CNDCGJWithdrawDetailActivity extends WithdrawDetailActivity {
}
