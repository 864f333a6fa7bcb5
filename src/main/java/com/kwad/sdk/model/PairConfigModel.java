/*
 * Two-value config model whose fields default to -1, meaning absent, and round-trip through JSON
 * under looked-up keys. getInstance checks a FeatureService flag and returns the cached copy from
 * ConfigCache, or null when the feature is off.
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

public final class PairConfigModel extends ParsableModel implements JsonModel {
    public int primaryValue;
    public int secondaryValue;

    public PairConfigModel() {
        super();
        // -1 is the absent marker that fromJson also uses for missing keys.
        this.primaryValue = -1;
        this.secondaryValue = -1;
    }

    /**
     * Synchronized on the class; returns null when the feature is disabled, so callers must check
     * before use.
     */
    public static synchronized PairConfigModel getInstance() {
        if (!ServiceProvider.get(FeatureService.class).isPairConfigEnabled()) {
            return null;
        }
        return ConfigCache.getPairConfig();
    }

    private void fromJson(PairConfigModel cfg, JSONObject json) {
        if (json == null) {
            return;
        }
        // The explicit -1 default keeps a missing key distinct from a real 0; a null object leaves
        // both fields as they were.
        cfg.primaryValue = json.optInt(StringLookup.get(""), -1);
        cfg.secondaryValue = json.optInt(StringLookup.get(""), -1);
    }

    private static JSONObject writeJson(PairConfigModel cfg, JSONObject json) {
        JsonUtils.putValue(json, StringLookup.get(""), cfg.primaryValue);
        JsonUtils.putValue(json, StringLookup.get(""), cfg.secondaryValue);
        return json;
    }

    @Override
    public final void parseJson(@Nullable JSONObject json) {
        fromJson(this, json);
        // The base hook runs after the fields are filled.
        super.afterParseJson(json);
    }

    @Override
    public final JSONObject toJson() {
        JSONObject result = new JSONObject();
        result = writeJson(this, result);
        super.afterToJson(result);
        return result;
    }
}
