/*
 * Converts an AdLabelImpl, made of two ints, five strings and one long, to and from a JSONObject;
 * the public methods cast and delegate to private static helpers. Every field reads with the plain
 * default of 0 or the empty string. That is why the writer can drop zero, null and empty values
 * without changing what a later read produces.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

// Reads AdLabelImpl from JSON and writes it back; zero and empty values are left out when writing.
public final class y
  implements JsonConverter
{
  /**
   * Casts to AdLabelImpl; passing another model type throws ClassCastException.
   */
  @Override
  public final void a(JsonModel paramModel, JSONObject paramJSONObject)
  {
    a((AdLabelImpl)paramModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject b(JsonModel paramModel, JSONObject paramJSONObject)
  {
    return b((AdLabelImpl)paramModel, paramJSONObject);
  }
  
  private static void a(AdLabelImpl paramAdLabelImpl, JSONObject paramJSONObject)
  {
    // Null input leaves all fields unchanged.
    if (paramJSONObject == null) {
      return;
    }
    // Missing or non-numeric values read as 0.
    paramAdLabelImpl.thirdAge = paramJSONObject.optInt(StringDecoder.decode(""));
    paramAdLabelImpl.thirdGender = paramJSONObject.optInt(StringDecoder.decode(""));
    // optString returns a JSON null as the text "null", which is cleared to empty here. The next
    // four strings are handled the same way.
    paramAdLabelImpl.thirdInterest = paramJSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(paramAdLabelImpl.thirdInterest)) {
      paramAdLabelImpl.thirdInterest = "";
    }
    paramAdLabelImpl.prevTitle = paramJSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(paramAdLabelImpl.prevTitle)) {
      paramAdLabelImpl.prevTitle = "";
    }
    paramAdLabelImpl.postTitle = paramJSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(paramAdLabelImpl.postTitle)) {
      paramAdLabelImpl.postTitle = "";
    }
    paramAdLabelImpl.historyTitle = paramJSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(paramAdLabelImpl.historyTitle)) {
      paramAdLabelImpl.historyTitle = "";
    }
    paramAdLabelImpl.channel = paramJSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(paramAdLabelImpl.channel)) {
      paramAdLabelImpl.channel = "";
    }
    // cpmBidFloor is a long and reads as 0 when absent or not numeric.
    paramAdLabelImpl.cpmBidFloor = paramJSONObject.optLong(StringDecoder.decode(""));
  }
  
  /**
   * Writes into the supplied object, or a new one when given null, and returns it.
   */
  private static JSONObject b(AdLabelImpl paramAdLabelImpl, JSONObject paramJSONObject)
  {
    JSONObject json = paramJSONObject;
    if (paramJSONObject == null) {
      json = new JSONObject();
    }
    // Zero ints are left out and read back as 0.
    if (paramAdLabelImpl.thirdAge != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(""), paramAdLabelImpl.thirdAge);
    }
    if (paramAdLabelImpl.thirdGender != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(""), paramAdLabelImpl.thirdGender);
    }
    // Null and empty strings are both skipped; each comes back as an empty string on the next
    // read.
    if ((paramAdLabelImpl.thirdInterest != null) && (!paramAdLabelImpl.thirdInterest.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decode(""), paramAdLabelImpl.thirdInterest);
    }
    if ((paramAdLabelImpl.prevTitle != null) && (!paramAdLabelImpl.prevTitle.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decode(""), paramAdLabelImpl.prevTitle);
    }
    if ((paramAdLabelImpl.postTitle != null) && (!paramAdLabelImpl.postTitle.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decode(""), paramAdLabelImpl.postTitle);
    }
    if ((paramAdLabelImpl.historyTitle != null) && (!paramAdLabelImpl.historyTitle.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decode(""), paramAdLabelImpl.historyTitle);
    }
    if ((paramAdLabelImpl.channel != null) && (!paramAdLabelImpl.channel.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decode(""), paramAdLabelImpl.channel);
    }
    // A zero bid floor is omitted, and optLong restores it as 0.
    if (paramAdLabelImpl.cpmBidFloor != 0L) {
      JsonUtils.putValue(json, StringDecoder.decode(""), paramAdLabelImpl.cpmBidFloor);
    }
    // Returns the caller's object when one was given, so the fields are added to it directly.
    return json;
  }
}
