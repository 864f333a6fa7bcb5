/*
 * Copies the seven display string fields of CouponInfo to and from a JSONObject. Reading takes
 * each key with optString and turns both a missing key and a JSON null into empty text. Writing
 * emits a key only for non-null, non-empty text, so empty fields come back as absent keys.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class cl implements JsonConverter {
  @Override
  public final void a(JsonModel jsonModel, JSONObject jSONObject) {
    a((CouponInfo) jsonModel, jSONObject);
  }

  @Override
  public final JSONObject b(JsonModel jsonModel, JSONObject jSONObject) {
    return b((CouponInfo) jsonModel, jSONObject);
  }

  /**
   * A null object leaves the model as it was; any other object overwrites all seven fields, using
   * empty text for missing keys.
   */
  private static void a(CouponInfo couponInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    couponInfo.displayName =
        jSONObject.optString(StringDecoder.decode(""));
    // optString yields the text "null" for JSON null values
    if (JSONObject.NULL.toString().equals(couponInfo.displayName)) {
      couponInfo.displayName = "";
    }
    // Each later field repeats the read and null-text reset used for displayName, so a field whose
    // real text is exactly null is also reduced to empty text.
    couponInfo.displayTitle =
        jSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(couponInfo.displayTitle)) {
      couponInfo.displayTitle = "";
    }
    couponInfo.displayValue =
        jSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(couponInfo.displayValue)) {
      couponInfo.displayValue = "";
    }
    couponInfo.displayBase =
        jSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(couponInfo.displayBase)) {
      couponInfo.displayBase = "";
    }
    couponInfo.displayType =
        jSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(couponInfo.displayType)) {
      couponInfo.displayType = "";
    }
    couponInfo.displayActionWords =
        jSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(couponInfo.displayActionWords)) {
      couponInfo.displayActionWords = "";
    }
    // displayDiscount is read as text like the others, with no numeric parsing here.
    couponInfo.displayDiscount =
        jSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(couponInfo.displayDiscount)) {
      couponInfo.displayDiscount = "";
    }
  }

  /**
   * Returns the caller's object after adding keys, or a new object when none is given.
   */
  private static JSONObject b(CouponInfo couponInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // Null and empty text are treated alike: a displayName of null or "" adds no key, while "10
    // off" is written as is.
    if (couponInfo.displayName != null && !couponInfo.displayName.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          couponInfo.displayName);
    }
    if (couponInfo.displayTitle != null && !couponInfo.displayTitle.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          couponInfo.displayTitle);
    }
    if (couponInfo.displayValue != null && !couponInfo.displayValue.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          couponInfo.displayValue);
    }
    if (couponInfo.displayBase != null && !couponInfo.displayBase.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          couponInfo.displayBase);
    }
    if (couponInfo.displayType != null && !couponInfo.displayType.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          couponInfo.displayType);
    }
    // The action words and discount follow the same rule, so a CouponInfo with all fields empty
    // adds no keys to the object.
    if (couponInfo.displayActionWords != null && !couponInfo.displayActionWords.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          couponInfo.displayActionWords);
    }
    if (couponInfo.displayDiscount != null && !couponInfo.displayDiscount.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
          StringDecoder.decode(""),
          couponInfo.displayDiscount);
    }
    return jSONObject;
  }
}
