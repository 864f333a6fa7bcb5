// Stand-in for the ad network SDK's empty animator listener (not published): the platform's adapter.
package com.kwad.components.ad.widget.tailframe.appbar;

import android.animation.AnimatorListenerAdapter;

public abstract class SimpleAnimatorListener extends AnimatorListenerAdapter {
}
