/*
 * Holds the reward ad's tunable settings as static config items, each built from a key passed
 * through StringDecoder.decode and a default value that applies until a configured value replaces
 * it. The items are created by the static field initializers when the class is first initialized,
 * and the empty init method exists only so that the caller named in its annotation can force that
 * initialization.
 */
package com.kwad.components.ad.reward.config;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.FloatConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.kwad.sdk.core.config.item.StringConfigItem;
import com.elrivel.lithe.settings.StringDecoder;

/**
 * @description: 激励广告配置类
 */
public final class RewardConfig {
    /**
     * Has no body; calling it initializes the class, so every config item field below is
     * constructed before anything reads it.
     */
    @InvokeBy(
        invokerClass = ConfigManager.class,
        methodId = "initConfigList"
    )
    public static void init() {

    }

    public static IntConfigItem configIntA = new IntConfigItem(StringDecoder.decode(""), 0);
    /**
     * Defaults to 15, unlike the integer items around it that default to 0.
     */
    public static IntConfigItem configIntB = new IntConfigItem(StringDecoder.decode(""), 15);
    public static IntConfigItem configIntC = new IntConfigItem(StringDecoder.decode(""), 0);

    public static BooleanConfigItem configBoolA = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static StringConfigItem configStringA = new StringConfigItem(StringDecoder.decode(""), "");

    public static StringConfigItem configStringB = new StringConfigItem(StringDecoder.decode(""), "");

    public static IntConfigItem configIntD = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem configIntE = new IntConfigItem(StringDecoder.decode(""), 0);

    public static IntConfigItem configIntF = new IntConfigItem(StringDecoder.decode(""), 0);

    /**
     * Defaults to 3000; the name suggests milliseconds, but nothing in this class converts or
     * checks the unit.
     */
    public static IntConfigItem configDelayMillis = new IntConfigItem(StringDecoder.decode(""), 3000);

    /**
     * Defaults to 1, where most integer items here default to 0.
     */
    public static IntConfigItem configIntG = new IntConfigItem(StringDecoder.decode(""), 1);

    /**
     * The only float item, with a default of 0f.
     */
    public static FloatConfigItem configFloatA = new FloatConfigItem(StringDecoder.decode(""), 0f);

    public static BooleanConfigItem configBoolB = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static IntConfigItem configIntH = new IntConfigItem(StringDecoder.decode(""), 0);

    public static BooleanConfigItem configBoolC = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static IntConfigItem configIntI = new IntConfigItem(StringDecoder.decode(""), 0);

    public static BooleanConfigItem configBoolD = new BooleanConfigItem(StringDecoder.decode(""), false);

    public static BooleanConfigItem configBoolE = new BooleanConfigItem(StringDecoder.decode(""), false);
}
