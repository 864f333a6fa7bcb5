// Stand-in for the ad network SDK's video-cache factory (not published): one cache folder per mode.
package com.kwad.sdk.core.videocache.factory;

import android.content.Context;

import com.kwad.sdk.core.videocache.VideoCacheProxy;

import java.io.File;

public final class VideoCacheProxyFactory {
    private VideoCacheProxyFactory() {
    }

    public static VideoCacheProxy create(Context context, int version, int mode) {
        return new VideoCacheProxy(new File(context.getCacheDir(), "ksad_video_" + version + "_" + mode));
    }

    public static VideoCacheProxy createDefault(Context context) {
        return new VideoCacheProxy(new File(context.getCacheDir(), "ksad_video"));
    }
}
