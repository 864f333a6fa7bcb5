/*
 * Reads and writes a crash monitoring config model made of four string lists, one list of nested
 * objects that parse themselves, three numbers with explicit fallbacks, and one plain integer. The
 * interface methods cast the model and forward it to the static helpers. Given a non-null object,
 * reading replaces each list with a fresh ArrayList, so a missing key gives an empty list rather
 * than keeping old entries. Writing puts every list and the three fallback-backed numbers
 * unconditionally; only the last integer depends on being non-zero.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class bm implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        a((com.kwad.sdk.crash.online.monitor.a.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((com.kwad.sdk.crash.online.monitor.a.a) jsonModel, json);
    }

    private static void a(com.kwad.sdk.crash.online.monitor.a.a monitorConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        monitorConfig.aES = new ArrayList();
        JSONArray firstArray = json.optJSONArray(StringDecoder.decode(""));
        if (firstArray != null) {
            for (int i = 0; i < firstArray.length(); i++) {
                // Each element is cast to String, so a number, a nested value or a JSON null in
                // the array throws ClassCastException. For example, ["a", 1] fails at index 1
                // after "a" has already been added.
                monitorConfig.aES.add((String) firstArray.opt(i));
            }
        }
        monitorConfig.aET = new ArrayList();
        JSONArray secondArray = json.optJSONArray(StringDecoder.decode(""));
        if (secondArray != null) {
            for (int i = 0; i < secondArray.length(); i++) {
                monitorConfig.aET.add((String) secondArray.opt(i));
            }
        }
        monitorConfig.aEU = new ArrayList();
        JSONArray thirdArray = json.optJSONArray(StringDecoder.decode(""));
        if (thirdArray != null) {
            for (int i = 0; i < thirdArray.length(); i++) {
                monitorConfig.aEU.add((String) thirdArray.opt(i));
            }
        }
        monitorConfig.aEV = new ArrayList();
        JSONArray fourthArray = json.optJSONArray(StringDecoder.decode(""));
        if (fourthArray != null) {
            for (int i = 0; i < fourthArray.length(); i++) {
                monitorConfig.aEV.add((String) fourthArray.opt(i));
            }
        }
        monitorConfig.aEW = new ArrayList();
        JSONArray infoArray = json.optJSONArray(StringDecoder.decode(""));
        if (infoArray != null) {
            for (int i = 0; i < infoArray.length(); i++) {
                // A new element object is created for each array entry and fills itself via
                // parseJson from optJSONObject, which gives null when the entry is not an object.
                com.kwad.sdk.crash.online.monitor.a.b info = new com.kwad.sdk.crash.online.monitor.a.b();
                info.parseJson(infoArray.optJSONObject(i));
                monitorConfig.aEW.add(info);
            }
        }
        // These three take their fallback from a decoded string parsed by Integer, Integer and
        // Double; a string that fails to parse throws NumberFormatException before aFa is read.
        monitorConfig.aEY = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        monitorConfig.aEZ = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        monitorConfig.anj = json.optDouble(StringDecoder.decode(""), new Double(StringDecoder.decode("")).doubleValue());
        monitorConfig.aFa = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.sdk.crash.online.monitor.a.a monitorConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringDecoder.decode(""), monitorConfig.aES);
        JsonUtils.putValue(json, StringDecoder.decode(""), monitorConfig.aET);
        JsonUtils.putValue(json, StringDecoder.decode(""), monitorConfig.aEU);
        JsonUtils.putValue(json, StringDecoder.decode(""), monitorConfig.aEV);
        JsonUtils.putValue(json, StringDecoder.decode(""), monitorConfig.aEW);
        JsonUtils.putValue(json, StringDecoder.decode(""), monitorConfig.aEY);
        JsonUtils.putValue(json, StringDecoder.decode(""), monitorConfig.aEZ);
        JsonUtils.putValue(json, StringDecoder.decode(""), monitorConfig.anj);
        // aFa alone is skipped at 0, since optInt already reads 0 for a missing key.
        if (monitorConfig.aFa != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), monitorConfig.aFa);
        }
        return json;
    }
}
