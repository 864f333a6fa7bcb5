/*
 * Runs a shake-to-earn screen where an accelerometer spike or a button tap goes through tryShake,
 * which debounces, checks the stored shake count against a configured limit, and queues vibration
 * and sound on SharkHandler. It then opens a hint dialog whose dismissal opens a reward loading
 * dialog. Finishing that dialog updates the persisted shake totals and the in-cycle progress
 * count, and updateShakeProgress redraws either the progress views or a looping completion
 * animation. The sensor listener lives between onResume and onPause, and the marquee between
 * onStart and onStop. EventBus subscribers refresh the cash text, reload progress on a date change
 * and scroll the content back to the top.
 */
package com.pelvivel.superpower.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.common.core.base.BaseActivity;
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus;
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar;
import com.pelvivel.superpower.databinding.ActivitySharkBinding;
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog;
import com.pelvivel.superpower.ui.withdraw.CashWithdrawDialog;
import com.elrivel.lithe.settings.AdScenes;
import com.elrivel.lithe.settings.R;
import com.elrivel.lithe.settings.AccountManager;
import com.elrivel.lithe.settings.AdConfigs;
import com.elrivel.lithe.settings.Settings2;
import com.elrivel.lithe.settings.RedPacketDialogListener;
import com.elrivel.lithe.settings.UserPrefs;
import com.elrivel.lithe.settings.RedPacketParams;
import com.elrivel.lithe.settings.WalletManager;
import com.elrivel.lithe.settings.ShakeRewardDialog;
import com.elrivel.lithe.settings.RedPacketUpdateEvent;
import com.elrivel.lithe.settings.RedPkgLimitDialog;
import com.elrivel.lithe.settings.StringDecoder;
import com.elrivel.lithe.settings.SharkGetAnimEvent;
import com.elrivel.lithe.settings.MarqueeData;
import com.elrivel.lithe.settings.DateChangeEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.elrivel.lithe.settings.AmountFormatter;
import com.elrivel.lithe.settings.StatusBarHelper;
import com.elrivel.lithe.settings.EventTracker;

