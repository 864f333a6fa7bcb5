/*
 * A vertical, centred bubble that bobs up and down without end and pauses and resumes with a
 * Lifecycle. The constructor inflates layout ha, hides the text view and starts the bob animation;
 * a non-null tag swaps in the f_ image. setLifecycle registers a MyLifecycleEventObserver that
 * forwards ON_RESUME and ON_PAUSE to resumeAnimation and pauseAnimation. onDetachedFromWindow
 * cancels the animator.
 */
package com.pelvivel.superpower.view;

import android.animation.ObjectAnimator;
import android.content.Context;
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

import com.elrivel.lithe.settings.R;
import com.elrivel.lithe.settings.StringDecoder;

public class NoTimerRedPacketBubble extends LinearLayout {

    public final TextView textView;
    public ObjectAnimator animator;

    /**
     * Kept so that setLifecycle can remove the previous observer before adding a new one.
     */
    public LifecycleObserver lifecycleObserver;

    static {
        StringDecoder.decode("");
    }

    public NoTimerRedPacketBubble(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoTimerRedPacketBubble(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public NoTimerRedPacketBubble(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        inflate(context, R.layout.ha, this);

        textView = findViewById(R.id.k3z);
        textView.setText(StringDecoder.decode(""));
        textView.setVisibility(GONE);
        startTranslation();

        // The tag is whatever the view holds while its constructor runs, such as one set in XML.
        // It must be a String or null, because the cast throws ClassCastException otherwise.
        String type = (String) getTag();
        ImageView topView = findViewById(R.id.oh);
        // This local shadows the field but finds the same k3z view, so the text set below lands on
        // the hidden view.
        TextView textView = findViewById(R.id.k3z);
        if (type != null) {
            type.hashCode();
            topView.setImageResource(R.drawable.f_);
            textView.setText(StringDecoder.decode(""));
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
        // The isPaused guards mean a second ON_PAUSE does nothing, and an ON_RESUME before any
        // pause leaves the running animator alone.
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
        public final NoTimerRedPacketBubble bubble;

        public MyLifecycleEventObserver(NoTimerRedPacketBubble bubble) {
            this.bubble = bubble;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            bubble.onLifecycleEvent(event);
        }
    }

    public final void startTranslation() {
        // Given one value, the animator moves translationY from its current value, 0 for a new
        // view, to 30 pixels. It then reverses every 1200 ms without end.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 30f);
        this.animator = animator;
        animator.setDuration(1200);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A random start delay of 0 to 999 ms keeps several bubbles from moving in step.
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
            // Any earlier observer is removed from the lifecycle passed in before the new one is
            // added. A null lifecycle leaves the current registration unchanged.
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = new MyLifecycleEventObserver(this);
            lifecycle.addObserver(lifecycleObserver);
        }
    }
}
