/*
 * Converts AdInfo.AdMaterialInfo, which holds a material type int, a video voice flag and a list
 * of material features parsed element by element. The defaults for the int and the boolean are
 * parsed from decoded strings on every call. All three fields are written back unconditionally.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdMaterialInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject src) {
        AdMaterialInfoConverter.readFromJson((AdInfo.AdMaterialInfo) model, src);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject src) {
        return AdMaterialInfoConverter.writeToJson((AdInfo.AdMaterialInfo) model, src);
    }

    private static void readFromJson(AdInfo.AdMaterialInfo ins, JSONObject src) {
        if (src == null) {
            return;
        }

        ins.materialType =
                src.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        ins.videoVoice =
                src.optBoolean(StringDecoder.decode(""), new Boolean(StringDecoder.decode("")).booleanValue());
        // The list is replaced on every non-null parse, so a missing array leaves it empty.
        ins.materialFeatureList = new java.util.ArrayList<>();
        JSONArray materialFeatureListArray = src.optJSONArray(StringDecoder.decode(""));
        if (materialFeatureListArray != null) {
            for (int i = 0; i < materialFeatureListArray.length(); i++) {
                AdInfo.AdMaterialInfo.MaterialFeature materialFeatureListItem = new AdInfo.AdMaterialInfo.MaterialFeature();
                // An element that is not an object reaches parseJson as null but is still added.
                materialFeatureListItem.parseJson(materialFeatureListArray.optJSONObject(i));
                ins.materialFeatureList.add(materialFeatureListItem);
            }
        }
    }

    private static JSONObject writeToJson(AdInfo.AdMaterialInfo ins, JSONObject src) {
        if (src == null) {
            src = new JSONObject();
        }

        // These fields are written even when they are zero, false or empty.
        JsonUtils.putValue(src, StringDecoder.decode(""), ins.materialType);
        JsonUtils.putValue(src, StringDecoder.decode(""), ins.videoVoice);
        JsonUtils.putValue(src, StringDecoder.decode(""), ins.materialFeatureList);
        return src;
  }
}
