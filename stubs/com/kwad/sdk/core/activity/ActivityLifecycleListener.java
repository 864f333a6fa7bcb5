// Stand-in for the ad network SDK's activity lifecycle listener (not published).
package com.kwad.sdk.core.activity;

import android.app.Activity;

public abstract class ActivityLifecycleListener {
    public abstract void onTargetDestroyed(Object activityCallback);

    public void onActivityDestroyed(Activity activity) {
    }
}
