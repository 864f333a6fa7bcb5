/*
 * Converts a RewardTimeInfo's millisecond time and status to and from JSON. Absent keys parse as 0
 * and zero values are skipped when writing, so a status of 0 with time 1200 serializes to a
 * single-key object that parses back unchanged.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.time.RewardTimeInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class RewardTimeInfoParser implements JsonConverter
{
  @Override
  public final void parse(JsonModel model, JSONObject json)
  {
    parseJson((RewardTimeInfo)model, json);
  }

  @Override
  public final JSONObject serialize(JsonModel model, JSONObject json)
  {
    return toJson((RewardTimeInfo)model, json);
  }

  private static void parseJson(RewardTimeInfo info, JSONObject json)
  {
    if (json == null)
    {
      // Null input returns without touching either field.
      return;
    }
    info.timeMillis = json.optLong(StringDecoder.decode(""));
    info.status = json.optInt(StringDecoder.decode(""));
  }

  private static JSONObject toJson(RewardTimeInfo info, JSONObject json)
  {
    // Reuses the caller's object when one is given, otherwise creates one, and returns it.
    JSONObject result = json;
    if (json == null)
      result = new JSONObject();
    if (info.timeMillis != 0L)
      JsonUtils.putValue(result, StringDecoder.decode(""), info.timeMillis);
    // A status of 0 is treated as unset and is not written.
    if (info.status != 0)
      JsonUtils.putValue(result, StringDecoder.decode(""), info.status);
    return result;
  }
}
