/*
 * Converts an AdProductInfo to and from a JSONObject. The public overrides cast the generic
 * JsonModel and hand off to private static helpers that do the field-by-field work. Parsing reads
 * string fields, a coupon array and a nested spike-info object under keys produced by
 * StringDecoder.decode. Serializing writes them back and leaves out empty strings, which matches
 * what parsing yields for an absent key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

final public class AdProductInfoJsonParser implements JsonConverter {
    /**
     * Fills the given model in place. A null JSON object returns at once and leaves every field of
     * the model as it was.
     */
    private static void parseJson(AdProductInfo AdProductInfo, JSONObject jSONObject) {
        if (jSONObject == null) return;

        AdProductInfo.icon = jSONObject.optString(StringDecoder.decode(""));
        // Any value that reads back as the text "null" is stored as an empty string, the same as a
        // missing key. That text is what JSONObject.NULL prints as.
        if (JSONObject.NULL.toString().equals(AdProductInfo.icon)) {
            AdProductInfo.icon = "";
        }

        AdProductInfo.name = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(AdProductInfo.name)) {
            AdProductInfo.name = "";
        }

        AdProductInfo.price = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(AdProductInfo.price)) {
            AdProductInfo.price = "";
        }

        AdProductInfo.originPrice = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(AdProductInfo.originPrice)) {
            AdProductInfo.originPrice = "";
        }

        // The list is replaced on every non-null parse, so coupons never carry over from an
        // earlier parse, and an absent or non-array value leaves the list empty. Each array
        // position adds one CouponInfo, so the list length equals the array length. Positions that
        // aren't objects reach CouponInfo.parseJson as null.
        AdProductInfo.couponList = new ArrayList<CouponInfo>();
        JSONArray jSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); i++) {
                CouponInfo couponInfo = new CouponInfo();
                couponInfo.parseJson(jSONArray.optJSONObject(i));
                AdProductInfo.couponList.add(couponInfo);
            }
        }

        AdProductInfo.volume = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(AdProductInfo.volume)) {
            AdProductInfo.volume = "";
        }

        AdProductInfo.rating = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(AdProductInfo.rating)) {
            AdProductInfo.rating = "";
        }

        // A fresh SpikeInfo is always created, even when the nested object is absent; in that case
        // it is parsed from null.
        AdProductInfo.seckillInfo = new AdProductInfo.SpikeInfo();
        AdProductInfo.seckillInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
    }

    /**
     * Writes into the caller's object when one is given, otherwise into a new one, and returns
     * whichever was used.
     */
    private static JSONObject toJson(AdProductInfo AdProductInfo, JSONObject jSONObject) {
        if (jSONObject == null) jSONObject = new JSONObject();

        if (AdProductInfo.icon != null && !AdProductInfo.icon.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdProductInfo.icon);
        }
        if (AdProductInfo.name != null && !AdProductInfo.name.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdProductInfo.name);
        }
        if (AdProductInfo.price != null && !AdProductInfo.price.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdProductInfo.price);
        }
        if (AdProductInfo.originPrice != null && !AdProductInfo.originPrice.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdProductInfo.originPrice);
        }
        // Unlike the string fields, the coupon list and the spike info are written without an
        // emptiness check.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdProductInfo.couponList);
        if (AdProductInfo.volume != null && !AdProductInfo.volume.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdProductInfo.volume);
        }
        if (AdProductInfo.rating != null && !AdProductInfo.rating.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdProductInfo.rating);
        }
        JsonUtils.putModel(jSONObject, StringDecoder.decode(""), AdProductInfo.seckillInfo);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // A model that is not an AdProductInfo fails here with ClassCastException.
        parseJson((AdProductInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdProductInfo) jsonModel, jSONObject);
    }
}
