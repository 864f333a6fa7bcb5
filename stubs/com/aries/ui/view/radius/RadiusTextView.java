/*
 * Stand-in for com.aries.ui.view.radius.RadiusTextView of the UIWidget library (no registry serves it):
 * a plain text view. The app's layouts only place it and the code calls the members of the
 * base view; rounded corners and the library's rv_* attributes are not drawn.
 */
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RadiusTextView extends AppCompatTextView {
    public RadiusTextView(Context context) {
        super(context);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
