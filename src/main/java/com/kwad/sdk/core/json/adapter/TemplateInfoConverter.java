package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.bridge.model.TemplateInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class TemplateInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseTemplateInfo((TemplateInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return templateInfoToJson((TemplateInfo) jsonModel, json);
    }

    private static void parseTemplateInfo(TemplateInfo templateInfo, JSONObject json) {
        // A null object leaves templateId unchanged, so it may still be null.
        if (json == null) {
            return;
        }
        templateInfo.templateId = json.optString(StringDecoder.decode(""));
        // A JSON null reads as the text "null" and becomes an empty string, so an id parsed from a
        // non-null object is never null.
        if (JSONObject.NULL.toString().equals(templateInfo.templateId)) {
            templateInfo.templateId = "";
        }
    }

    private static JSONObject templateInfoToJson(TemplateInfo templateInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String templateId = templateInfo.templateId;
        // Empty and null ids both write nothing, and both read back as an empty string.
        if (templateId != null && !templateId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), templateInfo.templateId);
        }
        return json;
    }
}
