/*
 * Handles the three integer display settings of AdStyleInfo.PlayDetailInfo.DetailCommonInfo, read
 * through optInt and written only when non-zero. A missing key and a zero value are treated alike,
 * so zero survives a write and read cycle.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class DetailCommonInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((AdStyleInfo.PlayDetailInfo.DetailCommonInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject p) {
        return toJsonObject((AdStyleInfo.PlayDetailInfo.DetailCommonInfo) json, p);
    }

    private static void fromJson(AdStyleInfo.PlayDetailInfo.DetailCommonInfo mo, JSONObject json) {
        if (json == null) {
            return;
        }

        // optInt also accepts numeric strings and doubles, truncating toward zero, so 3.9 becomes
        // 3 and a missing key becomes 0.
        mo.middleEndcardShowTime = json.optInt(StringDecoder.decode(""));
        mo.rewardFullClickSwitch = json.optInt(StringDecoder.decode(""));
        mo.rewardInteractionType = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJsonObject(AdStyleInfo.PlayDetailInfo.DetailCommonInfo mo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // Zero is left out, matching the 0 that optInt returns for the absent key on the next
        // parse.
        if (mo.middleEndcardShowTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), mo.middleEndcardShowTime);
        }
        if (mo.rewardFullClickSwitch != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), mo.rewardFullClickSwitch);
        }
        if (mo.rewardInteractionType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), mo.rewardInteractionType);
        }
        return json;
    }
}
