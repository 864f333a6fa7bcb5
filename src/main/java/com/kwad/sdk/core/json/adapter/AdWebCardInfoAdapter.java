/*
 * Serializes AdStyleInfo.PlayEndInfo.AdWebCardInfo to and from a JSONObject keyed by
 * StringLookup.lookup. The object holds landscape and portrait type codes, a card URL and a data
 * string, an int count and two long values. The public JsonConverter overloads cast the model and
 * delegate to the private static pair. Writing drops zero numbers and null or empty strings, and
 * reading restores them as 0 and "", so values survive a round trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringLookup;

import org.json.JSONObject;

public final class AdWebCardInfoAdapter
  implements JsonConverter
{
  /**
   * A null json leaves info as it was. Otherwise every field is overwritten, and optLong and
   * optInt give 0 for absent or non-numeric values.
   */
  private static void fillFromJson(AdStyleInfo.PlayEndInfo.AdWebCardInfo info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    info.typeLandscape = json.optLong(StringLookup.lookup(""));
    info.typePortrait = json.optLong(StringLookup.lookup(""));
    info.cardUrl = json.optString(StringLookup.lookup(""));
    // The text "null" that optString produces for a JSON null is replaced with "", here for
    // cardUrl and below for cardData.
    if (JSONObject.NULL.toString().equals(info.cardUrl)) {
      info.cardUrl = "";
    }
    info.cardData = json.optString(StringLookup.lookup(""));
    if (JSONObject.NULL.toString().equals(info.cardData)) {
      info.cardData = "";
    }
    info.cardShowPlayCount = json.optInt(StringLookup.lookup(""));
    info.cardShowTime = json.optLong(StringLookup.lookup(""));
    info.cardDelayTime = json.optLong(StringLookup.lookup(""));
  }
  
  /**
   * Uses the supplied object, or a new one when json is null. json and target swap roles but
   * always name that one object, so the returned object is the one that was written to.
   */
  private static JSONObject toJson(AdStyleInfo.PlayEndInfo.AdWebCardInfo info, JSONObject json)
  {
    JSONObject target = json;
    if (json == null) {
      target = new JSONObject();
    }
    json = target;
    // The type codes are longs compared with 0L. For example, typeLandscape 0 adds no key, while
    // typeLandscape 2 adds the key with the value 2.
    if (info.typeLandscape != 0L)
    {
      JsonUtils.putValue(target, StringLookup.lookup(""), info.typeLandscape);
      json = target;
    }
    target = json;
    if (info.typePortrait != 0L)
    {
      JsonUtils.putValue(json, StringLookup.lookup(""), info.typePortrait);
      target = json;
    }
    json = target;
    // Strings are written only when non-null and non-empty, so a null cardUrl reads back as "".
    if (info.cardUrl != null)
    {
      json = target;
      if (!info.cardUrl.equals("")) {
        JsonUtils.putValue(target, StringLookup.lookup(""), info.cardUrl);
      }
    }
    target = json;
    if (info.cardData != null)
    {
      target = json;
      if (!info.cardData.equals("")) {
        JsonUtils.putValue(json, StringLookup.lookup(""), info.cardData);
      }
    }
    json = target;
    if (info.cardShowPlayCount != 0)
    {
      JsonUtils.putValue(target, StringLookup.lookup(""), info.cardShowPlayCount);
      json = target;
    }
    target = json;
    if (info.cardShowTime != 0L)
    {
      JsonUtils.putValue(json, StringLookup.lookup(""), info.cardShowTime);
      target = json;
    }
    json = target;
    if (info.cardDelayTime != 0L)
    {
      JsonUtils.putValue(target, StringLookup.lookup(""), info.cardDelayTime);
      json = target;
    }
    return json;
  }
  
  @Override
  public final void fillFromJson(JsonModel model, JSONObject json)
  {
    fillFromJson((AdStyleInfo.PlayEndInfo.AdWebCardInfo)model, json);
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return toJson((AdStyleInfo.PlayEndInfo.AdWebCardInfo)model, json);
  }
}
