/*
 * Copies SdkConfigData.CouponActiveConfig to and from a JSONObject: three int fields, three string
 * fields and three nested models (two TemplateConfig and one ActivityInfo). Scalars are read with
 * the opt getters and written only when they differ from those getters' defaults. Nested models
 * are read through their own parseJson and written through JsonUtils.putModel. The public methods
 * cast the JsonModel and hand it to the static pair below.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ck implements JsonConverter {
  @Override
  public final void a(JsonModel jsonModel, JSONObject jSONObject) {
    a((SdkConfigData.CouponActiveConfig) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject b(JsonModel jsonModel, JSONObject jSONObject) {
    return b((SdkConfigData.CouponActiveConfig) jsonModel, jSONObject);
  }

  /**
   * Returns without changes for a null object; otherwise every field below is overwritten, whether
   * or not its key is present.
   */
  private static void a(SdkConfigData.CouponActiveConfig couponActiveConfig, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    couponActiveConfig.popUpShowTimeSeconds =
        jSONObject.optInt(StringDecoder.decode(""));
    couponActiveConfig.title =
        jSONObject.optString(StringDecoder.decode(""));
    // optString yields the text "null" for JSON null values
    if (JSONObject.NULL.toString().equals(couponActiveConfig.title)) {
      couponActiveConfig.title = "";
    }
    couponActiveConfig.secondTitle =
        jSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(couponActiveConfig.secondTitle)) {
      couponActiveConfig.secondTitle = "";
    }
    couponActiveConfig.bottomTitle =
        jSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(couponActiveConfig.bottomTitle)) {
      couponActiveConfig.bottomTitle = "";
    }
    // videoThreshold and videoSeconds read as 0 when their keys are missing.
    couponActiveConfig.videoThreshold =
        jSONObject.optInt(StringDecoder.decode(""));
    couponActiveConfig.videoSeconds =
        jSONObject.optInt(StringDecoder.decode(""));
    // A fresh TemplateConfig is assigned before parsing. Any earlier nested object is dropped even
    // when the key is absent and optJSONObject yields null.
    couponActiveConfig.couponOpenConfig = new TemplateConfig();
    couponActiveConfig.couponOpenConfig.parseJson(
        jSONObject.optJSONObject(StringDecoder.decode("")));
    couponActiveConfig.couponInfoConfig = new TemplateConfig();
    couponActiveConfig.couponInfoConfig.parseJson(
        jSONObject.optJSONObject(StringDecoder.decode("")));
    // ActivityInfo goes through the same replace-then-parse step.
    couponActiveConfig.activityInfo = new ActivityInfo();
    couponActiveConfig.activityInfo.parseJson(
        jSONObject.optJSONObject(StringDecoder.decode("")));
  }

  /**
   * Writes into the given object, or a new one for null, and returns it.
   */
  private static JSONObject b(SdkConfigData.CouponActiveConfig couponActiveConfig, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // Scalars equal to 0 or empty text are skipped. For example, popUpShowTimeSeconds 5 is written
    // but 0 is not, and a later read restores 0 from the missing key.
    if (couponActiveConfig.popUpShowTimeSeconds != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          couponActiveConfig.popUpShowTimeSeconds);
    }
    if (couponActiveConfig.title != null && !couponActiveConfig.title.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""), couponActiveConfig.title);
    }
    if (couponActiveConfig.secondTitle != null
        && !couponActiveConfig.secondTitle.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          couponActiveConfig.secondTitle);
    }
    if (couponActiveConfig.bottomTitle != null
        && !couponActiveConfig.bottomTitle.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          couponActiveConfig.bottomTitle);
    }
    if (couponActiveConfig.videoThreshold != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          couponActiveConfig.videoThreshold);
    }
    if (couponActiveConfig.videoSeconds != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""), couponActiveConfig.videoSeconds);
    }
    // Unlike the scalar fields, the three nested models have no presence check here; putModel
    // decides what is stored for each.
    com.kwad.sdk.utils.JsonUtils.putModel(jSONObject,
        StringDecoder.decode(""), couponActiveConfig.couponOpenConfig);
    com.kwad.sdk.utils.JsonUtils.putModel(jSONObject,
        StringDecoder.decode(""), couponActiveConfig.couponInfoConfig);
    com.kwad.sdk.utils.JsonUtils.putModel(jSONObject, StringDecoder.decode(""), couponActiveConfig.activityInfo);
    return jSONObject;
  }
}
