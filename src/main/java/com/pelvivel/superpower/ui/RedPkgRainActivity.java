/*
 * Runs a timed red-packet rain game. The start button builds 100 packets, one or two of them
 * marked as risk packets, and hands them to TranslateSurfaceView. It also starts a Timer that
 * ticks every 100 ms; each tick sends the remaining tenths of a second to CountdownHandler on the
 * main thread, which updates the label and opens the result dialog at zero. Tapping a risk packet
 * pauses the rain and the timer and shows a dialog whose dismissal resumes both. The integer state
 * holds the phase: 0 idle, 1 raining, 2 paused on a risk packet, 3 result ad showing.
 */
package com.pelvivel.superpower.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.common.core.base.BaseActivity;
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar;
import com.pelvivel.superpower.databinding.ActivityRedPkgRainBinding;
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog;
import com.pelvivel.superpower.ui.redpkgrain.TranslateSurfaceView;
import com.elrivel.lithe.settings.AdScenes;
import com.elrivel.lithe.settings.RedPacketParams;
import com.elrivel.lithe.settings.AdConfigs;
import com.elrivel.lithe.settings.DateChangeEvent;
import com.elrivel.lithe.settings.EventTracker;
import com.elrivel.lithe.settings.R;
import com.elrivel.lithe.settings.RedPacketItem;
import com.elrivel.lithe.settings.RedPacketDialogListener;
import com.elrivel.lithe.settings.RedPkgLimitDialog;
import com.elrivel.lithe.settings.StatusBarHelper;
import com.elrivel.lithe.settings.StringDecoder;
import com.elrivel.lithe.settings.UserPrefs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindStatusBar
public class RedPkgRainActivity extends BaseActivity {
    //布局绑定类
    public ActivityRedPkgRainBinding binding;

    //红包雨的定时器
    public Timer timer;

    //总的红包数量
    public int packetCount = 100;

    //累计奖励红包的数量
    public int rewardCount = 0;

    //包含风险红包的数量
    public int maxRiskPackets = 2;

    //红包的个数
    public int score = 0;

    //正常和风险红包
    public ArrayList<RedPacketItem> packets = new ArrayList<>();

    //总的倒计时时间
    public int initialMillis = 11000;

    //倒计时剩余的时长
    public int remainingMillis = 10000;
    //红包雨的定时间隔
    public long tickMillis = 100;

    //当前红包雨的页面状态
    public int state = 0;

    //红包雨的组件
    public TranslateSurfaceView rainView;

    //倒计时的handler
    public CountdownHandler handler;

