/*
 * Maps the seven scalar fields of a RewardCheckMonitorInfo, four ints and three longs, between the
 * object and JSON. parseJson reads each field with optInt or optLong, so a missing key becomes 0,
 * and toJson writes a field only when it is non-zero. Zero and absence are therefore the same
 * state: an info with checkType 2, posId 7 and everything else 0 serializes to a two-key object,
 * which parses back into the same values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.check.RewardCheckMonitorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class RewardCheckMonitorInfoParser implements JsonConverter
{
  @Override
  public final void parse(JsonModel model, JSONObject json)
  {
    parseJson((RewardCheckMonitorInfo)model, json);
  }

  @Override
  public final JSONObject serialize(JsonModel model, JSONObject json)
  {
    return toJson((RewardCheckMonitorInfo)model, json);
  }

  private static void parseJson(RewardCheckMonitorInfo info, JSONObject json)
  {
    // Null input returns early and leaves every field unchanged.
    if (json == null)
    {
      return;
    }
    info.checkType = json.optInt(StringDecoder.decode(""));
    info.requestStatus = json.optInt(StringDecoder.decode(""));
    info.code = json.optInt(StringDecoder.decode(""));
    info.creativeId = json.optLong(StringDecoder.decode(""));
    info.dataLoadInterval = json.optLong(StringDecoder.decode(""));
    info.posId = json.optLong(StringDecoder.decode(""));
    info.enviType = json.optInt(StringDecoder.decode(""));
  }

  private static JSONObject toJson(RewardCheckMonitorInfo info, JSONObject json)
  {
    JSONObject result = json;
    if (json == null)
      result = new JSONObject();
    // The same non-zero rule applies to each of the seven fields, so a code or status that is
    // really zero is never emitted.
    if (info.checkType != 0)
      JsonUtils.putValue(result, StringDecoder.decode(""), info.checkType);
    if (info.requestStatus != 0)
      JsonUtils.putValue(result, StringDecoder.decode(""), info.requestStatus);
    if (info.code != 0)
      JsonUtils.putValue(result, StringDecoder.decode(""), info.code);
    if (info.creativeId != 0L)
      JsonUtils.putValue(result, StringDecoder.decode(""), info.creativeId);
    if (info.dataLoadInterval != 0L)
      JsonUtils.putValue(result, StringDecoder.decode(""), info.dataLoadInterval);
    if (info.posId != 0L)
      JsonUtils.putValue(result, StringDecoder.decode(""), info.posId);
    if (info.enviType != 0)
      JsonUtils.putValue(result, StringDecoder.decode(""), info.enviType);
    return result;
  }
}
