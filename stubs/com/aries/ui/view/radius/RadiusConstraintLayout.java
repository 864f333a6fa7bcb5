/*
 * Stand-in for com.aries.ui.view.radius.RadiusConstraintLayout of the UIWidget library (no registry serves it):
 * a plain constraint layout. The app's layouts only place it and the code calls the members of the
 * base view; rounded corners and the library's rv_* attributes are not drawn.
 */
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RadiusConstraintLayout extends ConstraintLayout {
    public RadiusConstraintLayout(Context context) {
        super(context);
    }

    public RadiusConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
