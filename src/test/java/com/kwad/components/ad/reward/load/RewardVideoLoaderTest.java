/*
 * Checks the two ways a reward video load ends in onError. A server that answers 200 with an empty
 * JSON object gives the no-data error, and with no server configured the load gives a network
 * error. The loader is pointed at the local server through the kwad.adServer system property. That
 * property is set for the first load and cleared for the second and again in finally. Loads finish
 * asynchronously, so each one is followed by waitFor before its code is checked.
 */
package com.kwad.components.ad.reward.load;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.core.network.LoadError;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoLoaderTest {
    @Test
    public void answerWithoutAPlayableAdEndsInNoAdAndNoServerInANetworkError() throws Exception {
        ServiceProvider.init(RuntimeEnvironment.getApplication());
        // An empty JSON object is a valid answer that holds no ad.
        byte[] noAds = "{}".getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/ads", exchange -> {
            exchange.sendResponseHeaders(200, noAds.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(noAds);
            }
        });
        server.start();
        // A code of 0 means no error yet. waitFor polls this slot, so it is set back to 0 before
        // the second load.
        int[] error = {0};
        KsLoadManager.RewardVideoAdListener listener = new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                error[0] = code;
            }

            @Override
            public void onRewardVideoResult(List<KsRewardVideoAd> ads) {
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
            }
        };
        SceneImpl scene = new SceneImpl();
        scene.posId = 7L;
        try {
            System.setProperty("kwad.adServer", "http://127.0.0.1:" + server.getAddress().getPort() + "/ads");
            RewardVideoLoader.loadRewardVideoAd(scene, listener);
            waitFor(error);
            assertEquals(LoadError.DATA_EMPTY.errorCode, error[0]);

            // With the property cleared, the test expects a network error rather than a request to
            // the local server.
            System.clearProperty("kwad.adServer");
            error[0] = 0;
            RewardVideoLoader.loadRewardVideoAd(scene, listener);
            waitFor(error);
            assertEquals(LoadError.NETWORK_ERROR.errorCode, error[0]);
        } finally {
            System.clearProperty("kwad.adServer");
            server.stop(0);
        }
    }

    /**
     * Polls up to 50 times, 50 ms apart, about 2.5 s in all, running the tasks queued on the main
     * looper each time so callbacks posted there can fire. On timeout it returns without failing,
     * and the assert then reports the code 0.
     */
    private static void waitFor(int[] error) throws InterruptedException {
        for (int i = 0; i < 50 && error[0] == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
