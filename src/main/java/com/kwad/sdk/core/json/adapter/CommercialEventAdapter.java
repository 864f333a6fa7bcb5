/*
 * Converts a CommercialEvent to and from a JSONObject whose keys come from StringLookup.lookup;
 * the event holds a status, a code, a message, an extra string and a count. The public
 * JsonConverter overloads cast the model and delegate to the private static helpers. toJson omits
 * zero ints and null or empty strings, and fillFromJson reads missing keys as 0 or "", so both
 * directions agree.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.filter.CommercialEvent;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringLookup;

import org.json.JSONObject;

public final class CommercialEventAdapter
  implements JsonConverter
{
  /**
   * Leaves event untouched when json is null. Otherwise all five fields are overwritten, and
   * missing keys become 0 or "".
   */
  private static void fillFromJson(CommercialEvent event, JSONObject json)
  {
    if (json == null) {
      return;
    }
    event.status = json.optInt(StringLookup.lookup(""));
    event.code = json.optInt(StringLookup.lookup(""));
    event.message = json.optString(StringLookup.lookup(""));
    // The text "null" that optString yields for a JSON null is cleared to "", for both message and
    // extra.
    if (JSONObject.NULL.toString().equals(event.message)) {
      event.message = "";
    }
    event.extra = json.optString(StringLookup.lookup(""));
    if (JSONObject.NULL.toString().equals(event.extra)) {
      event.extra = "";
    }
    event.count = json.optInt(StringLookup.lookup(""));
  }
  
  /**
   * Writes into the supplied object, or into a new one, and returns that same object. Keys this
   * method does not write keep any value already present.
   */
  private static JSONObject toJson(CommercialEvent event, JSONObject json)
  {
    JSONObject target = json;
    if (json == null) {
      target = new JSONObject();
    }
    json = target;
    // For example, status 0, code 3 and message "" produce only the code key. Reading that back
    // gives status 0, code 3 and message "".
    if (event.status != 0)
    {
      JsonUtils.putValue(target, StringLookup.lookup(""), event.status);
      json = target;
    }
    target = json;
    if (event.code != 0)
    {
      JsonUtils.putValue(json, StringLookup.lookup(""), event.code);
      target = json;
    }
    json = target;
    if (event.message != null)
    {
      json = target;
      if (!event.message.equals("")) {
        JsonUtils.putValue(target, StringLookup.lookup(""), event.message);
      }
    }
    target = json;
    if (event.extra != null)
    {
      target = json;
      if (!event.extra.equals("")) {
        JsonUtils.putValue(json, StringLookup.lookup(""), event.extra);
      }
    }
    json = target;
    if (event.count != 0)
    {
      JsonUtils.putValue(target, StringLookup.lookup(""), event.count);
      json = target;
    }
    return json;
  }
  
  @Override
  public final void fillFromJson(JsonModel model, JSONObject json)
  {
    fillFromJson((CommercialEvent)model, json);
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return toJson((CommercialEvent)model, json);
  }
}
