// Stand-in for the ad network SDK's ad-request manager (not published). The ad network's server cannot be
// had: a request goes to the address in the system property "kwad.adServer" (a server on this machine in
// a run or test), whose JSON answer is read as an AdResultData; without that address it fails as a
// network error.
package com.kwad.components.ad;

import android.text.TextUtils;

import com.kwad.components.core.request.model.builder.AdLoadRequestBuilder;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.core.network.LoadError;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.utils.ThreadPool;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KsAdLoadManager {
    private static final KsAdLoadManager INSTANCE = new KsAdLoadManager();
    private final List<KsRewardVideoAd> loadedAds = new CopyOnWriteArrayList<>();

    public static KsAdLoadManager getInstance() {
        return INSTANCE;
    }

    public void registerLoadedAds(List<KsRewardVideoAd> ads) {
        loadedAds.addAll(ads);
    }

    public void loadAd(final AdLoadRequestBuilder request) {
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                String server = System.getProperty("kwad.adServer", "");
                if (TextUtils.isEmpty(server)) {
                    request.loadListener.onError(LoadError.NETWORK_ERROR.errorCode, LoadError.NETWORK_ERROR.msg);
                    return;
                }
                if (request.requestStartListener != null) {
                    request.requestStartListener.onRequestStart();
                }
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(server + "?posId=" + request.impInfo.posId).openConnection();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buf = new byte[4096];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            body.write(buf, 0, n);
                        }
                    }
                    AdResultData data = AdResultData.createFromResponseJson(body.toString("UTF-8"), null);
                    request.loadListener.onAdLoaded(data, false);
                } catch (Exception e) {
                    request.loadListener.onError(LoadError.NETWORK_ERROR.errorCode, String.valueOf(e.getMessage()));
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }
}
