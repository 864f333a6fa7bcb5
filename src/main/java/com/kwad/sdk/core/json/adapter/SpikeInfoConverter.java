package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdProductInfo.SpikeInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class SpikeInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseSpikeInfo((SpikeInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return spikeInfoToJson((SpikeInfo) jsonModel, json);
    }

    private static void parseSpikeInfo(SpikeInfo spikeInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // endTime is a long, and the two stock counts are ints. optInt and optLong give 0 for
        // absent or non-numeric values.
        spikeInfo.endTime = json.optLong(StringDecoder.decode(""));
        spikeInfo.soldStock = json.optInt(StringDecoder.decode(""));
        spikeInfo.originalStock = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject spikeInfoToJson(SpikeInfo spikeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        long endTime = spikeInfo.endTime;
        if (endTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), endTime);
        }
        int soldStock = spikeInfo.soldStock;
        // A sold stock of 0 is dropped. With soldStock 0 and originalStock 100, only the original
        // stock key is written, and parsing that object restores soldStock as 0.
        if (soldStock != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), soldStock);
        }
        int originalStock = spikeInfo.originalStock;
        if (originalStock != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), originalStock);
        }
        return json;
    }
}
