// Stand-in for the ad network SDK's frame layout (not published): attach/detach hooks and touch
// coordinates.
package com.kwad.sdk.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class KSFrameLayout extends FrameLayout implements TouchCoordsView {
    public KSFrameLayout(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onViewAttached();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onViewDetached();
    }

    public void onViewAttached() {
    }

    public void onViewDetached() {
    }
}
