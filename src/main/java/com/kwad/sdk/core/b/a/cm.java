/*
 * Copies an ak.a model to and from a JSONObject: a boolean WI, a string WJ, an int WK and a nested
 * WL of type d.b.c. Scalars fall back to the opt-getter defaults (false, empty text, 0) and are
 * written only when they differ from them.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class cm implements JsonConverter {
  @Override
  public final void a(JsonModel jsonModel, JSONObject jSONObject) {
    a((com.kwad.components.core.webview.jshandler.ak.a) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject b(JsonModel jsonModel, JSONObject jSONObject) {
    return b((com.kwad.components.core.webview.jshandler.ak.a) jsonModel, jSONObject);
  }

  private static void a(com.kwad.components.core.webview.jshandler.ak.a data, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    data.WI = jSONObject.optBoolean(StringDecoder.decode(""));
    data.WJ = jSONObject.optString(StringDecoder.decode(""));
    // optString yields the text "null" for JSON null values
    if (JSONObject.NULL.toString().equals(data.WJ)) {
      data.WJ = "";
    }
    data.WK = jSONObject.optInt(StringDecoder.decode(""));
    // WL is replaced by a new instance before parsing, so after a read it is never null, even when
    // its key is missing.
    data.WL = new com.kwad.sdk.core.webview.d.b.c();
    data.WL.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
  }

  private static JSONObject b(com.kwad.components.core.webview.jshandler.ak.a data, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    if (data.WI) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""), data.WI);
    }
    if (data.WJ != null && !data.WJ.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""), data.WJ);
    }
    if (data.WK != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""), data.WK);
    }
    // WL is passed to putModel without a check, unlike the scalar fields above.
    com.kwad.sdk.utils.JsonUtils.putModel(jSONObject,
        StringDecoder.decode(""), data.WL);
    return jSONObject;
  }
}
