/*
 * Copies a g model's two string fields (WA, wZ) and two int fields (actionType, Vb) to and from a
 * JSONObject. The reader turns a missing key or a JSON null string into empty text and a missing
 * int into 0, and the writer emits only fields that differ from those defaults.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ca implements JsonConverter {
  @Override
  public final void a(JsonModel jsonModel, JSONObject jSONObject) {
    a((com.kwad.components.core.webview.b.b.g) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject b(JsonModel jsonModel, JSONObject jSONObject) {
    return b((com.kwad.components.core.webview.b.b.g) jsonModel, jSONObject);
  }

  private static void a(com.kwad.components.core.webview.b.b.g data, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    data.WA = jSONObject.optString(StringDecoder.decode(""));
    // optString yields the text "null" for JSON null values
    if (JSONObject.NULL.toString().equals(data.WA)) {
      data.WA = "";
    }
    // Missing int keys read as 0, the same value the writer uses to decide that a field is unset.
    data.actionType = jSONObject.optInt(StringDecoder.decode(""));
    data.Vb = jSONObject.optInt(StringDecoder.decode(""));
    data.wZ = jSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(data.wZ)) {
      data.wZ = "";
    }
  }

  private static JSONObject b(com.kwad.components.core.webview.b.b.g data, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    if (data.WA != null && !data.WA.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""), data.WA);
    }
    // Zero counts as unset: actionType 2 is written, actionType 0 adds no key, and either value
    // reads back unchanged.
    if (data.actionType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""), data.actionType);
    }
    if (data.Vb != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""), data.Vb);
    }
    if (data.wZ != null && !data.wZ.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""), data.wZ);
    }
    return jSONObject;
  }
}
