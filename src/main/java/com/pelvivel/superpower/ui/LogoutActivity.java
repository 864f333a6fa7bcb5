/*
 * Account deletion screen: the logout button acts only after the user ticks an agreement row, and
 * otherwise reveals a hint. The selected state of agreeCheck is the only record of that agreement,
 * written by the toggle handler and read by the logout handler. On confirmation the account and
 * local preferences are cleared, a persistent logout counter is bumped and tracked, scanning is
 * switched off, two events are posted, and the login screen replaces this one.
 */
package com.pelvivel.superpower.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelvivel.superpower.common.core.base.BaseActivity;
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar;
import com.pelvivel.superpower.databinding.ActivityLogoutBinding;
import com.pelvivel.superpower.ui.activity.CNDCGJWXLoginActivity;
import com.elrivel.lithe.settings.EventTracker;
import com.elrivel.lithe.settings.R;
import com.elrivel.lithe.settings.Settings2;
import com.elrivel.lithe.settings.StatusBarHelper;
import com.elrivel.lithe.settings.AccountManager;
import com.elrivel.lithe.settings.UserChangedEvent;
import com.elrivel.lithe.settings.UserPrefs;
import com.elrivel.lithe.settings.EventBusHelper;
import com.elrivel.lithe.settings.ExitLoginEvent;

@BindStatusBar
public class LogoutActivity extends BaseActivity {

    //布局绑定类
    public ActivityLogoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLogoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarHelper.setStatusBar(this, true, false);
        bindListeners();
    }

    //绑定监听器
    public final void bindListeners() {
        binding.closeButton.setOnClickListener(this::onCloseClicked);
        // Starts unselected so the button's look matches the unticked agreement; onAgreeToggled
        // keeps the two in step afterwards.
        binding.logoutButton.setSelected(false);
        binding.logoutButton.setOnClickListener(this::onLogoutClicked);
        binding.agreeLayout.setOnClickListener(this::onAgreeToggled);
    }

    //关闭按钮的点击事件
    private void onCloseClicked(View v) {
        finish();
    }

    //注销按钮的点击事件
    private void onLogoutClicked(View v) {
        // Reads the selected flag flipped by onAgreeToggled; nothing else marks the agreement as
        // accepted.
        if (binding.agreeCheck.isSelected()) {
            AccountManager.logout();

            AccountManager.clear();
            UserPrefs.getInstance().clear();
            // The increment runs after UserPrefs.clear, so the new count is written back into the
            // freshly cleared preferences and then read again for tracking.
            UserPrefs.getInstance().setLogoutCount(UserPrefs.getInstance().getLogoutCount() + 1);
            Settings2.setScanEnabled(false);

            EventTracker.track("logout_count", UserPrefs.getInstance().getLogoutCount());
            // Both events are posted before the login screen is started, so subscribers hear about
            // the logout first.
            EventBusHelper.getDefault().post(new ExitLoginEvent());
            EventBusHelper.getDefault().post(new UserChangedEvent());

            startActivity(new Intent(this, CNDCGJWXLoginActivity.class));
            // Finishing here means pressing back on the login screen does not return to this
            // account screen.
            finish();
        } else {
            binding.agreeTipIcon.setVisibility(View.VISIBLE);
            binding.agreeTipText.setVisibility(View.VISIBLE);
        }
    }

    //同意协议按钮的点击事件
    private void onAgreeToggled(View v) {
        binding.agreeCheck.setSelected(!binding.agreeCheck.isSelected());
        // Every visual follows the new selected state: when ticked, both hints are hidden, the
        // button is selected and uses colour drp; when unticked, the hints show and the colour is
        // ry.
        binding.agreeTipText.setVisibility(binding.agreeCheck.isSelected() ? View.GONE : View.VISIBLE);
        binding.agreeTipIcon.setVisibility(binding.agreeCheck.isSelected() ? View.GONE : View.VISIBLE);
        binding.logoutButton.setSelected(binding.agreeCheck.isSelected());
        binding.logoutButton.setTextColor(getResources().getColor(binding.agreeCheck.isSelected() ? R.color.drp : R.color.ry));
    }
}
