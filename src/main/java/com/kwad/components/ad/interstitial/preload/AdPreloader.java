/*
 * Preloads an interstitial ad's material before display and reports the outcome through
 * InterstitialReporter. The material URL comes from the template's ad info.
 * ConfigManager.getPreloadSizeKb chooses between caching the whole file on disk, caching a prefix
 * through a video cache proxy, or skipping the preload. In each case the template is stamped with
 * a download size and type. The boolean result is true unless a prefetch or pre-cache call
 * reported failure.
 */
package com.kwad.components.ad.interstitial.preload;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.components.ad.interstitial.report.InterstitialReporter;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.diskcache.manager.DiskCacheManager;
import com.kwad.sdk.core.network.download.result.ResponseCallback;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.videocache.VideoCacheProxy;
import com.kwad.sdk.core.videocache.factory.VideoCacheProxyFactory;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.FileStreamUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.io.File;

public final class AdPreloader {
    public static boolean preloadAd(@NonNull AdTemplate adTemplate) {
        String url = AdInfoHelper.getMaterialUrl(AdTemplateHelper.getAdInfo(adTemplate));
        if (TextUtils.isEmpty(url)) {
            // With no URL, only a failure report is sent, with no start report before it, and the
            // method returns false.
            InterstitialReporter.getInstance().reportPreloadFailed(adTemplate, StringDecoder.decode(""));
            return false;
        }
        InterstitialReporter.getInstance().reportPreloadStart(adTemplate);
        // Below zero: whole file into the disk cache; above zero: that many KB into the video cache; zero: no preload
        int preloadSizeKb = ConfigManager.getPreloadSizeKb();
        String str = "";
        boolean success = true;
        if (preloadSizeKb < 0) {
            // If the file already exists, the prefetch is skipped and success stays true.
            File file = DiskCacheManager.getInstance().getFile(url);
            if (!FileStreamUtils.exists(file)) {
                ResponseCallback responseCallback = new ResponseCallback();
                success = DiskCacheManager.getInstance().prefetch(url, responseCallback);
                str = responseCallback.msg;
            }
            // The size comes from the File obtained before the prefetch. It is 0 when getFile
            // returned null.
            adTemplate.setDownloadSize(file != null ? file.length() : 0L);
            adTemplate.setDownloadType(2);
        } else if (preloadSizeKb > 0) {
            ResponseCallback responseCallback2 = new ResponseCallback();
            // The video cache mode picks the proxy. Mode 1 and mode 2 create proxies with
            // different last arguments, and any other mode uses the default proxy.
            VideoCacheProxy videoCache = ConfigManager.getVideoCacheMode() == 1 ? VideoCacheProxyFactory.create(ServiceProvider.getContext(), 1, 0) : ConfigManager.getVideoCacheMode() == 2 ? VideoCacheProxyFactory.create(ServiceProvider.getContext(), 1, 1) : VideoCacheProxyFactory.createDefault(ServiceProvider.getContext());
            if (!videoCache.isCached(url)) {
                // The size converts KB to bytes using int arithmetic, so 500 KB requests 512000
                // bytes.
                success = videoCache.preCache(url, preloadSizeKb * 1024, responseCallback2, null);
            }
            str = responseCallback2.msg;
            // This records the requested prefix size, not the number of bytes actually cached.
            adTemplate.setDownloadSize(preloadSizeKb * 1024L);
            adTemplate.setDownloadType(3);
        } else {
            adTemplate.setDownloadSize(0L);
            adTemplate.setDownloadType(1);
        }
        // Skipping the preload, or finding the material already cached, leaves success true, so
        // only a failed prefetch or pre-cache is reported.
        if (!success) {
            InterstitialReporter.getInstance().reportPreloadFailed(adTemplate, str);
        }
        return success;
    }
}
