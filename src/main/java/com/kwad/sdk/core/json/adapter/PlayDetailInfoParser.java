/*
 * Converts an AdStyleInfo.PlayDetailInfo to and from JSON: an int type plus six nested models. On
 * read, each nested model is built new and filled by its own parseJson; on write, each is handed
 * to JsonUtils.putModel. Keys, not the order of the calls, decide which JSON value goes to which
 * field.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class PlayDetailInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((AdStyleInfo.PlayDetailInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AdStyleInfo.PlayDetailInfo) jsonModel, jsonObject);
    }

    private static void readFields(AdStyleInfo.PlayDetailInfo playDetailInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A missing or non-numeric type reads as 0, which is the same value writeFields leaves
        // out.
        playDetailInfo.type = jsonObject.optInt(StringDecoder.decode(""));
        // Each nested model is replaced by a new instance before parsing, so a second call on the
        // same PlayDetailInfo never merges with earlier nested data. Its parseJson receives null
        // when optJSONObject finds no object under the key.
        playDetailInfo.detailWebCardInfo = new AdStyleInfo.PlayDetailInfo.DetailWebCardInfo();
        playDetailInfo.detailWebCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        playDetailInfo.detailTopToolBarInfo = new AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo();
        playDetailInfo.detailTopToolBarInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        playDetailInfo.actionBarInfo = new AdStyleInfo.PlayDetailInfo.ActionBarInfo();
        playDetailInfo.actionBarInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        playDetailInfo.patchAdInfo = new AdStyleInfo.PlayDetailInfo.PatchAdInfo();
        playDetailInfo.patchAdInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        playDetailInfo.detailCommonInfo = new AdStyleInfo.PlayDetailInfo.DetailCommonInfo();
        playDetailInfo.detailCommonInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        playDetailInfo.drawAdInfo = new AdStyleInfo.PlayDetailInfo.DrawAdInfo();
        playDetailInfo.drawAdInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject writeFields(AdStyleInfo.PlayDetailInfo playDetailInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // type is written only when it is non-zero. A type of 0 leaves the key out, and reading
        // that output back still yields 0.
        if (playDetailInfo.type != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), playDetailInfo.type);
        }
        // The six nested models go through putModel unconditionally in this method, whatever their
        // content.
        com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, StringDecoder.decode(""), playDetailInfo.detailWebCardInfo);
        com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, StringDecoder.decode(""), playDetailInfo.detailTopToolBarInfo);
        com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, StringDecoder.decode(""), playDetailInfo.actionBarInfo);
        com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, StringDecoder.decode(""), playDetailInfo.patchAdInfo);
        com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, StringDecoder.decode(""), playDetailInfo.detailCommonInfo);
        com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, StringDecoder.decode(""), playDetailInfo.drawAdInfo);
        return jsonObject;
    }
}
