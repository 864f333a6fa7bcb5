/*
 * Converts an AdVideoPreCacheConfig, which holds a size and a flag, to and from a JSONObject keyed
 * by StringLookup.lookup. The public JsonConverter overloads cast the model and delegate to the
 * private static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringLookup;

import org.json.JSONObject;

public final class AdVideoPreCacheConfigAdapter
  implements JsonConverter
{
  private static void fillFromJson(AdVideoPreCacheConfig config, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // When the key is missing or not numeric, the size falls back to an integer parsed from
    // another looked-up string rather than to 0.
    config.adVideoPreCacheSize = json.optInt(StringLookup.lookup(""), new Integer(StringLookup.lookup("")).intValue());
    config.continueLoadingAll = json.optBoolean(StringLookup.lookup(""));
  }
  
  private static JSONObject toJson(AdVideoPreCacheConfig config, JSONObject json)
  {
    JSONObject target = json;
    if (json == null) {
      target = new JSONObject();
    }
    // The size is always written, even at 0, because an absent key would read back as the fallback
    // instead of the stored value. The flag is written only when true, since an absent key reads
    // as false.
    JsonUtils.putValue(target, StringLookup.lookup(""), config.adVideoPreCacheSize);
    if (config.continueLoadingAll) {
      JsonUtils.putValue(target, StringLookup.lookup(""), config.continueLoadingAll);
    }
    return target;
  }
  
  @Override
  public final void fillFromJson(JsonModel model, JSONObject json)
  {
    fillFromJson((AdVideoPreCacheConfig)model, json);
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return toJson((AdVideoPreCacheConfig)model, json);
  }
}
