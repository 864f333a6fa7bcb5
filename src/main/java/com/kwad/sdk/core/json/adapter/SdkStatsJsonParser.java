/*
 * Converts an SdkStats record to and from a JSONObject: an int status plus long startTime and
 * costTime, each under a key from StringDecoder.decode. The public overrides cast the model and
 * delegate to private static methods. Zero values are omitted on write and default back to 0 on
 * read.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.stats.SdkStats;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class SdkStatsJsonParser implements JsonConverter {
    /**
     * With a null json nothing changes. Otherwise all three fields are overwritten, and any absent
     * or non-numeric value becomes 0.
     */
    private static void readJson(SdkStats stats, JSONObject json) {
        if (json == null) {
            return;
        }
        stats.status = json.optInt(StringDecoder.decode(""));
        stats.startTime = json.optLong(StringDecoder.decode(""));
        stats.costTime = json.optLong(StringDecoder.decode(""));
    }

    /**
     * Writes into the supplied object, or a new one when json is null, and returns it.
     */
    private static JSONObject writeJson(SdkStats stats, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A status of 0 is treated as unset, so stats with only costTime 120 yield a single-key
        // object.
        if (stats.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.status);
        }
        if (stats.startTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.startTime);
        }
        if (stats.costTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.costTime);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void readJson(JsonModel jsonModel, JSONObject json) {
        readJson((SdkStats) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject writeJson(JsonModel jsonModel, JSONObject json) {
        return writeJson((SdkStats) jsonModel, json);
    }
}
