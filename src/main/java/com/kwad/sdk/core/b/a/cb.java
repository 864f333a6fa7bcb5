/*
 * Copies the four int fields of AdInfo.ComplianceInfo to and from a JSONObject. Reading takes each
 * key with optInt, so an absent key sets its field to 0, and writing skips any field that is 0. A
 * write followed by a read therefore gives back the starting values.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class cb implements JsonConverter {
  @Override
  public final void a(JsonModel jsonModel, JSONObject jSONObject) {
    a((AdInfo.ComplianceInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject b(JsonModel jsonModel, JSONObject jSONObject) {
    return b((AdInfo.ComplianceInfo) jsonModel, jSONObject);
  }

  /**
   * A null object returns before any field is touched, so existing values are kept rather than
   * reset to 0.
   */
  private static void a(AdInfo.ComplianceInfo complianceInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    complianceInfo.materialJumpType =
        jSONObject.optInt(StringDecoder.decode(""));
    complianceInfo.actionBarType =
        jSONObject.optInt(StringDecoder.decode(""));
    complianceInfo.describeBarType =
        jSONObject.optInt(StringDecoder.decode(""));
    complianceInfo.titleBarTextSwitch =
        jSONObject.optInt(StringDecoder.decode(""));
  }

  /**
   * Fills the caller's object if one is given and returns it, so keys from several converters can
   * go into one object; a null argument gets a new object.
   */
  private static JSONObject b(AdInfo.ComplianceInfo complianceInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    if (complianceInfo.materialJumpType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          complianceInfo.materialJumpType);
    }
    if (complianceInfo.actionBarType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          complianceInfo.actionBarType);
    }
    if (complianceInfo.describeBarType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          complianceInfo.describeBarType);
    }
    if (complianceInfo.titleBarTextSwitch != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          complianceInfo.titleBarTextSwitch);
    }
    return jSONObject;
  }
}
