// Stand-in for the ad network SDK's typed config holder that ConfigManager reads (not published). Its items'
// config keys are the SDK's hidden strings, so they stay empty here: ConfigRegistry registers no item
// without a key, and each item keeps its default.
package com.kwad.sdk.core.config;

import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.ConfigItem;
import com.kwad.sdk.core.config.item.FloatConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.kwad.sdk.core.config.item.JsonConfigItem;
import com.kwad.sdk.core.config.item.LongConfigItem;
import com.kwad.sdk.core.config.item.StringConfigItem;
import com.kwad.sdk.core.config.item.StringListConfigItem;
import com.kwad.sdk.core.network.idc.model.IdcConfig;

import org.json.JSONObject;

import java.util.ArrayList;

public final class SdkConfigs {
    private static final String KEY_HIDDEN = "";

    public static final BooleanConfigItem boolSetting01 = new BooleanConfigItem(KEY_HIDDEN, false);
    public static final BooleanConfigItem boolSetting06 = new BooleanConfigItem(KEY_HIDDEN, false);
    public static final BooleanConfigItem boolSetting08 = new BooleanConfigItem(KEY_HIDDEN, false);
    public static final BooleanConfigItem boolSetting09 = new BooleanConfigItem(KEY_HIDDEN, false);
    public static final BooleanConfigItem boolSetting10 = new BooleanConfigItem(KEY_HIDDEN, false);
    public static final BooleanConfigItem boolSetting13 = new BooleanConfigItem(KEY_HIDDEN, false);
    public static final BooleanConfigItem boolSetting14 = new BooleanConfigItem(KEY_HIDDEN, false);
    public static final BooleanConfigItem boolSetting16 = new BooleanConfigItem(KEY_HIDDEN, false);
    public static final BooleanConfigItem boolSetting19 = new BooleanConfigItem(KEY_HIDDEN, false);
    public static final BooleanConfigItem boolSetting20 = new BooleanConfigItem(KEY_HIDDEN, false);
    public static final BooleanConfigItem boolSetting21 = new BooleanConfigItem(KEY_HIDDEN, false);
    public static final BooleanConfigItem boolSetting22 = new BooleanConfigItem(KEY_HIDDEN, false);
    public static final BooleanConfigItem boolSetting23 = new BooleanConfigItem(KEY_HIDDEN, false);
    public static final BooleanConfigItem boolSetting28 = new BooleanConfigItem(KEY_HIDDEN, false);
    public static final FloatConfigItem floatSetting01 = new FloatConfigItem(KEY_HIDDEN, 0f);
    public static final FloatConfigItem floatSetting02 = new FloatConfigItem(KEY_HIDDEN, 0f);
    public static final FloatConfigItem floatSetting03 = new FloatConfigItem(KEY_HIDDEN, 0f);
    public static final FloatConfigItem floatSetting04 = new FloatConfigItem(KEY_HIDDEN, 0f);
    public static final IntConfigItem intSetting01 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting05 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting06 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting07 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting08 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting09 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting10 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting11 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting12 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting13 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting14 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting15 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting16 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting17 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting18 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting20 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting21 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting22 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting23 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting27 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting28 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting29 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting31 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting32 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting36 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting37 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting38 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting39 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting40 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting41 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting42 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting43 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting45 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting46 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting47 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting48 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting49 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting50 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting51 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting52 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting53 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting54 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting55 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting57 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem intSetting59 = new IntConfigItem(KEY_HIDDEN, 0);
    public static final StringListConfigItem listSetting01 = new StringListConfigItem(KEY_HIDDEN, new ArrayList<String>());
    public static final StringListConfigItem listSetting02 = new StringListConfigItem(KEY_HIDDEN, new ArrayList<String>());
    public static final StringListConfigItem listSetting03 = new StringListConfigItem(KEY_HIDDEN, new ArrayList<String>());
    public static final StringListConfigItem listSetting04 = new StringListConfigItem(KEY_HIDDEN, new ArrayList<String>());
    public static final LongConfigItem longSetting01 = new LongConfigItem(KEY_HIDDEN, 0L);
    public static final LongConfigItem longSetting03 = new LongConfigItem(KEY_HIDDEN, 0L);
    public static final LongConfigItem longSetting04 = new LongConfigItem(KEY_HIDDEN, 0L);
    public static final StringConfigItem objectSetting01 = new StringConfigItem(KEY_HIDDEN, "");
    public static final StringConfigItem objectSetting02 = new StringConfigItem(KEY_HIDDEN, "");
    public static final StringConfigItem stringSetting01 = new StringConfigItem(KEY_HIDDEN, "");
    public static final StringConfigItem stringSetting02 = new StringConfigItem(KEY_HIDDEN, "");
    public static final StringConfigItem stringSetting07 = new StringConfigItem(KEY_HIDDEN, "");
    public static final StringConfigItem stringSetting08 = new StringConfigItem(KEY_HIDDEN, "");
    public static final StringConfigItem stringSetting09 = new StringConfigItem(KEY_HIDDEN, "");
    public static final StringConfigItem stringSetting10 = new StringConfigItem(KEY_HIDDEN, "");
    public static final IntConfigItem preloadSizeKb = new IntConfigItem(KEY_HIDDEN, 0);
    public static final IntConfigItem videoCacheMode = new IntConfigItem(KEY_HIDDEN, 0);
    public static final BooleanConfigItem hybridLoad = new BooleanConfigItem(KEY_HIDDEN, false);
    public static final StringListConfigItem trustedHosts = new StringListConfigItem(KEY_HIDDEN, new ArrayList<String>());
    public static final IdcSetting idcSetting = new IdcSetting();
    public static final DeviceIdSetting deviceIdSetting = new DeviceIdSetting();

    private SdkConfigs() {
    }

    /** Calling this loads the class and so creates (and registers) the items above. */
    public static void init() {
    }

    public static final class IdcSetting extends ConfigItem<IdcConfig> {
        IdcSetting() {
            super(KEY_HIDDEN, new IdcConfig());
        }

        @Override
        protected IdcConfig readJson(JSONObject json, String key) {
            IdcConfig config = new IdcConfig();
            JSONObject value = json.optJSONObject(key);
            if (value != null) {
                config.parseJson(value);
            }
            return config;
        }

        @Override
        protected String toPreference(IdcConfig value) {
            return value.toJson().toString();
        }

        @Override
        protected IdcConfig fromPreference(String stored) throws Exception {
            IdcConfig config = new IdcConfig();
            config.parseJson(new JSONObject(stored));
            return config;
        }
    }

    /** Device ids the host app configures remotely. */
    public static final class DeviceIdSetting extends JsonConfigItem {
        DeviceIdSetting() {
            super(KEY_HIDDEN, null);
        }

        private String get(String name) {
            JSONObject json = super.getValue();
            return json == null ? "" : json.optString(name);
        }

        public String getImei() {
            return get("imei");
        }

        public String getOaid() {
            return get("oaid");
        }
    }
}
