package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class cb implements d_2 {
  @Override
  public final void a(b_2 jsonModel, JSONObject jSONObject) {
    a((AdInfo.ComplianceInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
    return b((AdInfo.ComplianceInfo) jsonModel, jSONObject);
  }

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

  private static JSONObject b(AdInfo.ComplianceInfo complianceInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    if (complianceInfo.materialJumpType != 0) {
      com.kwad.sdk.utils.t.putValue(jSONObject,
          StringDecoder.decode(""),
          complianceInfo.materialJumpType);
    }
    if (complianceInfo.actionBarType != 0) {
      com.kwad.sdk.utils.t.putValue(jSONObject,
          StringDecoder.decode(""),
          complianceInfo.actionBarType);
    }
    if (complianceInfo.describeBarType != 0) {
      com.kwad.sdk.utils.t.putValue(jSONObject,
          StringDecoder.decode(""),
          complianceInfo.describeBarType);
    }
    if (complianceInfo.titleBarTextSwitch != 0) {
      com.kwad.sdk.utils.t.putValue(jSONObject,
          StringDecoder.decode(""),
          complianceInfo.titleBarTextSwitch);
    }
    return jSONObject;
  }
}
