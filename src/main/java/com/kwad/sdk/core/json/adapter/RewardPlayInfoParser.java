/*
 * Converts a RewardPlayInfo's millisecond time and play type to and from JSON. Missing keys parse
 * as 0 and zero values are not written, so the record round-trips through an object that holds
 * only its non-zero fields.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.play.RewardPlayInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class RewardPlayInfoParser implements JsonConverter
{
  @Override
  public final void parse(JsonModel model, JSONObject json)
  {
    parseJson((RewardPlayInfo)model, json);
  }

  @Override
  public final JSONObject serialize(JsonModel model, JSONObject json)
  {
    return toJson((RewardPlayInfo)model, json);
  }

  private static void parseJson(RewardPlayInfo info, JSONObject json)
  {
    if (json == null)
    {
      // A null object leaves both fields untouched.
      return;
    }
    info.timeMillis = json.optLong(StringDecoder.decode(""));
    info.playType = json.optInt(StringDecoder.decode(""));
  }

  private static JSONObject toJson(RewardPlayInfo info, JSONObject json)
  {
    // Reuses the caller's object when one is given, otherwise creates one, and returns it.
    JSONObject result = json;
    if (json == null)
      result = new JSONObject();
    // After a round trip, a timeMillis of 0 cannot be told apart from an absent one.
    if (info.timeMillis != 0L)
      JsonUtils.putValue(result, StringDecoder.decode(""), info.timeMillis);
    if (info.playType != 0)
      JsonUtils.putValue(result, StringDecoder.decode(""), info.playType);
    return result;
  }
}
