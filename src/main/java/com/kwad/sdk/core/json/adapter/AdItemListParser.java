/*
 * Converts a CounterReportEvent's record list to and from a JSON array of objects. fillInfo
 * rebuilds the list from scratch and parses each array element into a new CounterRecord through
 * that record's own parseJson. toJsonObject hands the whole list to JsonUtils.putValue under one
 * key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.ParsableModel;
import com.kwad.sdk.diagnostics.ReportCounter.CounterRecord;
import com.kwad.sdk.diagnostics.ReportCounter.CounterReportEvent;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdItemListParser implements JsonConverter {
    @Override
    public final void fillInfo(JsonModel jsonModel, JSONObject jSONObject) {
        fillInfo((CounterReportEvent) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJsonObject(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonObject((CounterReportEvent) jsonModel, jSONObject);
    }

    private static void fillInfo(CounterReportEvent counterReportEvent, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The list is replaced before the array is looked up, so earlier records are dropped, and
        // a missing or non-array key leaves records empty but non-null.
        counterReportEvent.records = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                ParsableModel counterRecord = new CounterRecord();
                // optJSONObject gives null for an element that is not a JSON object, and that null
                // is passed to parseJson as is; records are appended in array order, duplicates
                // included.
                counterRecord.parseJson(optJSONArray.optJSONObject(i));
                ((List) counterReportEvent.records).add(counterRecord);
            }
        }
    }

    private static JSONObject toJsonObject(CounterReportEvent counterReportEvent, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), counterReportEvent.records);
        return jSONObject;
    }
}
