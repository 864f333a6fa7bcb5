/*
 * Converts an AdMatrixInfo.AggregationCardInfo, which holds two int counts and a long interval, to
 * and from a JSONObject keyed through StringLookup.lookup. The public JsonConverter overloads cast
 * the model and hand it to the private static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringLookup;

import org.json.JSONObject;

public final class AggregationCardInfoAdapter
  implements JsonConverter
{
  private static void fillFromJson(AdMatrixInfo.AggregationCardInfo info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    info.changeTime = json.optInt(StringLookup.lookup(""));
    info.maxTimesPerDay = json.optInt(StringLookup.lookup(""));
    // intervalTime does not default to 0. A missing or non-numeric value falls back to a long
    // parsed from another looked-up string.
    info.intervalTime = json.optLong(StringLookup.lookup(""), new Long(StringLookup.lookup("")).longValue());
  }
  
  private static JSONObject toJson(AdMatrixInfo.AggregationCardInfo info, JSONObject json)
  {
    JSONObject target = json;
    if (json == null) {
      target = new JSONObject();
    }
    json = target;
    // changeTime and maxTimesPerDay are omitted at 0, and each reads back as 0.
    if (info.changeTime != 0)
    {
      JsonUtils.putValue(target, StringLookup.lookup(""), info.changeTime);
      json = target;
    }
    target = json;
    if (info.maxTimesPerDay != 0)
    {
      JsonUtils.putValue(json, StringLookup.lookup(""), info.maxTimesPerDay);
      target = json;
    }
    // intervalTime is written unconditionally, because leaving it out would make a stored 0 read
    // back as the fallback instead.
    JsonUtils.putValue(target, StringLookup.lookup(""), info.intervalTime);
    return target;
  }
  
  @Override
  public final void fillFromJson(JsonModel model, JSONObject json)
  {
    fillFromJson((AdMatrixInfo.AggregationCardInfo)model, json);
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return toJson((AdMatrixInfo.AggregationCardInfo)model, json);
  }
}
