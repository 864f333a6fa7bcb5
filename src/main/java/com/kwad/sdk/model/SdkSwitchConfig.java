/*
 * Three-value switch config built from explicit values and round-tripped through JSON under
 * looked-up keys. getInstance returns the copy cached by ConfigCache only when FeatureService
 * enables it, and null otherwise.
 */
package com.kwad.sdk.model;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.ParsableModel;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.FeatureService;
import com.kwad.sdk.utils.ConfigCache;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringLookup;

import org.json.JSONObject;

public final class SdkSwitchConfig extends ParsableModel implements JsonModel {
    public int primaryValue;
    public int secondaryValue;
    public int tertiaryValue;

    /**
     * No defaults are applied; all three values come from the caller.
     */
    public SdkSwitchConfig(int primaryValue, int secondaryValue, int tertiaryValue) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.tertiaryValue = tertiaryValue;
    }

    /**
     * Synchronized on the class; null when the switch feature is off, so callers must check the
     * result.
     */
    public static synchronized SdkSwitchConfig getInstance() {
        if (!ServiceProvider.get(FeatureService.class).isSdkSwitchEnabled()) {
            return null;
        }
        return ConfigCache.getSwitchConfig();
    }

    private static void fromJson(SdkSwitchConfig cfg, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing key becomes -1, overwriting whatever the constructor stored, while a null
        // object keeps the constructor values.
        cfg.primaryValue = json.optInt(StringLookup.get(""), -1);
        cfg.secondaryValue = json.optInt(StringLookup.get(""), -1);
        cfg.tertiaryValue = json.optInt(StringLookup.get(""), -1);
    }

    private static JSONObject writeJson(SdkSwitchConfig cfg, JSONObject json) {
        // Each value is written under the same looked-up key fromJson reads, so a toJson then
        // parseJson pair returns the same three values.
        JsonUtils.putValue(json, StringLookup.get(""), cfg.primaryValue);
        JsonUtils.putValue(json, StringLookup.get(""), cfg.secondaryValue);
        JsonUtils.putValue(json, StringLookup.get(""), cfg.tertiaryValue);
        return json;
    }

    @Override
    public final void parseJson(@Nullable JSONObject json) {
        fromJson(this, json);
        super.afterParseJson(json);
    }

    @Override
    public final JSONObject toJson() {
        // The base afterToJson hook sees the object only after all three values are in it.
        JSONObject json = writeJson(this, new JSONObject());
        afterToJson(json);
        return json;
    }
}
