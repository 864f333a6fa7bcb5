// Stands in for the ad network SDK's one-number answer to the web page's script.
// It has no converter among the given ones, so it reads and writes its field under its name.
package com.kwad.components.core.webview.bridge.model;

import com.kwad.sdk.core.response.model.ParsableModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public class IntResult extends ParsableModel {
    public int value;

    @Override
    public void parseJson(JSONObject json) {
        if (json != null) {
            value = json.optInt("value");
        }
        afterParseJson(json);
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, "value", value);
        afterToJson(json);
        return json;
    }
}
