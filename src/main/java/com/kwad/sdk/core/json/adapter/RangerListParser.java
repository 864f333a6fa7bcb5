/*
 * Converts a RangerList, which is an integer type plus a list of ListPair entries, to and from
 * JSON. Parsing rebuilds the pair list from scratch and lets each ListPair fill itself from the
 * matching array element. Serializing omits a zero type but always hands the pair list to
 * JsonUtils.putValue.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.ranger.list.model.ListPair;
import com.kwad.sdk.ranger.list.model.RangerList;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RangerListParser implements JsonConverter
{
  @Override
  public final void parse(JsonModel model, JSONObject json)
  {
    parseJson((RangerList)model, json);
  }

  @Override
  public final JSONObject serialize(JsonModel model, JSONObject json)
  {
    return toJson((RangerList)model, json);
  }

  private static void parseJson(RangerList list, JSONObject json)
  {
    if (json == null)
    {
      return;
    }
    // A missing type reads as 0, which toJson then omits, so type 0 and an absent key round-trip
    // to the same state.
    list.type = json.optInt(StringDecoder.decode(""));
    list.pairs = new ArrayList();
    JSONArray array = json.optJSONArray(StringDecoder.decode(""));
    if (array != null)
    {
      int i = 0;
      while (i < array.length())
      {
        ListPair pair = new ListPair();
        // Non-object elements reach ListPair.parseJson as null through optJSONObject; the pair is
        // appended anyway, which keeps one entry per array element, in order.
        pair.parseJson(array.optJSONObject(i));
        list.pairs.add(pair);
        i++;
      }
    }
  }

  private static JSONObject toJson(RangerList list, JSONObject json)
  {
    JSONObject result = json;
    if (json == null)
      result = new JSONObject();
    if (list.type != 0)
      JsonUtils.putValue(result, StringDecoder.decode(""), list.type);
    JsonUtils.putValue(result, StringDecoder.decode(""), list.pairs);
    return result;
  }
}
