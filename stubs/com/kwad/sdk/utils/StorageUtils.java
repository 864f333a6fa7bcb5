// Stand-in for the ad network SDK's storage paths (not published).
package com.kwad.sdk.utils;

import android.content.Context;

import java.io.File;

public final class StorageUtils {
    private StorageUtils() {
    }

    public static File getDiskCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "ksadsdk");
        dir.mkdirs();
        return dir;
    }
}
