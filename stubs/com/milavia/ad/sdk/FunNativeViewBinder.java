// Stand-in for the ad aggregator (com.milavia.ad.sdk): how the app puts a native ad on screen.
// The network calls it when it shows the ad; clicks on the returned view count as ad clicks.
package com.milavia.ad.sdk;

import android.view.View;

public interface FunNativeViewBinder {
    /** Puts the ad's view into place and returns it, or null when there is nowhere to put it. */
    View bindAd(FunNativeAd2 ad);
}