@BindStatusBar
@BindEventBus
public class SharkActivity extends BaseActivity implements SensorEventListener {
    /**
     * Page address handed to WebViewActivity when the rules button is tapped.
     */
    public String url = StringDecoder.decode("");
    /**
     * Rounds finished in the current cycle of total, kept between 0 and total; reloaded from the
     * stored shake round the first time updateShakeProgress runs.
     */
    public int count = 0;
    /**
     * Always recomputed as total minus count inside updateShakeProgress, so assigning it elsewhere
     * has no lasting effect.
     */
    public int remaining = 2;
    public int total = 2;
    /**
     * While true, the next updateShakeProgress replaces count with the persisted round; a date
     * change sets it back to true to force that reload.
     */
    public boolean initialized = true;
    /**
     * Replaced by a new instance on every showRewardDialog call.
     */
    public CommonRedPacketLoadingDialog loadingDialog;
    /**
     * Holds SystemClock.elapsedRealtime values, so changing the wall clock does not shorten or
     * stretch the debounce window.
     */
    public long lastShakeTime; // 摇一摇去抖间隔时间标记
    public ActivitySharkBinding binding;
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public SoundPool soundPool;
    public int soundId;
    public Vibrator vibrator;
    /**
     * Created in initViews; tryShake posts to it, so initViews must run before any shake is
     * handled.
     */
    public SharkHandler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews and refresh, because both write into its views.
        binding = ActivitySharkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarHelper.setStatusBar(this, true, false);
        EventTracker.trackPage(StringDecoder.decode(""));
        initViews();
        refresh();
    }

    /**
     * Builds one marquee line per entry in MarqueeData.ITEMS, using only the array length; each
     * line is filled with a random user and a random amount, so the text changes on every call.
     */
    public final void initTextList() {
        List<String> list = new ArrayList<>();
        for (int i=0; i<MarqueeData.ITEMS.length; ++i) {
            list.add(String.format(StringDecoder.decode(""), MarqueeData.randomUser(), MarqueeData.randomAmount()));
        }
        binding.C.setLines(list);
    }

    // 摇一摇震动、音效
    public static class SharkHandler extends Handler {
        public final SharkActivity activity;

        public SharkHandler(SharkActivity service) {
            WeakReference<SharkActivity> reference = new WeakReference<SharkActivity>(service);
            activity = reference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activity != null) {
                switch (msg.what) {
                    case 1:
                        activity.vibrator.vibrate(300L);
                        break;
                    case 2:
                        activity.soundPool.play(activity.soundId, 1, 1, 0, 0, 1);
                        break;
                }
            }
        }

    }

    /**
     * handShake is true when called from the sensor and false from the shake button, and it only
     * chooses which tracking event is sent.
     */
    public final void tryShake(boolean handShake) {
        long currTime = SystemClock.elapsedRealtime();
        // Drops events within 500 ms of the last accepted shake, for example last at 10000 ms:
        // 10300 is ignored and 10600 passes; a single physical shake produces many sensor samples.
        if (currTime - lastShakeTime < 500) {
            return;
        }
        // A shown dialog takes window focus, so shakes while the hint, reward or limit dialog is
        // up are ignored; this check comes before the timestamp update, so an ignored event does
        // not restart the window.
        if (!hasWindowFocus()) return;
        lastShakeTime = currTime;
        AdConfigs.ConfigItem item = AdConfigs.getConfig(AdScenes.Scene.RED_PKG_RISK);
        // Compares the persisted total of successful shakes with finishTime from the RED_PKG_RISK
        // config; once it is reached, the limit dialog appears and its confirm button closes this
        // screen.
        if (UserPrefs.getInstance().getShakeTimes() < item.finishTime) {
            EventTracker.track(StringDecoder.decode(handShake ? "" : ""));
            // Vibration is queued now and again 500 ms later, giving two pulses; the sound is
            // queued only when the user has it enabled.
            handler.sendEmptyMessageAtTime(1, 0);
            if (UserPrefs.getInstance().isSoundEnabled()) {
                handler.sendEmptyMessageAtTime(2, 0);
            }
            handler.sendEmptyMessageDelayed(1, 500);
            // Dismissing the hint dialog leads into showRewardDialog(true) through onHintDismiss.
            showHintDialog();
        } else {
            RedPkgLimitDialog exitDialog = new RedPkgLimitDialog(this);
            exitDialog.setOnConfirmListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            exitDialog.show();
        }
    }

    public final void showHintDialog(){
        Dialog dialog = new ShakeRewardDialog(this);
        dialog.setOnDismissListener(dialog1 -> {
            onHintDismiss(dialog1);
        });
        dialog.show();
    }

    private void onHintDismiss(DialogInterface dialog) {
        showRewardDialog(true);
    }

    /**
     * isSuccess is true on the shake path and false on the retry path after a full cycle; it picks
     * the button text, and on completion it decides whether progress advances or resets. The
     * fragment tag is the current time, so each shown dialog gets a distinct tag.
     */
    public final void showRewardDialog(boolean isSuccess) {
        int money = RedPacketParams.getRewardAmount();
        String btnTxt = isSuccess ? StringDecoder.decode("") : StringDecoder.decode("");
        loadingDialog = CommonRedPacketLoadingDialog.newInstance(money, 0L, StringDecoder.decode("") + btnTxt, 0.0f);
        loadingDialog.setCallback(new RedPacketDialogListener() {
            @Override
            public void onCancel() {
                RedPacketDialogListener.super.onCancel();
            }

            @Override
            public void onComplete() {
                RedPacketDialogListener.super.onComplete();
                // Success adds one to the persistent shake total and advances count without
                // passing total; retry resets count to 0. With total 2: count 1 goes to 2 and the
                // completion view appears, and a later retry sets it back to 0.
                if (isSuccess) {
                    UserPrefs.getInstance().setShakeTimes(UserPrefs.getInstance().getShakeTimes()+1);
                    if (count != total ) {
                        count ++;
                    }
                } else {
                    count = 0;
                }
                // Redraws the progress and persists the new count in one step.
                updateShakeProgress();
            }
        });
        loadingDialog.show(getSupportFragmentManager(), String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Recomputes remaining and saves count as the stored round on every call. With total 2: count
     * 2 gives remaining 0 and the completion branch; count 1 gives remaining 1, shown with a
     * progress text of 1 of 2.
     */
    public final void updateShakeProgress() {
        if (initialized) {
            initialized = false;
            count = UserPrefs.getInstance().getShakeRound();
        }
        remaining = total - count;
        UserPrefs.getInstance().setShakeRound(count);

        if (remaining == 0 && count == total ) {
            binding.h.setVisibility(View.GONE);
            binding.w.setVisibility(View.GONE);
            binding.v.setVisibility(View.GONE);
            binding.x.setText(getString(R.string.s2));
            binding.j.setVisibility(View.VISIBLE);
            binding.j.playAnimation();
            // The completion animation doubles as the retry button, which starts a reward dialog
            // that resets the cycle when it completes.
            binding.j.setOnClickListener(v -> {
                onRetryClick(v);
            });
        } else {
            binding.v.setText(String.valueOf(remaining));
            binding.x.setText(getString(R.string.sm, count, total));
            binding.w.setVisibility(View.VISIBLE);
            binding.v.setVisibility(View.VISIBLE);
            binding.h.setVisibility(View.VISIBLE);
            binding.j.setVisibility(View.GONE);
            binding.j.cancelAnimation();
        }
    }

    private void onRetryClick(View v) {
        EventTracker.track(StringDecoder.decode(""));
        showRewardDialog(false);
    }

    @Override
    public void onDestroy() {
        // Stops the looping completion animation before the activity is torn down.
        if (binding.j.isAnimating()) {
            binding.j.cancelAnimation();
        }
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float xV = event.values[0];
            float yV = event.values[1];
            float zV = event.values[2];
            float absV = 17.0f;
            if (Math.abs(xV) > absV || Math.abs(yV) > absV || Math.abs(zV) > absV) {
                tryShake(true);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRedPkg(RedPacketUpdateEvent event) {
        // Saves the expiry from the event, then shows the wallet cash divided by 10000 through
        // AmountFormatter.
        Settings2.setExpiryMillis(event.getExpiryMillis());
        binding.y.setText(AmountFormatter.format(WalletManager.getInstance().getCash(), 10000L));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateChangeEvent(DateChangeEvent event) {
        // Forces updateShakeProgress to reload count from storage instead of using the in-memory
        // value.
        initialized = true;
        updateShakeProgress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSharkGetAnim(SharkGetAnimEvent event) {
        binding.l.scrollTo(0,0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The accelerometer is looked up once and cached; registration here is paired with
        // unregistering in onPause, so no readings arrive while the screen is not in front.
        sensorManager = (SensorManager) getSystemService(StringDecoder.decode(""));
        if (sensorManager != null) {
            if (accelerometer == null) accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
        // The animation resumes only when the completion view is shown, because onPause pauses it
        // unconditionally.
        if (binding.j.getVisibility() == View.VISIBLE)
            binding.j.resumeAnimation();
        binding.y.setText(AmountFormatter.format(WalletManager.getInstance().getCash(), 10000L));
    }

    @Override
    public void onPause() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onPause();
        binding.j.pauseAnimation();
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.C.start();
        // The global flag is true only between onStart and onStop, so other code can see that this
        // screen is on view.
        SuperPowerApplication.shakeScreenShown = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.C.stop();
        SuperPowerApplication.shakeScreenShown = false;
    }

    public final void refresh() {
        updateBalanceView();
    }

    /**
     * Sets the fixed labels, loads the sound, and shows an icon that matches the sound preference.
     * After first run it shows panel b, otherwise panels d and e, and it wires every button.
     * Progress is drawn before the marquee is filled.
     */
    public final void initViews() {
        handler = new SharkHandler(this);
        binding.A.setText(StringDecoder.decode(""));
        binding.z.setText(StringDecoder.decode(""));
        binding.n.setText(StringDecoder.decode(""));
        binding.B.setText(StringDecoder.decode(""));
        binding.r.setText(StringDecoder.decode(""));
        binding.u.setText(StringDecoder.decode(""));
        binding.m.setText(StringDecoder.decode(""));
        binding.p.setText(StringDecoder.decode(""));

        vibrator = (Vibrator) getSystemService(StringDecoder.decode(""));
        initSound();
        binding.i.setImageDrawable(ContextCompat.getDrawable(this, UserPrefs.getInstance().isSoundEnabled() ? R.drawable.ti : R.drawable.xq));

        binding.i.setOnClickListener(v -> onSoundToggleClick(v));
        binding.f.setOnClickListener(v -> onCloseClick(v));
        binding.g.setOnClickListener(v -> onShakeButtonClick(v));
        if (Settings2.getFirstRunDone()) {
            binding.b.setVisibility(View.VISIBLE);
        } else {
            binding.d.setVisibility(View.VISIBLE);
            binding.e.setVisibility(View.VISIBLE);
        }
        binding.u.setOnClickListener(v -> onCashWithdrawClick(v));
        binding.p.setOnClickListener(v -> onWithdrawDialogClick(v));
        binding.A.setOnClickListener(v -> onLoginClick(v));
        binding.c.setOnClickListener(v -> onRulesClick(v));
        updateShakeProgress();
        initTextList();

    }

    /**
     * After first run it shows only the balance. Otherwise it sizes the big amount by the
     * balance's digit count: 6, 7 and 8 characters each get their own text size and bottom margin,
     * and any other length keeps the defaults. For example, a balance of 1234567 has 7 characters
     * and gets rw7 with margin io.
     */
    public final void updateBalanceView() {
        if (Settings2.getFirstRunDone()) {
            String balance = String.valueOf(WalletManager.getInstance().getBalance());
            binding.o.setText(getString(R.string.sj, balance));
        } else {
            String balance = String.valueOf(WalletManager.getInstance().getBalance());
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.t.getLayoutParams();
            int textSize = R.dimen.rwk;
            int margin = R.dimen.n0;
            if (balance.length() == 6) {
                textSize = R.dimen.rwz;
                margin = R.dimen.io;
            } else if (balance.length() == 7) {
                textSize = R.dimen.rw7;
                margin = R.dimen.io;
            } else if (balance.length() == 8) {
                textSize = R.dimen.rw8;
                margin = R.dimen.t_;
            }

            binding.s.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(textSize));
            params.setMargins(0,0,0, getResources().getDimensionPixelSize(margin));
            binding.t.setLayoutParams(params);

            binding.s.setText(getString(R.string.sj, StringDecoder.decode("")));
            binding.y.setTextFormat(StringDecoder.decode(""));
            // The expiry value is divided by 10000.0f and shown as a float.
            binding.y.setText(getString(R.string.sa, String.valueOf(Settings2.getExpiryMillis()/10000.0f)));
            binding.q.setText(StringDecoder.decode(""));
        }
    }

    /**
     * A pool with a single stream means a new play call can cut off one still sounding. The
     * returned soundId is what SharkHandler plays, and loading is asynchronous, so plays made
     * before the sample is ready make no sound.
     */
    public final void initSound() {
        SoundPool.Builder builder = new SoundPool.Builder();
        // 传入音频数量
        builder.setMaxStreams(1);
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        // 设置音频流的合适的属性
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        // 加载一个AudioAttributes
        builder.setAudioAttributes(attrBuilder.build());
        soundPool = builder.build();
        soundId = soundPool.load(this, R.raw.d, 1);
    }

    private void onSoundToggleClick(View v) {
        // Flips the stored preference and redraws the icon; tryShake reads the preference on every
        // shake, so the change applies immediately.
        UserPrefs.getInstance().setSoundEnabled(!UserPrefs.getInstance().isSoundEnabled());
        binding.i.setImageDrawable(ContextCompat.getDrawable(this, UserPrefs.getInstance().isSoundEnabled() ? R.drawable.ti : R.drawable.xq));
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onLoginClick(View v) {
        EventTracker.track(StringDecoder.decode(""));
        AccountManager.startLogin(this);
    }

    private void onShakeButtonClick(View v) {
        tryShake(false);
    }

    private void onRulesClick(View v) {
        WebViewActivity.start(this, url, getResources().getString(R.string.sz), "");
    }

    private void onWithdrawDialogClick(View v) {
        EventTracker.track(StringDecoder.decode(""));
        new CashWithdrawDialog().show(getSupportFragmentManager(), "" + System.currentTimeMillis());
    }

    private void onCashWithdrawClick(View v) {
        // Before first run is done, the withdraw button sends the user to login instead of opening
        // the withdraw dialog.
        if (Settings2.getFirstRunDone()) {
            EventTracker.track(StringDecoder.decode(""));
            new CashWithdrawDialog().show(getSupportFragmentManager(), "" + System.currentTimeMillis());
        } else {
            EventTracker.track(StringDecoder.decode(""));
            AccountManager.startLogin(this);
        }
    }
}
