// Stand-in for the ad network SDK's view gesture listener (not published).
package com.kwad.sdk.widget;

import android.view.View;

public interface ViewGestureListener {
    void onSingleTap(View view);

    void onSlide(View view);
}
