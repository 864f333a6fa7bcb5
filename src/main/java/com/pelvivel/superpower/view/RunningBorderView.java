/*
 * A view whose background is an animated BorderDrawable with rounded corners and five colours.
 * updateRunningState starts the drawable only while the view is visible, attached and has a
 * nonzero size, and stops it otherwise. It runs on attach, layout and visibility changes, while
 * detach stops the drawable directly.
 */
package com.pelvivel.superpower.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivel.lithe.settings.BorderDrawable;
import com.elrivel.lithe.settings.StringDecoder;

public class RunningBorderView extends View {

    public final BorderDrawable borderDrawable;

    public RunningBorderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RunningBorderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4 dp converted to pixels, for example 11 px at density 2.75, and used for both corner
        // radii.
        float cornerRadius = 4.0f * getResources().getDisplayMetrics().density;
        // The five colours come from decoded strings. Color.parseColor throws
        // IllegalArgumentException for any it cannot read, which would make the constructor fail.
        borderDrawable = new BorderDrawable(cornerRadius, cornerRadius, 1000L,
                new int[]{
                        Color.parseColor(StringDecoder.decode("")),
                        Color.parseColor(StringDecoder.decode("")),
                        Color.parseColor(StringDecoder.decode("")),
                        Color.parseColor(StringDecoder.decode("")),
                        Color.parseColor(StringDecoder.decode(""))
                });
        setBackground(borderDrawable);
    }

    public final void updateRunningState() {
        // All four conditions must hold. Width and height are 0 until the first layout, which is
        // why onLayout calls this as well.
        boolean shouldRun = getVisibility() == VISIBLE && isAttachedToWindow()
                && getWidth() > 0 && getHeight() > 0;
        if (shouldRun) {
            if (borderDrawable != null) {
                borderDrawable.start();
            }
        } else {
            if (borderDrawable != null) {
                borderDrawable.stop();
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateRunningState();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // still attached during this call, so updateRunningState would start the border
        if (borderDrawable != null) {
            borderDrawable.stop();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateRunningState();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This hook also fires when an ancestor's visibility changes, but the check reads only
        // this view's own visibility.
        updateRunningState();
    }
}
