/*
 * Copies one int field (style) and nine string fields of an i_2.c model to and from a JSONObject.
 * Both public methods just cast the JsonModel and hand it to the private static pair, so a model
 * of any other type throws ClassCastException. Values equal to the read defaults (0 or empty text)
 * are left out on write, so reading back a written object restores the same values.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.components.ad.reward.i_2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class by implements JsonConverter {
  @Override
  public final void a(JsonModel jsonModel, JSONObject jSONObject) {
    a((i_2.c) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject b(JsonModel jsonModel, JSONObject jSONObject) {
    return b((i_2.c) jsonModel, jSONObject);
  }

  /**
   * Each key comes from a StringDecoder.decode call made at read time. A null object returns at
   * once and leaves the model untouched, while a missing int key reads as 0 and a missing string
   * key as empty text.
   */
  private static void a(i_2.c data, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    data.style = jSONObject.optInt(StringDecoder.decode(""));
    data.title = jSONObject.optString(StringDecoder.decode(""));
    // optString yields the text "null" for JSON null values
    if (JSONObject.NULL.toString().equals(data.title)) {
      data.title = "";
    }
    // Each later string field repeats the same read-then-reset step, so a stored text of exactly
    // null also comes back empty.
    data.pR = jSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(data.pR)) {
      data.pR = "";
    }
    data.pS =
        jSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(data.pS)) {
      data.pS = "";
    }
    data.pT =
        jSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(data.pT)) {
      data.pT = "";
    }
    data.pU =
        jSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(data.pU)) {
      data.pU = "";
    }
    data.pV =
        jSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(data.pV)) {
      data.pV = "";
    }
    data.pW =
        jSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(data.pW)) {
      data.pW = "";
    }
    data.pX =
        jSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(data.pX)) {
      data.pX = "";
    }
    data.pY =
        jSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(data.pY)) {
      data.pY = "";
    }
  }

  /**
   * Writes into the caller's object when one is given and returns that same instance; only a null
   * argument gets a new object.
   */
  private static JSONObject b(i_2.c data, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // A style of 0 is skipped, matching the 0 that optInt gives for a missing key; for example
    // style 3 is written, while style 0 adds no key.
    if (data.style != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""), data.style);
    }
    // Strings are written only when non-null and non-empty, so a title of null or "" adds no key
    // and reads back as "".
    if (data.title != null && !data.title.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""), data.title);
    }
    if (data.pR != null && !data.pR.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          data.pR);
    }
    if (data.pS != null && !data.pS.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          data.pS);
    }
    if (data.pT != null && !data.pT.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          data.pT);
    }
    if (data.pU != null && !data.pU.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          data.pU);
    }
    if (data.pV != null && !data.pV.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          data.pV);
    }
    if (data.pW != null && !data.pW.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          data.pW);
    }
    if (data.pX != null && !data.pX.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          data.pX);
    }
    if (data.pY != null && !data.pY.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          data.pY);
    }
    return jSONObject;
  }
}
