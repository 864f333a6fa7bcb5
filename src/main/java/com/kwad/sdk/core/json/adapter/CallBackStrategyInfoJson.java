/*
 * Serialises the two millisecond values and two switches of AdInfo.CallBackStrategyInfo for the
 * JsonConverter interface, casting the model and delegating to readFields and writeJson. The two
 * ints are always written, while each switch is written only when it is true.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class CallBackStrategyInfoJson implements JsonConverter {
  @Override
  public final void parseJson(JsonModel model, JSONObject object) {
    readFields((AdInfo.CallBackStrategyInfo) model, object);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject object) {
    return writeJson((AdInfo.CallBackStrategyInfo) model, object);
  }

  private static void readFields(AdInfo.CallBackStrategyInfo callBackStrategyInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }

    // When a key is absent, the fallback is a decoded string parsed into an Integer. It is
    // evaluated on every call, even when the key is present.
    callBackStrategyInfo.impressionCheckMs = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    callBackStrategyInfo.callBackAdvanceMs = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    callBackStrategyInfo.serverCheckSwitch = jsonObject.optBoolean(StringDecoder.decode(""));
    callBackStrategyInfo.rewardAdvanceSwitch = jsonObject.optBoolean(StringDecoder.decode(""));
  }

  private static JSONObject writeJson(AdInfo.CallBackStrategyInfo callBackStrategyInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Written even when 0, so an object produced here always carries both values and the reader's
    // fallback is not used for it.
    JsonUtils.putValue(jsonObject, StringDecoder.decode(""), callBackStrategyInfo.impressionCheckMs);
    JsonUtils.putValue(jsonObject, StringDecoder.decode(""), callBackStrategyInfo.callBackAdvanceMs);
    // A false switch writes no key, and optBoolean reads the absent key back as false.
    if (callBackStrategyInfo.serverCheckSwitch) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), callBackStrategyInfo.serverCheckSwitch);
    }
    if (callBackStrategyInfo.rewardAdvanceSwitch) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), callBackStrategyInfo.rewardAdvanceSwitch);
    }
    return jsonObject;
  }
}
