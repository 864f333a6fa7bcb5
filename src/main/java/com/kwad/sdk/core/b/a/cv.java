/*
 * Converts a request model (com.kwad.sdk.core.request.model.b) to and from an org.json JSONObject,
 * field by field, with every JSON key taken from StringDecoder.decode. The JsonConverter entry
 * points cast the generic JsonModel and hand off to two private static helpers: one reads fields
 * into an existing model, the other writes fields into a JSONObject. The writer leaves out default
 * values (null or empty strings, zero numbers), and the reader turns missing keys back into those
 * same defaults. For that round trip to hold, each field must use the same key in both helpers.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

/**
 * Holds no state, so one instance can serve any number of models; all the work is in the static
 * helpers below.
 */
public final class cv implements JsonConverter {

    /**
     * Casts before delegating, so passing any JsonModel other than
     * com.kwad.sdk.core.request.model.b throws ClassCastException.
     */
    @Override
    public final void a(JsonModel model, JSONObject jsonObject) {
        a((com.kwad.sdk.core.request.model.b) model, jsonObject);
    }

    /**
     * Casts just like the reader entry point and returns whatever the private writer builds.
     */
    @Override
    public final JSONObject b(JsonModel model, JSONObject jsonObject) {
        return b((com.kwad.sdk.core.request.model.b) model, jsonObject);
    }

