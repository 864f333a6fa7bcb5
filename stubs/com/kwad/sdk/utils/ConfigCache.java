// Stand-in for the ad network SDK's in-memory cache of its small remote configs (not published). The
// remote values come under hidden keys; until one is put here the models keep their defaults.
package com.kwad.sdk.utils;

import com.kwad.sdk.model.PairConfigModel;
import com.kwad.sdk.model.SdkSwitchConfig;

public final class ConfigCache {
    private static PairConfigModel pairConfig;
    private static SdkSwitchConfig switchConfig;

    private ConfigCache() {
    }

    public static synchronized PairConfigModel getPairConfig() {
        if (pairConfig == null) {
            pairConfig = new PairConfigModel();
        }
        return pairConfig;
    }

    public static synchronized SdkSwitchConfig getSwitchConfig() {
        if (switchConfig == null) {
            switchConfig = new SdkSwitchConfig(-1, -1, -1);
        }
        return switchConfig;
    }
}
