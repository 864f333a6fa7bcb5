/*
 * A vertical LinearLayout that creates its own two TextViews in code, title above description, and
 * shows whatever setContent last passed in; no layout file defines these children.
 */
package com.pelvivel.superpower.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvivel.superpower.R;

/** The app's native-ad card: the ad's title over its description. */
public class CommonNativeAdView extends LinearLayout {
    private final TextView titleView;
    private final TextView descriptionView;

    public CommonNativeAdView(Context context) {
        this(context, null);
    }

    /**
     * Colours are looked up once here, so they follow the configuration in force when the view was
     * built.
     */
    public CommonNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(ContextCompat.getColor(context, R.color.native_ad_background));
        titleView = new TextView(context);
        titleView.setTextColor(ContextCompat.getColor(context, R.color.native_ad_text));
        descriptionView = new TextView(context);
        descriptionView.setTextColor(ContextCompat.getColor(context, R.color.native_ad_text));
        addView(titleView);
        addView(descriptionView);
    }

    /**
     * A null string shows as empty text in a TextView.
     */
    public void setContent(String title, String description) {
        titleView.setText(title);
        descriptionView.setText(description);
    }
}
