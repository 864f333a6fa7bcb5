/*
 * Converts CommercialInfo: the status and code ints and a message string. Each is read with
 * org.json defaults and written only when it is non-zero or non-empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.report.CommercialInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class CommercialInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject src) {
        CommercialInfoConverter.readFromJson((CommercialInfo) model, src);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject src) {
        return CommercialInfoConverter.writeToJson((CommercialInfo) model, src);
    }

    private static void readFromJson(CommercialInfo ins, JSONObject src) {
        if (src == null) {
            return;
        }

        ins.status =
                src.optInt(StringDecoder.decode(""));
        ins.message =
                src.optString(StringDecoder.decode(""));
        // A JSON null or a literal "null" message becomes empty.
        if (JSONObject.NULL.toString().equals(ins.message)) {
            ins.message = "";
        }
        ins.code =
                src.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeToJson(CommercialInfo ins, JSONObject src) {
        if (src == null) {
            src = new JSONObject();
        }

        // Zero values are omitted, and optInt reads an absent key back as 0. For example, status
        // 0, message "" and code 7 write only the code key.
        if (ins.status != 0) {
            JsonUtils.putValue(src, StringDecoder.decode(""), ins.status);
        }
        if (ins.message != null && !ins.message.equals("")) {
            JsonUtils.putValue(src, StringDecoder.decode(""), ins.message);
        }
        if (ins.code != 0) {
            JsonUtils.putValue(src, StringDecoder.decode(""), ins.code);
        }
        return src;
  }
}
