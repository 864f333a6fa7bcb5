/*
 * Converts a commercial model between its fields and a JSONObject: three long identifiers, two
 * template strings, and an error code with its message. The interface methods cast the model and
 * pass it to static helpers, so the converter must only be handed that model type. Reading falls
 * back to 0 or "" for missing keys, and writing omits those same values, so an omitted field reads
 * back as 0 or "", and a null string becomes "".
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class bk implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        a((com.kwad.sdk.commercial.c.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((com.kwad.sdk.commercial.c.a) jsonModel, json);
    }

    private static void a(com.kwad.sdk.commercial.c.a commercialBase, JSONObject json) {
        if (json == null) {
            return;
        }
        // Identifiers are read as long; optLong truncates a value stored as a floating-point
        // number, and a missing key gives 0.
        commercialBase.creativeId = json.optLong(StringDecoder.decode(""));
        commercialBase.llsid = json.optLong(StringDecoder.decode(""));
        commercialBase.posId = json.optLong(StringDecoder.decode(""));
        commercialBase.templateId = json.optString(StringDecoder.decode(""));
        // A JSON null template id arrives from optString as the text "null" and is reset to "".
        // The same normalization is applied to the version and the error message below.
        if (JSONObject.NULL.toString().equals(commercialBase.templateId)) {
            commercialBase.templateId = "";
        }
        commercialBase.templateVersion = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(commercialBase.templateVersion)) {
            commercialBase.templateVersion = "";
        }
        commercialBase.errorCode = json.optInt(StringDecoder.decode(""));
        commercialBase.errorMsg = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(commercialBase.errorMsg)) {
            commercialBase.errorMsg = "";
        }
    }

    private static JSONObject b(com.kwad.sdk.commercial.c.a commercialBase, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (commercialBase.creativeId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), commercialBase.creativeId);
        }
        if (commercialBase.llsid != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), commercialBase.llsid);
        }
        if (commercialBase.posId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), commercialBase.posId);
        }
        String templateId = commercialBase.templateId;
        if (templateId != null && !templateId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), commercialBase.templateId);
        }
        String templateVersion = commercialBase.templateVersion;
        if (templateVersion != null && !templateVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), commercialBase.templateVersion);
        }
        // An error code of 0 is not written, so on reading it cannot be told apart from a missing
        // code.
        if (commercialBase.errorCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), commercialBase.errorCode);
        }
        String errorMsg = commercialBase.errorMsg;
        if (errorMsg != null && !errorMsg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), commercialBase.errorMsg);
        }
        return json;
    }
}
