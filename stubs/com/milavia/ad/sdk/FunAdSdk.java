// Stand-in for the ad aggregator SDK (com.milavia.ad.sdk.FunAdSdk): a plain ad network that
// names no real one. Every load is filled at once with empty ads; a full-screen show reports
// shown, then rewarded (reward-video slots only), then closed. RCInterceptors registered per sid
// are asked before each load and show. Forbidden platforms that include this network's platform
// make its loads fail.
package com.milavia.ad.sdk;

import android.content.Context;

import com.milavia.ad.sdk.internal.api.flavor.RCInterceptor;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class FunAdSdk {
    /** The platform name the plain network reports for its ads. */
    public static final String PLATFORM = "plain";

    public interface SdkInitializeCallback {
        void onComplete();
    }

    private static final FunAdFactory FACTORY = new FunAdFactory();
    private static final Map<String, RCInterceptor> INTERCEPTORS = new HashMap<>();
    private static volatile Set<String> forbiddenPlatforms = Collections.emptySet();
    private static volatile Context appContext;

    private FunAdSdk() {
    }

    public static void init(Context context, SdkInitializeCallback callback) {
        appContext = context.getApplicationContext();
        if (callback != null) {
            callback.onComplete();
        }
    }

    public static boolean isSdkInitializeComplete() {
        return appContext != null;
    }

    public static FunAdFactory getAdFactory() {
        return FACTORY;
    }

    /** null clears the set. */
    public static void setForbiddenPlatforms(Set<String> platforms) {
        forbiddenPlatforms = platforms == null ? Collections.<String>emptySet() : new HashSet<>(platforms);
    }

    static boolean isForbidden(String platform) {
        return forbiddenPlatforms.contains(platform);
    }

    /** Registers the risk-control hook of a sid; null removes it. */
    public static synchronized void setRCInterceptor(String sid, RCInterceptor interceptor) {
        if (interceptor == null) {
            INTERCEPTORS.remove(sid);
        } else {
            INTERCEPTORS.put(sid, interceptor);
        }
    }

    static synchronized RCInterceptor interceptorFor(String sid) {
        return INTERCEPTORS.get(sid);
    }
}
