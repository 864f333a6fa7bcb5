/*
 * Checks that preloading an interstitial video ad fetches only the head of the video from a local
 * HTTP server, as much as the preload-size config allows. It also checks that a path the server
 * does not serve, or an empty URL, makes preloading report failure. The helper builds the smallest
 * ad template that carries one material URL. The config is set before the first preload and put
 * back to its default in finally, so later tests see the usual size.
 */
package com.kwad.components.ad.interstitial.preload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kwad.sdk.core.config.SdkConfigs;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.videocache.factory.VideoCacheProxyFactory;
import com.kwad.sdk.service.ServiceProvider;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdPreloaderTest {
    /**
     * The template holds one ad info with one material feature, and the feature's URL is the only
     * value set.
     */
    private static AdTemplate videoAd(String url) {
        AdInfo.AdMaterialInfo.MaterialFeature feature = new AdInfo.AdMaterialInfo.MaterialFeature();
        feature.materialUrl = url;
        AdInfo adInfo = new AdInfo();
        adInfo.adMaterialInfo = new AdInfo.AdMaterialInfo();
        adInfo.adMaterialInfo.materialFeatureList = new ArrayList<>();
        adInfo.adMaterialInfo.materialFeatureList.add(feature);
        AdTemplate adTemplate = new AdTemplate();
        adTemplate.adInfoList = new ArrayList<>();
        adTemplate.adInfoList.add(adInfo);
        return adTemplate;
    }

    @Test
    public void videoHeadIsPrecachedAsTheConfigSaysAndAMissingVideoFails() throws Exception {
        ServiceProvider.init(RuntimeEnvironment.getApplication());
        byte[] video = new byte[4096];
        // Port 0 lets the system choose a free port, which is read back below to build the URLs.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/v.mp4", exchange -> {
            exchange.sendResponseHeaders(200, video.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(video);
            }
        });
        server.start();
        // Taking 1 KB of a 4096-byte video means the expected downloadSize of 1 * 1024 = 1024
        // shows that only the head was fetched.
        SdkConfigs.preloadSizeKb.setValue(1);
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            AdTemplate ad = videoAd(base + "/v.mp4");
            assertTrue(AdPreloader.preloadAd(ad));
            assertEquals(3, ad.downloadType);
            assertEquals(1024L, ad.downloadSize);
            // A cache proxy built with createDefault is expected to report the URL as cached once
            // the preload has returned.
            assertTrue(VideoCacheProxyFactory.createDefault(RuntimeEnvironment.getApplication()).isCached(base + "/v.mp4"));

            // The server has a handler only for /v.mp4, so this path fails. An empty URL must fail
            // as well.
            assertFalse(AdPreloader.preloadAd(videoAd(base + "/gone.mp4")));
            assertFalse(AdPreloader.preloadAd(videoAd("")));
        } finally {
            SdkConfigs.preloadSizeKb.setValue(SdkConfigs.preloadSizeKb.getDefaultValue());
            server.stop(0);
        }
    }
}
