/*
 * Maps a SplashPreloadManager.PreLoadItem's cache time, expiry time and preload id between the
 * object and JSON. Parsing reads all three with opt getters, so an absent key becomes 0 or an
 * empty string, and serializing leaves out exactly those default values. An item with cacheTime
 * 5000, expiredTime 0 and preloadId "" therefore serializes to a one-key object, and parsing that
 * object back restores the same three values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.splashscreen.SplashPreloadManager;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class PreLoadItemParser implements JsonConverter
{
  @Override
  public final void parse(JsonModel model, JSONObject json)
  {
    // Any JsonModel that is not a PreLoadItem fails this cast with ClassCastException.
    parseJson((SplashPreloadManager.PreLoadItem)model, json);
  }

  @Override
  public final JSONObject serialize(JsonModel model, JSONObject json)
  {
    return toJson((SplashPreloadManager.PreLoadItem)model, json);
  }

  private static void parseJson(SplashPreloadManager.PreLoadItem item, JSONObject json)
  {
    if (json == null)
    {
      return;
    }
    item.cacheTime = json.optLong(StringDecoder.decode(""));
    item.expiredTime = json.optLong(StringDecoder.decode(""));
    item.preloadId = json.optString(StringDecoder.decode(""));
    // optString yields "null" for an explicit JSON null
    if (JSONObject.NULL.toString().equals(item.preloadId))
      item.preloadId = "";
  }

  private static JSONObject toJson(SplashPreloadManager.PreLoadItem item, JSONObject json)
  {
    JSONObject result = json;
    if (json == null)
      result = new JSONObject();
    // Zero counts as unset, so a real zero time is never written and reads back as 0 only because
    // optLong defaults to it.
    if (item.cacheTime != 0L)
      JsonUtils.putValue(result, StringDecoder.decode(""), item.cacheTime);
    if (item.expiredTime != 0L)
      JsonUtils.putValue(result, StringDecoder.decode(""), item.expiredTime);
    // Null and empty ids are both left out; parseJson maps the missing key back to "".
    if ((item.preloadId != null) && (!item.preloadId.equals("")))
      JsonUtils.putValue(result, StringDecoder.decode(""), item.preloadId);
    return result;
  }
}
