package com.elrivel.lithe.settings;

/** Records each ad impression with the client id and the slot, ad and platform it came from. */
public final class ImpressionReporter {
    private static final ImpressionReporter INSTANCE = new ImpressionReporter();

    public static ImpressionReporter getInstance() {
        return INSTANCE;
    }

    public void reportImpression(String clientId, String adSlot, String adId, String platform) {
        AdReporter.record("impression", adSlot, adId, clientId, platform);
    }
}
