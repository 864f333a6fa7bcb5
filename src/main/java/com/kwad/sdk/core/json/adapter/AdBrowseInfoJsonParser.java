/*
 * Converts an ad-browse style record to and from a JSONObject. fromJson reads two integers and one
 * string, and toJson writes back only the values that differ from their defaults. Both public
 * methods cast the model first, so passing any other JsonModel type throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class AdBrowseInfoJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel model, JSONObject object) {
        parseFields((AdStyleInfo.AdBrowseInfo) model, object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return writeFields((AdStyleInfo.AdBrowseInfo) model, object);
    }

    private static void parseFields(AdStyleInfo.AdBrowseInfo info, JSONObject object) {
        // A null source returns at once and leaves every field as it was, rather than resetting
        // it.
        if (object == null) {
            return;
        }

        info.enableAdBrowse = object.optInt(StringDecoder.decode(""));
        info.adBrowseDuration = object.optInt(StringDecoder.decode(""));
        info.rewardDescription = object.optString(StringDecoder.decode(""));
        // optString gives the text "null" for a JSON null value, so that text is turned into an
        // empty string. A real "null" string value is turned into an empty string too.
        if (JSONObject.NULL.toString().equals(info.rewardDescription)) {
            info.rewardDescription = "";
        }
    }

    private static JSONObject writeFields(AdStyleInfo.AdBrowseInfo info, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }

        // Zero, null and empty values are left out, so reading the result back gives the same
        // defaults the parser produces for absent keys.
        if (info.enableAdBrowse != 0) {
            JsonUtils.putValue(object, StringDecoder.decode(""), info.enableAdBrowse);
        }
        if (info.adBrowseDuration != 0) {
            JsonUtils.putValue(object, StringDecoder.decode(""), info.adBrowseDuration);
        }
        if (info.rewardDescription != null && !info.rewardDescription.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(""), info.rewardDescription);
        }
        return object;
    }
}
