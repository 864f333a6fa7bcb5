/*
 * Converts ImageLoaderInfo's three int counters and its double duration to and from JSON. Reading
 * takes each key into its field, and writing omits any value equal to zero.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.imageloader.ImageLoaderInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class et implements JsonConverter {

    @Override
    public void a(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException for any other model type.
        a((ImageLoaderInfo) jsonModel, jsonObject);
    }

    @Override
    public JSONObject b(JsonModel jsonModel, JSONObject jsonObject) {
        return b((ImageLoaderInfo) jsonModel, jsonObject);
    }

    private static void a(ImageLoaderInfo imageLoaderInfo, JSONObject jsonObject) {
        // A null source leaves all four fields unchanged.
        if (jsonObject == null) {
            return;
        }
        // optInt returns 0 for a missing or non-numeric key.
        imageLoaderInfo.totalCount = jsonObject.optInt(StringDecoder.decode(""));
        imageLoaderInfo.failedCount = jsonObject.optInt(StringDecoder.decode(""));
        imageLoaderInfo.successCount = jsonObject.optInt(StringDecoder.decode(""));
        // optDouble returns NaN, not 0, for a missing or non-numeric key. An absent duration
        // therefore leaves a different value behind than the counters do.
        imageLoaderInfo.duration = jsonObject.optDouble(StringDecoder.decode(""));
    }

    private static JSONObject b(ImageLoaderInfo imageLoaderInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A counter of 0 is skipped, so a zero count and a missing count read back the same way.
        if (imageLoaderInfo.totalCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), imageLoaderInfo.totalCount);
        }
        if (imageLoaderInfo.failedCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), imageLoaderInfo.failedCount);
        }
        if (imageLoaderInfo.successCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), imageLoaderInfo.successCount);
        }
        // The comparison is exact, so only 0.0 and -0.0 are skipped. NaN is not equal to 0.0 and
        // passes this check.
        if (imageLoaderInfo.duration != 0.0d) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), imageLoaderInfo.duration);
        }
        return jsonObject;
    }
}
