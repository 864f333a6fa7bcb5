// Stand-in for the ad network SDK's embedded file downloader (not published): its entry point.
package com.kwad.framework.filedownloader;

import android.content.Context;

public final class r {
    private static Context context;

    private r() {
    }

    public static void ap(Context appContext) {
        context = appContext;
    }

    /** Binds the download service; this downloader runs in-process and needs none. */
    public static void uv() {
    }

    public static a_2 aS(String url) {
        return new a_2(url);
    }
}
