/*
 * Converts the model type a to and from a JSONObject: method a hands the model to fromJson, which
 * copies each keyed value into its fields, and method b hands it to toJson, which writes the
 * fields back. Every key comes from a StringDecoder.decode call made at the moment of use, so a
 * field reads and writes the same entry only while both sides use the same call. The defaults line
 * up: a missing key reads as 0, empty text or false, and toJson skips exactly those values, so an
 * unset field round-trips as an absent key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.ag.a;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

/** Reads and writes {@link a} as JSON; empty, zero and false values are left out when writing. */
public final class AppInfoJsonAdapter implements JsonConverter {
    @Override
    public final void a(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException for any other JsonModel type. A null model gets
        // through the cast and fails with NullPointerException once a field is set, unless json is
        // null and fromJson returns first.
        fromJson((a) model, json);
    }

    @Override
    public final JSONObject b(JsonModel model, JSONObject json) {
        // The result is the object passed in with the fields added, or a new JSONObject when json
        // is null.
        return toJson((a) model, json);
    }

    private static void fromJson(a model, JSONObject json) {
        // A null source leaves every field of the model as it was, so earlier values survive.
        if (json == null) {
            return;
        }
        // optInt gives 0 for a missing key or a value that cannot be read as a number, so a type
        // of 0 cannot be told apart from an absent key.
        model.type = json.optInt(StringDecoder.decode(""));
        model.appName = json.optString(StringDecoder.decode(""));
        // optString turns a JSON null into the text "null", which equals
        // JSONObject.NULL.toString(). This check maps that, and a literal "null" string, to empty
        // text so toJson later omits it, and every string field below repeats the pattern.
        if (JSONObject.NULL.toString().equals(model.appName)) {
            model.appName = "";
        }
        model.Wl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.Wl)) {
            model.Wl = "";
        }
        model.version = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.version)) {
            model.version = "";
        }
        model.versionCode = json.optInt(StringDecoder.decode(""));
        model.Wm = json.optInt(StringDecoder.decode(""));
        model.Wn = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.Wn)) {
            model.Wn = "";
        }
        model.url = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.url)) {
            model.url = "";
        }
        model.Wo = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.Wo)) {
            model.Wo = "";
        }
        model.icon = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.icon)) {
            model.icon = "";
        }
        model.pW = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.pW)) {
            model.pW = "";
        }
        model.appId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.appId)) {
            model.appId = "";
        }
        model.Wp = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.Wp)) {
            model.Wp = "";
        }
        // optBoolean yields false for a missing key, and only true is written later, so false and
        // absent read back the same for all three flags.
        model.Wq = json.optBoolean(StringDecoder.decode(""));
        model.Wr = json.optBoolean(StringDecoder.decode(""));
        model.Ws = json.optBoolean(StringDecoder.decode(""));
    }

    /**
     * When the caller supplies an object, fields are added to it, so entries it already holds are
     * not cleared here.
     */
    private static JSONObject toJson(a model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero means unset: a type of 0 is skipped, and reading the result back through fromJson
        // restores 0 from the missing key.
        if (model.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.type);
        }
        String appName = model.appName;
        // Null and empty text are both skipped, and a value that came from a JSON null was emptied
        // by fromJson, so it is skipped here as well.
        if (appName != null && !appName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.appName);
        }
        if (model.Wl != null && !model.Wl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.Wl);
        }
        String version = model.version;
        if (version != null && !version.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.version);
        }
        if (model.versionCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.versionCode);
        }
        if (model.Wm != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.Wm);
        }
        if (model.Wn != null && !model.Wn.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.Wn);
        }
        String url = model.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.url);
        }
        if (model.Wo != null && !model.Wo.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.Wo);
        }
        String icon = model.icon;
        if (icon != null && !icon.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.icon);
        }
        if (model.pW != null && !model.pW.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.pW);
        }
        String appId = model.appId;
        if (appId != null && !appId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.appId);
        }
        if (model.Wp != null && !model.Wp.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.Wp);
        }
        // Each of the three flags is written only when true, which matches the false that
        // optBoolean returns for a missing key.
        if (model.Wq) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.Wq);
        }
        if (model.Wr) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.Wr);
        }
        if (model.Ws) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.Ws);
        }
        return json;
    }
}