    /**
     * Overwrites the model's fields in place, in a fixed order, and nothing else is changed.
     * Strings come from optString, ints from optInt, axG from optLong and axA from optJSONArray,
     * so a missing key never throws; it sets the field to that method's default.
     */
    private static void a(com.kwad.sdk.core.request.model.b requestModel, JSONObject jsonObject) {
        // With no source object the model is returned untouched rather than reset to defaults, so
        // earlier field values survive.
        if (jsonObject == null) {
            return;
        }

        // optString gives "" for a missing key, but a JSON null value can come back as the text
        // "null". That case is compared against JSONObject.NULL.toString() and reset here, so
        // {"key": null} and an absent key both leave aqn as "". A real string value "null" is
        // turned into "" too. Every string field below repeats this check.
        requestModel.aqn = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestModel.aqn)) {
            requestModel.aqn = "";
        }

        requestModel.axl = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestModel.axl)) {
            requestModel.axl = "";
        }

        requestModel.axm = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestModel.axm)) {
            requestModel.axm = "";
        }

        requestModel.axn = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestModel.axn)) {
            requestModel.axn = "";
        }

        requestModel.aqo = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestModel.aqo)) {
            requestModel.aqo = "";
        }

        requestModel.axo = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestModel.axo)) {
            requestModel.axo = "";
        }

        requestModel.axp = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestModel.axp)) {
            requestModel.axp = "";
        }

        requestModel.Re = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestModel.Re)) {
            requestModel.Re = "";
        }

        // optInt gives 0 when the key is missing or the value can't be read as a number. A numeric
        // string such as "12" is coerced to 12.
        requestModel.Wa = jsonObject.optInt(StringDecoder.decode(""));

        requestModel.Wc = jsonObject.optInt(StringDecoder.decode(""));

        requestModel.axq = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestModel.axq)) {
            requestModel.axq = "";
        }

        requestModel.Wd = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestModel.Wd)) {
            requestModel.Wd = "";
        }

        requestModel.Wf = jsonObject.optInt(StringDecoder.decode(""));

        requestModel.Wg = jsonObject.optInt(StringDecoder.decode(""));

        requestModel.axr = jsonObject.optInt(StringDecoder.decode(""));

        requestModel.axs = jsonObject.optInt(StringDecoder.decode(""));

        requestModel.axt = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestModel.axt)) {
            requestModel.axt = "";
        }

        requestModel.axu = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestModel.axu)) {
            requestModel.axu = "";
        }

        requestModel.axv = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestModel.axv)) {
            requestModel.axv = "";
        }

        requestModel.axw = jsonObject.optInt(StringDecoder.decode(""));

        requestModel.axx = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestModel.axx)) {
            requestModel.axx = "";
        }

        requestModel.VZ = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestModel.VZ)) {
            requestModel.VZ = "";
        }

        requestModel.axy = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestModel.axy)) {
            requestModel.axy = "";
        }

        requestModel.axz = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestModel.axz)) {
            requestModel.axz = "";
        }

        // Unlike the string fields, axA gets no fallback: optJSONArray returns null when the key
        // is missing or the value isn't an array, so readers of axA must allow for null.
        requestModel.axA = jsonObject.optJSONArray(StringDecoder.decode(""));

        requestModel.axB = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestModel.axB)) {
            requestModel.axB = "";
        }

        requestModel.axC = jsonObject.optInt(StringDecoder.decode(""));

        requestModel.axD = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestModel.axD)) {
            requestModel.axD = "";
        }

        requestModel.axE = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestModel.axE)) {
            requestModel.axE = "";
        }

        requestModel.axF = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestModel.axF)) {
            requestModel.axF = "";
        }

        // axG is read as a long, so values beyond the int range survive; a missing key gives 0.
        requestModel.axG = jsonObject.optLong(StringDecoder.decode(""));

        requestModel.axH = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestModel.axH)) {
            requestModel.axH = "";
        }

        requestModel.axI = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestModel.axI)) {
            requestModel.axI = "";
        }
    }

    /**
     * Writes non-default fields into the given object, or into a new one, and returns it. Keys
     * already in a passed-in object stay there unless a field below overwrites them.
     */
    private static JSONObject b(com.kwad.sdk.core.request.model.b requestModel, JSONObject jsonObject) {
        // Substituting a new object means the caller always gets a non-null result back.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        // Null and empty strings are skipped. The reader maps a missing key back to "", so an
        // empty aqn round-trips as "", while a null aqn comes back as "".
        if (requestModel.aqn != null && !requestModel.aqn.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.aqn);
        }

        if (requestModel.axl != null && !requestModel.axl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.axl);
        }

        if (requestModel.axm != null && !requestModel.axm.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.axm);
        }

        if (requestModel.axn != null && !requestModel.axn.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.axn);
        }

        if (requestModel.aqo != null && !requestModel.aqo.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.aqo);
        }

        if (requestModel.axo != null && !requestModel.axo.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.axo);
        }

        if (requestModel.axp != null && !requestModel.axp.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.axp);
        }

        if (requestModel.Re != null && !requestModel.Re.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.Re);
        }

        // Zero is skipped for numeric fields. For example, Wa = 0 writes nothing, and optInt
        // returns 0 on the way back, so the value is kept. Any nonzero value, including negatives,
        // is written.
        if (requestModel.Wa != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.Wa);
        }

        if (requestModel.Wc != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.Wc);
        }

        if (requestModel.axq != null && !requestModel.axq.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.axq);
        }

        if (requestModel.Wd != null && !requestModel.Wd.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.Wd);
        }

        if (requestModel.Wf != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.Wf);
        }

        if (requestModel.Wg != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.Wg);
        }

        if (requestModel.axr != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.axr);
        }

        if (requestModel.axs != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.axs);
        }

        if (requestModel.axt != null && !requestModel.axt.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.axt);
        }

        if (requestModel.axu != null && !requestModel.axu.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.axu);
        }

        if (requestModel.axv != null && !requestModel.axv.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.axv);
        }

        if (requestModel.axw != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.axw);
        }

        if (requestModel.axx != null && !requestModel.axx.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.axx);
        }

        if (requestModel.VZ != null && !requestModel.VZ.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.VZ);
        }

        if (requestModel.axy != null && !requestModel.axy.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.axy);
        }

        if (requestModel.axz != null && !requestModel.axz.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.axz);
        }

        // axA is the only field this method writes without a check, so it is handed to
        // JsonUtils.putValue even when it is null.
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.axA);

        if (requestModel.axB != null && !requestModel.axB.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.axB);
        }

        if (requestModel.axC != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.axC);
        }

        if (requestModel.axD != null && !requestModel.axD.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.axD);
        }

        if (requestModel.axE != null && !requestModel.axE.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.axE);
        }

        if (requestModel.axF != null && !requestModel.axF.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.axF);
        }

        // axG is compared as a long against 0, so any nonzero 64-bit value is written.
        if (requestModel.axG != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.axG);
        }

        if (requestModel.axH != null && !requestModel.axH.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.axH);
        }

        if (requestModel.axI != null && !requestModel.axI.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestModel.axI);
        }

        // When the caller passed an object, this is that same instance, now mutated.
        return jsonObject;
    }
}
