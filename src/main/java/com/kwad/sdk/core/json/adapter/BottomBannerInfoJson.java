/*
 * Reads and writes the two int fields of AdMatrixInfo.BottomBannerInfo as JSON for the
 * JsonConverter interface, casting the model and delegating to readFields and writeJson.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class BottomBannerInfoJson implements JsonConverter {
  @Override
  public final void parseJson(JsonModel model, JSONObject object) {
    readFields((AdMatrixInfo.BottomBannerInfo) model, object);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject object) {
    return writeJson((AdMatrixInfo.BottomBannerInfo) model, object);
  }

  /**
   * With a null object nothing changes; otherwise a key that is absent or not numeric sets its
   * field to 0 through optInt.
   */
  private static void readFields(AdMatrixInfo.BottomBannerInfo bottomBannerInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }

    bottomBannerInfo.bannerSizeType = jsonObject.optInt(StringDecoder.decode(""));
    bottomBannerInfo.bannerAdType = jsonObject.optInt(StringDecoder.decode(""));
  }

  private static JSONObject writeJson(AdMatrixInfo.BottomBannerInfo bottomBannerInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Zero is skipped because it is what optInt returns for an absent key: a bannerSizeType of 0
    // writes nothing and still reads back as 0.
    if (bottomBannerInfo.bannerSizeType != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), bottomBannerInfo.bannerSizeType);
    }
    if (bottomBannerInfo.bannerAdType != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), bottomBannerInfo.bannerAdType);
    }
    return jsonObject;
  }
}
