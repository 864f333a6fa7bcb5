/*
 * Converts AdMatrixInfo: two nested models, styles and adDataV2, each parsed by its own parseJson
 * from a sub-object, plus a list of MatrixTag. Writing uses putModel for the nested models and
 * putValue for the list. A null source leaves all three fields untouched.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdMatrixInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject src) {
        AdMatrixInfoConverter.readFromJson((AdMatrixInfo) model, src);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject src) {
        return AdMatrixInfoConverter.writeToJson((AdMatrixInfo) model, src);
    }

    private static void readFromJson(AdMatrixInfo ins, JSONObject src) {
        if (src == null) {
            return;
        }

        // Both nested models are always new instances, even when their sub-object is missing; in
        // that case their parseJson receives null. After any non-null parse, styles and adDataV2
        // are therefore never null.
        ins.styles = new AdMatrixInfo.Styles();
        ins.styles.parseJson(src.optJSONObject(StringDecoder.decode("")));
        ins.adDataV2 = new AdMatrixInfo.AdDataV2();
        ins.adDataV2.parseJson(src.optJSONObject(StringDecoder.decode("")));
        // The tag list is rebuilt on every non-null parse, so a missing array gives an empty list.
        // Elements that are not objects are still added after parsing a null source.
        ins.tag = new java.util.ArrayList<AdMatrixInfo.MatrixTag>();
        JSONArray tagArray = src.optJSONArray(StringDecoder.decode(""));
        if (tagArray != null) {
            for (int i = 0; i < tagArray.length(); i++) {
                AdMatrixInfo.MatrixTag tagItem = new AdMatrixInfo.MatrixTag();
                tagItem.parseJson(tagArray.optJSONObject(i));
                ins.tag.add(tagItem);
            }
        }
    }

    private static JSONObject writeToJson(AdMatrixInfo ins, JSONObject src) {
        if (src == null) {
            src = new JSONObject();
        }

        // Nested models go through putModel and the tag list through putValue; all three are
        // written without checks for empty values.
        JsonUtils.putModel(src, StringDecoder.decode(""), ins.styles);
        JsonUtils.putModel(src, StringDecoder.decode(""), ins.adDataV2);
        JsonUtils.putValue(src, StringDecoder.decode(""), ins.tag);
        return src;
  }
}
