// Stand-in for the ad network SDK's splash skip button (not published): a text view that counts the
// model's seconds down once a second while resumed and reports each second and the tap.
package com.kwad.components.ad.splashscreen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.sdk.core.response.model.AdInfo;

public class SkipView extends TextView implements SkipViewBase {
    public interface OnViewListener {
        void onSkipClick();

        void onTimeOver();

        void onTick(int secondsLeft);
    }

    private OnViewListener listener;
    private int secondsLeft;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            setText(String.valueOf(Math.max(secondsLeft, 0)));
            if (listener != null) {
                listener.onTick(secondsLeft);
            }
            if (secondsLeft <= 0) {
                if (listener != null) {
                    listener.onTimeOver();
                }
            } else {
                postDelayed(this, 1000L);
            }
        }
    };

    public SkipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onSkipClick();
            }
        });
    }

    @Override
    public void bind(SplashSkipViewModel model, AdInfo adInfo) {
        secondsLeft = model.skipSecond;
        setText(String.valueOf(secondsLeft));
    }

    @Override
    public void setOnViewListener(OnViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void resume(AdInfo adInfo) {
        removeCallbacks(tick);
        postDelayed(tick, 1000L);
    }

    @Override
    public void pause(AdInfo adInfo) {
        removeCallbacks(tick);
    }

    @Override
    public int measureWidth(int maxLength) {
        return (int) getPaint().measureText(getText(), 0, Math.min(maxLength, getText().length()));
    }

    @Override
    public void release() {
        removeCallbacks(tick);
        listener = null;
    }
}