    /**
     * Tracked from the focus listener so the rain only resumes while this window, not a dialog
     * over it, holds focus.
     */
    public boolean hasWindowFocus = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRedPkgRainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarHelper.setStatusBar(this, true, false);
        // Focus changes arrive when dialogs open and close; onFocusChanged uses them to resume a
        // running round once the window is back in front.
        getWindow().getDecorView().getViewTreeObserver().addOnWindowFocusChangeListener(this::onFocusChanged);
        initViews();
        // App-wide flag raised while this screen exists and lowered again in onDestroy.
        SuperPowerApplication.redPkgRainRunning = true;
    }

    private void onFocusChanged(boolean hasWindowFocus) {
        this.hasWindowFocus = hasWindowFocus;
        if (hasWindowFocus) {
            // Only state 1 resumes. While the risk dialog is up, state is 2, so regaining focus
            // does not restart the rain until that dialog sets state back to 1.
            if (state == 1) {
                startCountdown();
                rainView.startLoop();
            }
        }
    }

    //初始化视图
    public final void initViews() {
        handler = new CountdownHandler(this);
        rainView = binding.rainView;
        rainView.initResources();
        binding.backButton.setOnClickListener(this::onBackClicked);
        EventTracker.trackPage(StringDecoder.decode(""));
        binding.scoreText.setText(String.valueOf(score));

        binding.startButton.setOnClickListener(this::startRain);
        binding.titleText.setText(StringDecoder.decode(""));
        binding.subtitleText.setText(StringDecoder.decode(""));
        binding.tipText.setText(StringDecoder.decode(""));
    }

    //返回按钮的点击事件
    private void onBackClicked(View v) {
        onBackPressed();
    }

    //点中风险红包后弹出的弹窗，关闭后继续红包雨
    public final void showStartDialog() {
        int adCode = RedPacketParams.reward();
        final CommonRedPacketLoadingDialog loadingDialog = CommonRedPacketLoadingDialog.Companion.newInstance(adCode, 0, StringDecoder.decode(""), 0f);
        loadingDialog.setCallback(new RedPacketDialogListener() {
            @Override
            public void onDismiss() {
                RedPacketDialogListener.super.onDismiss();
                state = 1;
                // If the window has not regained focus yet, state is already 1, so onFocusChanged
                // resumes the countdown and loop when focus returns.
                if (!hasWindowFocus) {
                    return;
                }
                startCountdown();
                rainView.startLoop();
            }

            @Override
            public void onCancel() {
                RedPacketDialogListener.super.onCancel();
            }

            @Override
            public void onClose() {
                RedPacketDialogListener.super.onClose();
                state = 1;
                if (!hasWindowFocus) {
                    return;
                }
                startCountdown();
                rainView.startLoop();
            }

            @Override
            public void onComplete() {
                RedPacketDialogListener.super.onComplete();
            }
        });
        // A timestamp gives each dialog its own fragment tag.
        loadingDialog.show(getSupportFragmentManager(), String.valueOf(System.currentTimeMillis()));
    }

    //红包雨结束后弹出的弹窗
    public final void showResultDialog() {

        // Resets the countdown for the next round to 11000 ms, while the first round starts from
        // 10000 ms, so later rounds first display 10 instead of 9.
        remainingMillis = initialMillis;

        int adCode = RedPacketParams.reward();
        final CommonRedPacketLoadingDialog loadingDialog = CommonRedPacketLoadingDialog.Companion.newInstance(adCode, 0, StringDecoder.decode(""), 0f);
        loadingDialog.setCallback(new RedPacketDialogListener() {
            @Override
            public void onDismiss() {
                RedPacketDialogListener.super.onDismiss();
                // Both branches return to idle; only tool mode also hides the rain and shows the
                // start button again.
                if (SuperPowerApplication.isToolMode()) {
                    state = 0;
                    binding.rainView.setVisibility(View.INVISIBLE);
                    binding.startButton.setVisibility(View.VISIBLE);
                } else {
                    state = 0;
                }
            }

            @Override
            public void onCancel() {
                RedPacketDialogListener.super.onCancel();
            }

            @Override
            public void onClose() {
                RedPacketDialogListener.super.onClose();
                binding.rainView.setVisibility(View.INVISIBLE);
                binding.startButton.setVisibility(View.VISIBLE);
                state = 0;
                binding.countdownText.setText(getString(R.string.o3));

                score = 0;
                binding.scoreText.setText(String.valueOf(score));
            }

            @Override
            public void onAdShow() {
                RedPacketDialogListener.super.onAdShow();
                // State 3 makes startRain refuse to begin a round while the ad is showing;
                // onComplete, onClose or onDismiss later set it back to 0.
                state = 3;
                binding.rainView.setVisibility(View.INVISIBLE);
                binding.startButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {
                RedPacketDialogListener.super.onComplete();
                state = 0;
                binding.countdownText.setText(getString(R.string.o3));

                // This persistent count of rewarded rounds is what startRain compares with the
                // configured limit.
                int rainRedPkgNum = UserPrefs.getInstance().getRedPkgRainCount();
                UserPrefs.getInstance().setRedPkgRainCount(++rainRedPkgNum);

                rewardCount++;

                score = 0;
                binding.scoreText.setText(String.valueOf(score));
            }
        });
        loadingDialog.show(getSupportFragmentManager(), String.valueOf(System.currentTimeMillis()));
    }

    //开始红包雨的点击事件
    public void startRain(View v) {
        // Any state but idle means a round, a dialog or an ad is in progress, so the tap only
        // shows a toast.
        if (state != 0) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            return;
        }

        EventTracker.track(StringDecoder.decode(""));

        AdConfigs.ConfigItem configItem = AdConfigs.getConfig(AdScenes.Scene.RED_PKG_RISK);

        // Once the stored round count reaches the endTime value from the risk-scene config, a
        // limit dialog is shown instead, and confirming it closes the screen.
        if (UserPrefs.getInstance().getRedPkgRainCount() >= configItem.endTime) {
            RedPkgLimitDialog summaryDialog = new RedPkgLimitDialog(this);
            summaryDialog.setOnConfirmListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            summaryDialog.show();
            return;
        }

        binding.startButton.setVisibility(View.GONE);
        packets.clear();
        rainView.setVisibility(View.VISIBLE);

        // nextInt(2) + 1 gives 1 or 2 risk packets. Each index is drawn from 0 to 39, and two
        // draws can coincide, leaving one risk packet.
        int riskPacketNum = new Random().nextInt(maxRiskPackets) + 1;
        int[] dangerousPackets = new int[riskPacketNum];
        for (int i = 0; i < riskPacketNum; i++) {
            dangerousPackets[i] = new Random().nextInt(40);
        }

        // Type 1 is a normal packet and type 2 a risk packet; a packet whose index matches any
        // drawn risk index becomes type 2, and all packets fall at speed 20.
        for (int i = 0; i < packetCount; i++) {
            RedPacketItem packet = new RedPacketItem();
            packet.index = i;
            packet.type = 1;
            for (int n = 0; n < riskPacketNum; n++) {
                if (i == dangerousPackets[n]) {
                    packet.type = 2;
                    break;
                }
            }
            packet.speed = 20f;
            packets.add(packet);
        }

        rainView.setOnRedPkgClickListener(new TranslateSurfaceView.OnRedPkgClickListener() {

            @Override
            public void onRedPkgClick(int type, int index) {
                // Every tap, normal or risk, adds one to the score before the risk check.
                score++;
                binding.scoreText.setText(String.valueOf(score));
                if (type == 2) {
                    EventTracker.track(StringDecoder.decode(""));
                    if (timer != null) {
                        timer.cancel();
                    }
                    rainView.pauseRain();
                    // State 2 keeps the focus listener and onResume from restarting the rain while
                    // the risk dialog is up.
                    state = 2;
                    showStartDialog();
                }
            }
        });
        //开启倒计时
        startCountdown();
        state = 1;
        rainView.setRedPackets(packets);
    }

    //开启倒计时
    public final void startCountdown() {
        // Cancelling first means repeated calls from onResume, the focus listener and the dialog
        // callbacks never leave two timers decrementing the same countdown.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                // arg1 is taken before the decrement. Starting from 10000: the first tick sends
                // 100 and leaves 9900; the tick that finds 0 sends 0 and leaves -100, after which
                // no more messages are sent. remainingMillis is kept across pauses, so a restart
                // continues where the previous timer stopped.
                msg.arg1 = (int) (remainingMillis / tickMillis);
                if (remainingMillis >= 0) {
                    remainingMillis -= tickMillis;
                    // Uptime 0 has already passed, so the message is delivered as soon as the main
                    // looper reaches it.
                    handler.sendMessageAtTime(msg, 0);
                }
            }
        };
        timer.schedule(task, tickMillis, tickMillis);
    }

    //处理倒计时，结束时弹出结果弹窗
    public static class CountdownHandler extends Handler {

        /**
         * A weak reference lets a destroyed activity be collected even if timer messages are still
         * queued; handleMessage then does nothing.
         */
        public final WeakReference<RedPkgRainActivity> activityRef;

        public CountdownHandler(RedPkgRainActivity activity) {
            // Bound to the main looper because messages come from the Timer thread but the
            // handling updates views.
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RedPkgRainActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            long timeE = msg.arg1;
            // Labels change once per second. For arg1 = 100, seconds = 10 - 1 = 9; arg1 = 10 shows
            // 0; arg1 = 0 gives -1 and is skipped.
            if (timeE % 10 == 0) {
                long seconds = (timeE / 10) - 1;
                if (seconds >= 0) {
                    String time = String.valueOf(seconds);
                    activity.binding.countdownText.setText(activity.getString(R.string.st, time));
                }
            }

            // The zero message ends the round: the timer stops and the result dialog opens.
            if (timeE == 0) {
                if (activity.timer != null) {
                    activity.timer.cancel();
                }
                activity.showResultDialog();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.animationView.resumeAnimation();

        // Resuming without focus waits for onFocusChanged, which restarts the round once the
        // window is in front.
        if (!hasWindowFocus) {
            return;
        }

        if (state == 1) {
            startCountdown();
            rainView.startLoop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Before the first round the timer is null, so the rain view is not paused then; the
        // countdown keeps its remaining time for the next start.
        if (timer != null) {
            timer.cancel();
            rainView.pauseRain();
        }
        binding.animationView.pauseAnimation();
    }

    @Override
    public void onDestroy() {
        // The rain view is released before super.onDestroy, and the app-wide running flag is
        // lowered after it.
        rainView.release();
        super.onDestroy();
        SuperPowerApplication.redPkgRainRunning = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancelling stops the Timer thread from posting further ticks to the handler after the
        // screen is left.
        if (timer != null) {
            timer.cancel();
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateChangeEvent(DateChangeEvent event) {

    }
}
