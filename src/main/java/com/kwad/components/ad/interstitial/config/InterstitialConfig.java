/*
 * Declares the remotely configurable settings for interstitial ads, each a typed config item
 * holding a key from StringDecoder and a default value. The empty init method exists only to be
 * called from ConfigManager's config-list setup, and calling it loads the class, which creates all
 * nine static items.
 */
package com.kwad.components.ad.interstitial.config;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.elrivel.lithe.settings.StringDecoder;

public final class InterstitialConfig {
    /**
     * Defaults of 0 here and on the other items apply until ConfigManager supplies a value for the
     * key.
     */
    public static IntConfigItem showLimit = new IntConfigItem(StringDecoder.decode(""), 0);
    public static IntConfigItem clickLimit = new IntConfigItem(StringDecoder.decode(""), 0);
    public static IntConfigItem startupDelay = new IntConfigItem(StringDecoder.decode(""), 1);
    public static IntConfigItem retryCount = new IntConfigItem(StringDecoder.decode(""), 0);
    public static IntConfigItem maxCacheSize = new IntConfigItem(StringDecoder.decode(""), 999);
    public static IntConfigItem cacheExpireTime = new IntConfigItem(StringDecoder.decode(""), 0);
    public static BooleanConfigItem enableFlag = new BooleanConfigItem(StringDecoder.decode(""), false);
    public static IntConfigItem fallbackCount = new IntConfigItem(StringDecoder.decode(""), 0);
    public static IntConfigItem reloadInterval = new IntConfigItem(StringDecoder.decode(""), 3);

    @InvokeBy(invokerClass = ConfigManager.class, methodId = "initConfigList")
    public static void init() {
    }
}
