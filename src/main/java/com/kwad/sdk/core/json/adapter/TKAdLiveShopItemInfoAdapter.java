/*
 * Converts the four string fields of a TKAdLiveShopItemInfo (item id, image URL, title and price)
 * to and from a JSONObject. Parsing overwrites each field on its own with the entry's text or "".
 * Serializing emits only the non-empty fields, so both directions agree that "" means missing.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class TKAdLiveShopItemInfoAdapter implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((TKAdLiveShopItemInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((TKAdLiveShopItemInfo) jsonModel, json);
    }

    private static void parseJson(TKAdLiveShopItemInfo shopItemInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing key gives "", and a JSON null, which optString returns as "null", is rewritten
        // to "". itemId is therefore never null after parsing.
        shopItemInfo.itemId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(shopItemInfo.itemId)) {
            shopItemInfo.itemId = "";
        }
        shopItemInfo.imageUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(shopItemInfo.imageUrl)) {
            shopItemInfo.imageUrl = "";
        }
        shopItemInfo.title = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(shopItemInfo.title)) {
            shopItemInfo.title = "";
        }
        // price is kept as text: optString converts a numeric entry such as 9.9 into the string
        // "9.9", and no number parsing happens here.
        shopItemInfo.price = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(shopItemInfo.price)) {
            shopItemInfo.price = "";
        }
    }

    /**
     * Each field is checked on its own. A model with only itemId set yields a one-entry object,
     * added to the caller's JSONObject if one is given.
     */
    private static JSONObject toJson(TKAdLiveShopItemInfo shopItemInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (shopItemInfo.itemId != null && !shopItemInfo.itemId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), shopItemInfo.itemId);
        }
        if (shopItemInfo.imageUrl != null && !shopItemInfo.imageUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), shopItemInfo.imageUrl);
        }
        if (shopItemInfo.title != null && !shopItemInfo.title.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), shopItemInfo.title);
        }
        if (shopItemInfo.price != null && !shopItemInfo.price.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), shopItemInfo.price);
        }
        return json;
    }
}
