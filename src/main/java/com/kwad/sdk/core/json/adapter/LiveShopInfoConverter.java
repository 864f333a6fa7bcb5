/*
 * Maps AdLiveItemShopInfo to and from JSON by casting the generic model. Parsing fills status and
 * three string fields. Serializing writes only fields that differ from their defaults, so missing
 * keys read back as those defaults.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class LiveShopInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // Any model that is not an AdLiveItemShopInfo fails here with ClassCastException.
        fillShopInfo((WebCardRegisterLiveShopListener.AdLiveItemShopInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildShopJson((WebCardRegisterLiveShopListener.AdLiveItemShopInfo) jsonModel, json);
    }

    /**
     * A missing key yields 0 for status and "" for the strings, because those are the optInt and
     * optString fallbacks.
     */
    private static void fillShopInfo(WebCardRegisterLiveShopListener.AdLiveItemShopInfo shopInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        shopInfo.status = json.optInt(StringDecoder.decode(""));
        // optString returns "null" for JSON null values; store those as empty
        shopInfo.title = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(shopInfo.title)) {
            shopInfo.title = "";
        }
        shopInfo.url = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(shopInfo.url)) {
            shopInfo.url = "";
        }
        shopInfo.price = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(shopInfo.price)) {
            shopInfo.price = "";
        }
    }

    /**
     * Fills the given object and returns it, creating a new one only when null is passed.
     */
    private static JSONObject buildShopJson(WebCardRegisterLiveShopListener.AdLiveItemShopInfo shopInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A status of 0 is omitted. Parsing a missing key then gives 0 again, so the value
        // survives a round trip.
        if (shopInfo.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), shopInfo.status);
        }
        String title = shopInfo.title;
        // Null and empty strings are skipped alike, so both read back as "" after parsing.
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), shopInfo.title);
        }
        String url = shopInfo.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), shopInfo.url);
        }
        String price = shopInfo.price;
        if (!(price == null || price.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), shopInfo.price);
        }
        return json;
    }
}
