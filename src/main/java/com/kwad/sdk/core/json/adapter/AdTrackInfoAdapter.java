/*
 * Converts an AdInfo.AdTrackInfo to and from a JSONObject, taking every key from
 * StringLookup.lookup. The public JsonConverter methods cast the generic model and pass it to the
 * private static pair. fillFromJson reads a type code and a list of URL strings, and toJson writes
 * them back but leaves out a zero type.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringLookup;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdTrackInfoAdapter
  implements JsonConverter
{
  /**
   * A null json leaves info untouched. Otherwise urls is always replaced by a fresh list, so it is
   * empty rather than null when the array key is absent.
   */
  private static void fillFromJson(AdInfo.AdTrackInfo info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    info.type = json.optInt(StringLookup.lookup(""));
    info.urls = new ArrayList<>();
    JSONArray urlArray = json.optJSONArray(StringLookup.lookup(""));
    if (urlArray != null)
    {
      int j = urlArray.length();
      int i = 0;
      while (i < j)
      {
        // Each element is cast to String and appended in array order, so urls keeps the JSON
        // array's positions.
        info.urls.add((String)urlArray.opt(i));
        i += 1;
      }
    }
  }
  
  private static JSONObject toJson(AdInfo.AdTrackInfo info, JSONObject json)
  {
    JSONObject target = json;
    if (json == null) {
      target = new JSONObject();
    }
    json = target;
    if (info.type != 0)
    {
      JsonUtils.putValue(target, StringLookup.lookup(""), info.type);
      json = target;
    }
    // urls is written even when empty, while type is skipped at zero because a missing int reads
    // back as zero anyway.
    JsonUtils.putValue(json, StringLookup.lookup(""), info.urls);
    return json;
  }
  
  @Override
  public final void fillFromJson(JsonModel model, JSONObject json)
  {
    fillFromJson((AdInfo.AdTrackInfo)model, json);
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return toJson((AdInfo.AdTrackInfo)model, json);
  }
}
