package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.imageloader.ImageLoaderInfo;
import com.kwad.sdk.utils.t;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class et implements d_2 {

    @Override
    public void a(b_2 jsonModel, JSONObject jsonObject) {
        a((ImageLoaderInfo) jsonModel, jsonObject);
    }

    @Override
    public JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((ImageLoaderInfo) jsonModel, jsonObject);
    }

    private static void a(ImageLoaderInfo imageLoaderInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        imageLoaderInfo.totalCount = jsonObject.optInt(StringDecoder.decode(""));
        imageLoaderInfo.failedCount = jsonObject.optInt(StringDecoder.decode(""));
        imageLoaderInfo.successCount = jsonObject.optInt(StringDecoder.decode(""));
        imageLoaderInfo.duration = jsonObject.optDouble(StringDecoder.decode(""));
    }

    private static JSONObject b(ImageLoaderInfo imageLoaderInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (imageLoaderInfo.totalCount != 0) {
            t.putValue(jsonObject, StringDecoder.decode(""), imageLoaderInfo.totalCount);
        }
        if (imageLoaderInfo.failedCount != 0) {
            t.putValue(jsonObject, StringDecoder.decode(""), imageLoaderInfo.failedCount);
        }
        if (imageLoaderInfo.successCount != 0) {
            t.putValue(jsonObject, StringDecoder.decode(""), imageLoaderInfo.successCount);
        }
        if (imageLoaderInfo.duration != 0.0d) {
            t.putValue(jsonObject, StringDecoder.decode(""), imageLoaderInfo.duration);
        }
        return jsonObject;
    }
}
