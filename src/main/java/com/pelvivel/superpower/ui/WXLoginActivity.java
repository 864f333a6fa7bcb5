/*
 * Runs a WeChat login screen that sends a SendAuth request through the application's wxApi only
 * after the agreement toggle f is selected; otherwise it shows hint views h and d. The agreement
 * text has two clickable, coloured parts that open the user terms and the privacy page in
 * WebViewActivity. Registration with EventBus is done by hand in onCreate and undone in onDestroy.
 * A WechatAuthEvent opens the logging-in dialog and passes its payload on. A PluginPlaceholder
 * event counts the login, opens the main screen unless the red-package risk flag is set, and
 * closes this screen.
 */
package com.pelvivel.superpower.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.common.core.base.BaseActivity;
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar;
import com.pelvivel.superpower.databinding.ActivityWxloginBinding;
import com.pelvivel.superpower.ui.activity.CNDCGJMainActivity;
import com.pelvivel.superpower.ui.dialog.LoginingDialog;
import com.elrivel.lithe.settings.R;
import com.elrivel.lithe.settings.Settings2;
import com.elrivel.lithe.settings.LoginResultEvent;
import com.elrivel.lithe.settings.PluginPlaceholder;
import com.elrivel.lithe.settings.UserPrefs;
import com.elrivel.lithe.settings.StringDecoder;
import com.elrivel.lithe.settings.WechatAuthEvent;
import com.elrivel.lithe.settings.LoginSession;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.elrivel.lithe.settings.EventBusHelper;
import com.elrivel.lithe.settings.FastClickUtils;
import com.elrivel.lithe.settings.StatusBarHelper;
import com.elrivel.lithe.settings.EventTracker;

@BindStatusBar
public class WXLoginActivity extends BaseActivity {
    /**
     * Created once in initViews and reused for every auth event that arrives.
     */
    public LoginingDialog loginingDialog;
    public ActivityWxloginBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBar(this, true, false);
        binding = ActivityWxloginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after StatusBarHelper so this colour overrides whatever the helper set.
        getWindow().setStatusBarColor(getResources().getColor(R.color.drp));
        // Registered by hand here, unlike the annotated shake screen; onDestroy unregisters only
        // if still registered.
        EventBusHelper.getDefault().register(this);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears FastClickUtils state so its debounce records do not outlive this screen.
        FastClickUtils.clear();
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this);
        }
    }

    public final void initViews() {
        loginingDialog = new LoginingDialog();
        binding.e.setOnClickListener(v -> {
            onBackClick(v);
        });
        binding.i.setText(StringDecoder.decode(""));
        binding.c.setOnClickListener(v -> {
            onAgreeClick(v);
        });
        binding.b.setOnClickListener(v -> {
            toggleAgreement(v);
        });
        initAgreementText();
    }

    /**
     * Both link texts must occur in the full agreement string: a missing one makes indexOf return
     * -1, and setSpan then throws. Only the first occurrence of each is coloured and made
     * clickable.
     */
    public final void initAgreementText() {
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.z_));
        String text = spannableString.toString();
        String userTerm = getResources().getString(R.string.zw);
        String privacy = getResources().getString(R.string.zn);
        int firstTermStart = text.indexOf(userTerm);
        int lastTermEnd = firstTermStart + userTerm.length();
        int firstPrivacyStart = text.indexOf(privacy);
        int lastPrivacyEnd = firstPrivacyStart + privacy.length();
        int color = ContextCompat.getColor(this, R.color.ti);
        // 括号加色
        spannableString.setSpan(new ForegroundColorSpan(color), firstTermStart,
                lastTermEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color), firstPrivacyStart,
                lastPrivacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.g.setText(spannableString);
        // 点击事件
        spannableString.setSpan(new ClickableSpan() {      //第一个点击事件
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.start(WXLoginActivity.this, StringDecoder.decode(""), getResources().getString(R.string.bw), null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);                  //去除默认超链接下划线
            }
        }, firstTermStart, lastTermEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);     //设置样式为独占样式Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        spannableString.setSpan(new ClickableSpan() {      //第二个点击事件
            @Override
            public void onClick(View widget) {

                WebViewActivity.start(WXLoginActivity.this, StringDecoder.decode(""), getResources().getString(R.string.sc), null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);                  //去除默认超链接下划线
            }
        }, firstPrivacyStart, lastPrivacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the ClickableSpans would never receive taps.
        binding.g.setMovementMethod(LinkMovementMethod.getInstance());
        binding.g.setText(spannableString);
        // A tap on the text outside the two links flips the agreement, just as the toggle does.
        binding.g.setOnClickListener(v -> {
            onAgreementToggleClick(v);
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onAgreeClick(View v) {
        // Repeated taps caught by FastClickUtils are dropped, so a double tap cannot send two auth
        // requests.
        if (FastClickUtils.isFastClick(v)) return;
        if (binding.f.isSelected()) {
            sendWechatLogin();
        } else {
            binding.h.setVisibility(View.VISIBLE);
            binding.d.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps h and d shown exactly while the agreement is not selected.
     */
    private void toggleAgreement(View v) {
        binding.f.setSelected(!binding.f.isSelected());
        binding.h.setVisibility(binding.f.isSelected() ? View.GONE : View.VISIBLE);
        binding.d.setVisibility(binding.f.isSelected() ? View.GONE : View.VISIBLE);
    }

    public final void sendWechatLogin() {
        // If WeChat is not installed, only a toast is shown; when it is, the request is handed to
        // the SDK and this method does not wait for a reply.
        if (SuperPowerApplication.getInstance().wxApi.isWXAppInstalled()) {

            SendAuth.Req req = new SendAuth.Req();
            req.scope = StringDecoder.decode("");
            req.state = StringDecoder.decode("");
            SuperPowerApplication.getInstance().wxApi.sendReq(req);
        } else {
            Toast.makeText(WXLoginActivity.this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
    }

    private void onAgreementToggleClick(View v) {
        binding.f.setSelected(!binding.f.isSelected());
        binding.h.setVisibility(binding.f.isSelected() ? View.GONE : View.VISIBLE);
        binding.d.setVisibility(binding.f.isSelected() ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(PluginPlaceholder event) {

        // Adds one to the stored login count and tracks the new value. The main screen is started
        // only when no red-package risk is flagged, and this screen finishes in both cases.
        UserPrefs.getInstance().setLoginTimes(UserPrefs.getInstance().getLoginTimes() + 1);
        EventTracker.track("login_times", UserPrefs.getInstance().getLoginTimes());
        if (!Settings2.hasRedPackageRisk()) {
            startActivity(new Intent(this, CNDCGJMainActivity.class));
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginApp(WechatAuthEvent event) {
        // The dialog is shown before the session starts and the payload is passed on, so progress
        // is visible while the login request runs.
        loginingDialog.show(getSupportFragmentManager(), "" + System.currentTimeMillis());
        LoginSession.start();
        loginingDialog.requestLogin(event.getPayload());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginResultEvent event) {
        loginingDialog.dismiss();
        event.getPayload();
        throw null;
    }
}
