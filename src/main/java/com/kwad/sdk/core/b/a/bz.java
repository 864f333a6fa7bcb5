/*
 * Copies the single boolean field xi of a k.g.a model to and from a JSONObject, with the public
 * methods casting the JsonModel and calling the static helpers.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class bz implements JsonConverter {
  @Override
  public final void a(JsonModel jsonModel, JSONObject jSONObject) {
    a((com.kwad.components.ad.reward.k.g.a) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject b(JsonModel jsonModel, JSONObject jSONObject) {
    return b((com.kwad.components.ad.reward.k.g.a) jsonModel, jSONObject);
  }

  private static void a(com.kwad.components.ad.reward.k.g.a data, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    // optBoolean gives false when the key is absent.
    data.xi = jSONObject.optBoolean(StringDecoder.decode(""));
  }

  private static JSONObject b(com.kwad.components.ad.reward.k.g.a data, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // Only true is written, so false becomes a missing key that reads back as false.
    if (data.xi) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""), data.xi);
    }
    return jSONObject;
  }
}
