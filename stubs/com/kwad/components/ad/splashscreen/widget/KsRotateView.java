// Stand-in for the ad network SDK's "rotate the phone" hint view (not published): a plain view whose hint
// animation is a gentle rotation.
package com.kwad.components.ad.splashscreen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class KsRotateView extends View {
    public KsRotateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playAnimation() {
        animate().rotation(15f).setDuration(400L).withEndAction(() -> animate().rotation(0f).setDuration(400L)).start();
    }

    public void stopAnimation() {
        animate().cancel();
        setRotation(0f);
    }
}
