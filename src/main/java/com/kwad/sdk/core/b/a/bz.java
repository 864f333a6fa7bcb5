package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class bz implements d_2 {
  @Override
  public final void a(b_2 jsonModel, JSONObject jSONObject) {
    a((com.kwad.components.ad.reward.k.g.a) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
    return b((com.kwad.components.ad.reward.k.g.a) jsonModel, jSONObject);
  }

  private static void a(com.kwad.components.ad.reward.k.g.a data, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    data.xi = jSONObject.optBoolean(StringDecoder.decode(""));
  }

  private static JSONObject b(com.kwad.components.ad.reward.k.g.a data, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    if (data.xi) {
      com.kwad.sdk.utils.t.putValue(jSONObject,
          StringDecoder.decode(""), data.xi);
    }
    return jSONObject;
  }
}
