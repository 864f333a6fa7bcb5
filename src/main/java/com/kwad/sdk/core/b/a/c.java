/*
 * Copies two string fields, aKO and aKP, of a d.a model to and from a JSONObject. The reader
 * leaves the model unchanged for a null object, and the writer fills the given object or, for
 * null, a new one.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class c implements JsonConverter {
  @Override
  public final void a(JsonModel jsonModel, JSONObject jSONObject) {
    a((com.kwad.sdk.ranger.d.a) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject b(JsonModel jsonModel, JSONObject jSONObject) {
    return b((com.kwad.sdk.ranger.d.a) jsonModel, jSONObject);
  }

  private static void a(com.kwad.sdk.ranger.d.a data, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    data.aKO = jSONObject.optString(StringDecoder.decode(""));
    // optString yields the text "null" for JSON null values
    if (JSONObject.NULL.toString().equals(data.aKO)) {
      data.aKO = "";
    }
    // aKP gets the same null-text reset as aKO, so each field ends up holding either real text or
    // an empty string.
    data.aKP =
        jSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(data.aKP)) {
      data.aKP = "";
    }
  }

  private static JSONObject b(com.kwad.sdk.ranger.d.a data, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // Null or empty strings are omitted; for example aKO "" writes nothing and reads back as "".
    if (data.aKO != null && !data.aKO.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""), data.aKO);
    }
    if (data.aKP != null && !data.aKP.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""), data.aKP);
    }
    return jSONObject;
  }
}
