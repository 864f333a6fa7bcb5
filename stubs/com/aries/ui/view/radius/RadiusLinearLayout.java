/*
 * Stand-in for com.aries.ui.view.radius.RadiusLinearLayout of the UIWidget library (no registry serves it):
 * a plain linear layout. The app's layouts only place it and the code calls the members of the
 * base view; rounded corners and the library's rv_* attributes are not drawn.
 */
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class RadiusLinearLayout extends LinearLayout {
    public RadiusLinearLayout(Context context) {
        super(context);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
