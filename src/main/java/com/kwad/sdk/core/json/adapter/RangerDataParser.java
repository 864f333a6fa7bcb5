/*
 * Converts a RangerData record to and from JSON: a timestamp, a list of string tags, a list of
 * nested RangerData.Item objects, an expiry time, a ratio and a list of RangerPair objects. Each
 * nested object fills itself through its own parseJson, called once per array element in array
 * order. Parsing replaces all three lists with new ArrayLists, so input that lacks one of those
 * arrays leaves an empty list rather than earlier contents. Serializing skips zero scalars but
 * always passes the three lists to JsonUtils.putValue.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.ranger.RangerData;
import com.kwad.sdk.ranger.model.RangerPair;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RangerDataParser implements JsonConverter
{
  @Override
  public final void parse(JsonModel model, JSONObject json)
  {
    // The cast requires a RangerData; any other model type raises ClassCastException.
    parseJson((RangerData)model, json);
  }

  @Override
  public final JSONObject serialize(JsonModel model, JSONObject json)
  {
    return toJson((RangerData)model, json);
  }

  private static void parseJson(RangerData data, JSONObject json)
  {
    if (json == null)
    {
      return;
    }
    data.timestamp = json.optLong(StringDecoder.decode(""));
    // The list is created before the array is checked, so an absent array still yields an empty
    // list.
    data.tags = new ArrayList();
    JSONArray array = json.optJSONArray(StringDecoder.decode(""));
    int i;
    if (array != null)
      for (i = 0; i < array.length(); i++)
        data.tags.add((String)array.opt(i));
    data.items = new ArrayList();
    array = json.optJSONArray(StringDecoder.decode(""));
    if (array != null)
      for (i = 0; i < array.length(); i++)
      {
        RangerData.Item item = new RangerData.Item();
        // optJSONObject gives null for an element that is not an object, and that null still goes
        // to Item.parseJson; the item is appended either way, so the list has one entry per array
        // element.
        item.parseJson(array.optJSONObject(i));
        data.items.add(item);
      }
    data.expireTime = json.optLong(StringDecoder.decode(""));
    // optDouble returns NaN for a missing or non-numeric key; NaN is not equal to 0.0, so toJson
    // passes it to putValue instead of skipping it.
    data.ratio = json.optDouble(StringDecoder.decode(""));
    data.pairs = new ArrayList();
    array = json.optJSONArray(StringDecoder.decode(""));
    if (array != null)
    {
      i = 0;
      while (i < array.length())
      {
        RangerPair pair = new RangerPair();
        pair.parseJson(array.optJSONObject(i));
        data.pairs.add(pair);
        i++;
      }
    }
  }

  private static JSONObject toJson(RangerData data, JSONObject json)
  {
    JSONObject result = json;
    if (json == null)
      result = new JSONObject();
    // Zero timestamps and zero expiry times count as unset and are omitted.
    if (data.timestamp != 0L)
      JsonUtils.putValue(result, StringDecoder.decode(""), data.timestamp);
    JsonUtils.putValue(result, StringDecoder.decode(""), data.tags);
    JsonUtils.putValue(result, StringDecoder.decode(""), data.items);
    if (data.expireTime != 0L)
      JsonUtils.putValue(result, StringDecoder.decode(""), data.expireTime);
    if (data.ratio != 0.0D)
      JsonUtils.putValue(result, StringDecoder.decode(""), data.ratio);
    JsonUtils.putValue(result, StringDecoder.decode(""), data.pairs);
    return result;
  }
}
