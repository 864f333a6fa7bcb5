/*
 * A CardView that caps its measured height. On each onMeasure it refreshes screenHeight from the
 * parent's current height, or from the display when there is no parent. It then derives maxHeight
 * from maxHeightRatio when ratio mode applies, and shrinks the incoming height spec to that cap
 * while keeping the spec's mode.
 */
package com.pelvivel.superpower.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.cardview.widget.CardView;

import com.pelvivel.superpower.R;
import com.elrivel.lithe.settings.StringDecoder;

public class MaxLayout extends CardView {

    public int screenHeight;

    public float maxHeightRatio = -1; // 内容最大高度和屏幕高度的比值
    public float maxHeight = -1;  // 自定义最大高度
    /**
     * Chooses between the ratio and the fixed maxHeight attribute; it is read once in
     * readAttributes.
     */
    public boolean useRatio = true;

    public MaxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxLayout);
        if (ta != null) {
            useRatio = ta.getBoolean(R.styleable.MaxLayout_useRatio, true);
            maxHeightRatio = ta.getFloat(R.styleable.MaxLayout_maxHeightRatio, -1);
            maxHeight = ta.getDimension(R.styleable.MaxLayout_maxHeight, -1);
            ta.recycle();
        }
    }

    /**
     * 获取parent的高度，并设置为屏幕高度
     */
    public final void updateScreenHeight() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            screenHeight = parent.getHeight();
        } else {
            // 没有parent时用屏幕高度
            WindowManager wm = (WindowManager) getContext().getSystemService(StringDecoder.decode(""));
            DisplayMetrics dm = new DisplayMetrics();
            if (wm != null) {
                wm.getDefaultDisplay().getMetrics(dm);
                screenHeight = dm.heightPixels;
            }
        }
    }

    /**
     * 计算内容区域最大高度
     */
    public final void updateMaxHeight() {
        // Ratio mode recomputes maxHeight on every measure: a parent height of 2000 and a ratio of
        // 0.6 give 1200. In fixed mode a negative maxHeight falls back to the ratio, and with the
        // default ratio of -1 the product stays negative, which leaves the height uncapped.
        if ((useRatio && maxHeightRatio > 0) || (!useRatio && maxHeight < 0)) {
            maxHeight = screenHeight * maxHeightRatio;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        updateScreenHeight();
        updateMaxHeight();

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Only a cap of 0 or more applies, and only when the offered size is larger. With a cap of
        // 1200, a size of 1800 becomes 1200 and a size of 900 stays.
        if (maxHeight >= 0 && heightSize > maxHeight) {
            heightSize = (int) maxHeight;
        }

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, heightMode);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
