// Stand-in for the ad network SDK's implementation singleton (not published): the version it reports.
// The SDK's version name is among its hidden strings, so it is empty here.
package com.kwad.sdk;

public final class KsAdSDKImpl {
    private static final KsAdSDKImpl INSTANCE = new KsAdSDKImpl();

    private KsAdSDKImpl() {
    }

    public static KsAdSDKImpl get() {
        return INSTANCE;
    }

    public String getSDKVersion() {
        return "";
    }
}
