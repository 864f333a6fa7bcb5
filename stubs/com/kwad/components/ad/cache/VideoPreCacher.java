// Stand-in for the ad network SDK's video pre-cacher (not published): caches the head of the ad's video
// (the size the pre-cache config gives, in KB) in the default video cache, in the background.
package com.kwad.components.ad.cache;

import com.kwad.sdk.core.network.download.result.ResponseCallback;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.core.videocache.VideoCacheProxy;
import com.kwad.sdk.core.videocache.factory.VideoCacheProxyFactory;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.ThreadPool;

public final class VideoPreCacher {
    private VideoPreCacher() {
    }

    public static void preCache(final AdTemplate adTemplate, boolean async, final AdVideoPreCacheConfig config,
                                final VideoCacheCallback callback) {
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                String url = AdInfoHelper.getVideoUrl(AdTemplateHelper.getAdInfo(adTemplate));
                VideoCacheProxy cache = VideoCacheProxyFactory.createDefault(ServiceProvider.getContext());
                int kb = config != null && config.adVideoPreCacheSize > 0 ? config.adVideoPreCacheSize : 800;
                if (cache.isCached(url) || cache.preCache(url, kb * 1024, new ResponseCallback(), null)) {
                    callback.onCacheSuccess();
                }
            }
        });
    }
}
