/*
 * Declares static configuration items for the splash screen, each built from a decoded key and a
 * default value. There are two millisecond times, two text items and two switches. The items are
 * created when the class loads, and init has an empty body, so calling it from the config
 * manager's list setup only forces that loading.
 */
package com.kwad.components.ad.splashscreen.config;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.kwad.sdk.core.config.item.StringConfigItem;
import com.elrivel.lithe.settings.StringDecoder;

public final class SplashConfig {

    /**
     * Defaults to 5000 ms, while splashMinDisplayTime below defaults to 500 ms.
     */
    public static IntConfigItem splashDisplayTime = new IntConfigItem(StringDecoder.decode(""), 5000);

    public static StringConfigItem splashSkipText = new StringConfigItem(StringDecoder.decode(""), "");

    public static StringConfigItem splashSkipFormat = new StringConfigItem(StringDecoder.decode(""), StringDecoder.decode(""));

    public static BooleanConfigItem enablePreload = new BooleanConfigItem(StringDecoder.decode(""), true);

    public static BooleanConfigItem enableCache = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static IntConfigItem splashMinDisplayTime = new IntConfigItem(StringDecoder.decode(""), 500);

    @InvokeBy(invokerClass = ConfigManager.class, methodId = "initConfigList")
    public static void init() {
    }
}
