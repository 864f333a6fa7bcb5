/*
 * Converts an HttpDnsInfo model to and from JSON. The JsonConverter entry points cast the generic
 * model and pass it to private static reader and writer methods. Reading fills three IpInfo lists,
 * each from its own JSON array, and writing puts the three lists back under their keys.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ep implements JsonConverter {

    @Override
    public void a(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException if a model of any other type is passed in.
        a((HttpDnsInfo) jsonModel, jsonObject);
    }

    @Override
    public JSONObject b(JsonModel jsonModel, JSONObject jsonObject) {
        return b((HttpDnsInfo) jsonModel, jsonObject);
    }

    private static void a(HttpDnsInfo httpDnsInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Each list is replaced with a fresh one before it is filled. After a non-null parse the
        // list is never null, even when its key is missing, and it holds only entries from this
        // JSON.
        httpDnsInfo.recommendList = new ArrayList<>();
        JSONArray optJSONArray1 = jsonObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray1 != null) {
            // An array of three objects yields three IpInfo entries in array order. optJSONObject
            // gives null for an element that is not an object, and that null is still passed to
            // parseJson.
            for (int i1 = 0; i1 < optJSONArray1.length(); i1++) {
                HttpDnsInfo.IpInfo ipInfo = new HttpDnsInfo.IpInfo();
                ipInfo.parseJson(optJSONArray1.optJSONObject(i1));
                httpDnsInfo.recommendList.add(ipInfo);
            }
        }
        httpDnsInfo.backUpList = new ArrayList<>();
        JSONArray optJSONArray2 = jsonObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray2 != null) {
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                HttpDnsInfo.IpInfo ipInfo2 = new HttpDnsInfo.IpInfo();
                ipInfo2.parseJson(optJSONArray2.optJSONObject(i2));
                httpDnsInfo.backUpList.add(ipInfo2);
            }
        }
        httpDnsInfo.otherList = new ArrayList<>();
        JSONArray optJSONArray3 = jsonObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray3 != null) {
            for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
                HttpDnsInfo.IpInfo ipInfo3 = new HttpDnsInfo.IpInfo();
                ipInfo3.parseJson(optJSONArray3.optJSONObject(i3));
                httpDnsInfo.otherList.add(ipInfo3);
            }
        }
    }

    private static JSONObject b(HttpDnsInfo httpDnsInfo, JSONObject jsonObject) {
        // With a null target the writer builds and returns a new object. Otherwise it adds keys to
        // the caller's object and returns that same object.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // The lists are written without any null or empty check.
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), httpDnsInfo.recommendList);
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), httpDnsInfo.backUpList);
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), httpDnsInfo.otherList);
        return jsonObject;
    }
}
