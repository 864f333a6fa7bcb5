/*
 * One sensor reading with its type, timestamp and a list of float values, serialized to JSON. The
 * type and timestamp are written by writeJson, and the value list is added in the afterToJson
 * override, which toJson calls last.
 */
package com.kwad.sdk.model;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.ParsableModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringLookup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SensorDataModel extends ParsableModel implements JsonModel {
    public int sensorType;
    public List<Float> values;
    public long timestamp;

    public SensorDataModel() {
        super();
        // -1 marks no sensor type yet; values starts empty and timestamp at 0.
        this.sensorType = -1;
        this.values = new ArrayList();
        this.timestamp = 0;
    }

    private void fromJson(SensorDataModel model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.sensorType = json.optInt(StringLookup.get(""));
        model.timestamp = json.optLong(StringLookup.get(""));
        // A fresh list on every parse stops repeated parses from appending to old readings; a null
        // object leaves the previous list alone.
        model.values = new ArrayList<>();
        JSONArray array = json.optJSONArray(StringLookup.get(""));
        // A missing array gives an empty list; a non-numeric element comes back from optDouble as
        // NaN and is stored as a NaN float.
        for (int i = 0; array != null && i < array.length(); i++) {
            model.values.add((float) array.optDouble(i));
        }
    }

    private static JSONObject writeJson(SensorDataModel model, JSONObject json) {
        // Only type and timestamp here; the value list is written afterwards in afterToJson.
        JsonUtils.putValue(json, StringLookup.get(""), model.sensorType);
        JsonUtils.putValue(json, StringLookup.get(""), model.timestamp);
        return json;
    }

    @Override
    public final void afterToJson(JSONObject json) {
        super.afterToJson(json);
        JsonUtils.putValue(json, StringLookup.get(""), this.values);
    }

    @Override
    public final void parseJson(@Nullable JSONObject json) {
        fromJson(this, json);
        super.afterParseJson(json);
    }

    @Override
    public final JSONObject toJson() {
        JSONObject result = new JSONObject();
        result = writeJson(this, result);
        this.afterToJson(result);
        return result;
    }
}
