/*
 * A bobbing bubble that shows a cooldown countdown for each packet. The constructor parses the
 * view tag into packetId and reads that packet's last click time from AppPrefs. If less than the
 * RED_PKG_RISK gap has passed, it resumes a RedPacketCountDownTimer for the remaining time, then
 * starts the bob animation and picks the image and text from the tag. startCountDown records a new
 * click and restarts a full countdown, whose type chooses the text shown at the end. The timer
 * updates textView and counting on each tick and when it finishes.
 */
package com.pelvivel.superpower.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.elrivel.lithe.settings.AdScenes;
import com.elrivel.lithe.settings.R;
import com.elrivel.lithe.settings.AdConfigs;
import com.elrivel.lithe.settings.AppPrefs;
import com.elrivel.lithe.settings.StringDecoder;
import com.elrivel.lithe.settings.TimeUtils;

/**
 * 红包气泡
 */
public class RedPacketBubble extends LinearLayout {

    public final TextView textView;
    /**
     * The active countdown; startCountDown cancels it before replacing it.
     */
    public RedPacketCountDownTimer countDownTimer;
    /**
     * The full cooldown length in milliseconds, fixed at construction as gapTime minutes times
     * 60000; a gapTime of 5 gives 300000.
     */
    public final long countdownMillis;
    /**
     * True from the first tick until onFinish, and read through isCounting.
     */
    public boolean counting = false;
    public ObjectAnimator animator;
    // 从tag解析出的红包编号
    public int packetId = -1;

    public LifecycleObserver lifecycleObserver;

    static {
        StringDecoder.decode("");
    }

    public RedPacketBubble(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPacketBubble(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public RedPacketBubble(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        inflate(context, R.layout.ha, this);

        textView = findViewById(R.id.k3z);
        textView.setText(StringDecoder.decode(""));
        try {
            // A non-numeric tag throws NumberFormatException, and so does a null one because
            // parseInt rejects null. In either case packetId stays -1 and the cooldown lookup uses
            // -1.
            packetId = Integer.parseInt((String) getTag());
        } catch (NumberFormatException e) {
        }

        long oldTimeStamp = AppPrefs.getLastClickTime(packetId);
        long timeDelta = System.currentTimeMillis() - oldTimeStamp;
        countdownMillis = AdConfigs.getConfig(AdScenes.Scene.RED_PKG_RISK).gapTime * 60L * 1000L;
        // 仍在冷却时间内则继续倒计时
        if (timeDelta < countdownMillis) {
            countDownTimer = new RedPacketCountDownTimer(this, countdownMillis - timeDelta, 1000L, 0);
            countDownTimer.start();
        }
        startTranslation();

        String type = (String) getTag();
        ImageView topView = findViewById(R.id.oh);
        // This local shadows the field but finds the same k3z view, so this code and the countdown
        // timer write to one view.
        TextView textView = findViewById(R.id.k3z);
        if (type != null) {
            int typeIndex = -1;
            // The hash code narrows the tag to one of three cases and equals confirms it, setting
            // typeIndex to 0, 1 or 2. Any other tag keeps -1 and leaves the image and text as
            // inflated.
            switch (type.hashCode()) {
                case 48:
                    if (type.equals(StringDecoder.decode(""))) {
                        typeIndex = 0;
                    }
                    break;
                case 49:
                    if (type.equals(StringDecoder.decode(""))) {
                        typeIndex = 1;
                    }
                    break;
                case 50:
                    if (type.equals(StringDecoder.decode(""))) {
                        typeIndex = 2;
                    }
                    break;
                default:
                    break;
            }
            if (typeIndex == 0) {
                topView.setImageResource(R.drawable.f_);
                textView.setText(StringDecoder.decode(""));
            } else if (typeIndex == 1) {
                topView.setImageResource(R.drawable.f_);
                textView.setText(R.string.b6);
            } else if (typeIndex == 2) {
                topView.setImageResource(R.drawable.f_);
                textView.setText(StringDecoder.decode(""));
            }
        }
    }

    public void onLifecycleEvent(Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
    }

    public void pauseAnimation() {
        // The guard makes a repeated ON_PAUSE do nothing; resumeAnimation likewise leaves an
        // animator that was never paused alone.
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    public static class MyLifecycleEventObserver implements LifecycleEventObserver {
        public final RedPacketBubble bubble;

        public MyLifecycleEventObserver(RedPacketBubble bubble) {
            this.bubble = bubble;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            bubble.onLifecycleEvent(event);
        }
    }

    /**
     * 记录点击时间并重新开始倒计时，type决定倒计时结束后的文案
     */
    public void startCountDown(int type) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Stores the click for this packetId, which the constructor reads back as a timestamp, so
        // a recreated bubble resumes the remaining cooldown.
        AppPrefs.setLastClickTime(packetId);
        // Always restarts the full countdownMillis, whatever time the old timer had left. A type
        // of 0, 1 or any other value selects one of three texts in onFinish.
        countDownTimer = new RedPacketCountDownTimer(this, countdownMillis, 1000L, type);
        countDownTimer.start();
    }

    public boolean isCounting() {
        return counting;
    }

    public static class RedPacketCountDownTimer extends CountDownTimer {

        public final RedPacketBubble bubble;
        /**
         * Only onFinish reads type; onTick ignores it.
         */
        public int type;

        public RedPacketCountDownTimer(RedPacketBubble bubble, long millisInFuture, long countDownInterval, int type) {
            super(millisInFuture, countDownInterval);
            this.bubble = bubble;
            this.type = type;
        }

        @Override
        public void onFinish() {
            // Clears counting at the end of the cooldown, so isCounting turns false before the
            // final text is set.
            bubble.counting = false;
            String textText = StringDecoder.decode("");
            if (type == 0) {
                textText = StringDecoder.decode("");
            } else if (type == 1) {
                textText = StringDecoder.decode("");
            }
            bubble.textView.setText(textText);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            bubble.counting = true;
            // Once a second, the remaining milliseconds are formatted with TimeUtils and a decoded
            // pattern and shown in the shared text view.
            String textText = TimeUtils.format(millisUntilFinished, StringDecoder.decode(""));
            bubble.textView.setText(textText);
        }
    }

    public final void startTranslation() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 30f);
        this.animator = animator;
        animator.setDuration(1200);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A random start delay of up to 999 ms makes bubbles placed side by side bob out of step.
        animator.setStartDelay((long) (Math.random() * 1000));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    public void setLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            // Replaces any earlier observer on the given lifecycle; a null lifecycle does nothing.
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = new MyLifecycleEventObserver(this);
            lifecycle.addObserver(lifecycleObserver);
        }
    }
}
