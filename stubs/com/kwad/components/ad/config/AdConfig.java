// Stand-in for the ad network SDK's ad config holder (not published): the network's logo address is among
// its hidden remote settings, so it is empty and the card keeps its own logo.
package com.kwad.components.ad.config;

public final class AdConfig {
    private AdConfig() {
    }

    public static String getKwaiLogoUrl() {
        return "";
    }
}
