// Stand-in for the ad network SDK's orientation helper (not published).
package com.kwad.sdk.utils;

import android.content.res.Configuration;

import com.kwad.sdk.service.ServiceProvider;

public final class OrientationUtils {
    private OrientationUtils() {
    }

    public static boolean isPortrait() {
        return ServiceProvider.getContext() == null
                || ServiceProvider.getContext().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}
