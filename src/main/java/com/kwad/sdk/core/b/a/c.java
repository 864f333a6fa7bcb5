package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class c implements d_2 {
  @Override
  public final void a(b_2 jsonModel, JSONObject jSONObject) {
    a((com.kwad.sdk.ranger.d.a) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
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
    if (data.aKO != null && !data.aKO.equals("")) {
      com.kwad.sdk.utils.t.putValue(jSONObject,
          StringDecoder.decode(""), data.aKO);
    }
    if (data.aKP != null && !data.aKP.equals("")) {
      com.kwad.sdk.utils.t.putValue(jSONObject,
          StringDecoder.decode(""), data.aKP);
    }
    return jSONObject;
  }
}
