/*
 * Maps a CrashMonitorInfo to and from JSON by passing its monitorConfig field to MonitorConfig's
 * own parseJson on read and to JsonUtils.putModel on write, under one decoded key. parseJson and
 * toJson only cast the model and hand off to the private static helpers, so passing any other
 * JsonModel type throws a ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.config.CrashMonitorInfo;
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class CrashMonitorConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((CrashMonitorInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((CrashMonitorInfo) jsonModel, jsonObject);
    }

    private static void readFields(CrashMonitorInfo crashMonitorInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A fresh MonitorConfig replaces any earlier one on each parse, even when the key is
        // absent; optJSONObject then yields null and the nested parseJson receives that null.
        crashMonitorInfo.monitorConfig = new MonitorConfig();
        crashMonitorInfo.monitorConfig.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject writeFields(CrashMonitorInfo crashMonitorInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // When the caller passes null, a new object is built and returned; otherwise the given
        // object is filled in place and returned.
        JsonUtils.putModel(jsonObject, StringDecoder.decode(""), crashMonitorInfo.monitorConfig);
        return jsonObject;
    }
}
