// Stands in for the ad network SDK's base model: reads and writes itself through its class's converter.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.json.ConverterTable;

import org.json.JSONObject;

public abstract class ParsableModel implements JsonModel {
    @Override
    public void parseJson(JSONObject json) {
        JsonConverter converter = ConverterTable.get(getClass());
        if (converter != null) {
            converter.parseJson(this, json);
        }
        afterParseJson(json);
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonConverter converter = ConverterTable.get(getClass());
        if (converter != null) {
            converter.toJson(this, json);
        }
        afterToJson(json);
        return json;
    }

    public void afterParseJson(JSONObject json) {
    }

    public void afterToJson(JSONObject json) {
    }
}
