/*
 * Converts an AdInsertScreenInfo to and from a JSONObject; the public methods cast the generic
 * model and delegate to private static helpers. Two int fields are read with a fallback parsed
 * from decoded text. All other fields read with a default of 0, false or the empty string, and are
 * written only when they differ from that default.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

// Reads AdInsertScreenInfo from JSON and writes it back; the daily show count and interval are always written.
public final class w
  implements JsonConverter
{
  /**
   * Casts to AdInsertScreenInfo; passing another model type throws ClassCastException.
   */
  @Override
  public final void a(JsonModel paramModel, JSONObject paramJSONObject)
  {
    a((AdInfo.AdInsertScreenInfo)paramModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject b(JsonModel paramModel, JSONObject paramJSONObject)
  {
    return b((AdInfo.AdInsertScreenInfo)paramModel, paramJSONObject);
  }
  
  private static void a(AdInfo.AdInsertScreenInfo paramAdInsertScreenInfo, JSONObject paramJSONObject)
  {
    // Null input returns early and leaves every field as it was.
    if (paramJSONObject == null) {
      return;
    }
    // optBoolean yields false for a missing key or a value it cannot read as a boolean.
    paramAdInsertScreenInfo.cycleAggregateSwitch = paramJSONObject.optBoolean(StringDecoder.decode(""));
    // The fallback for an absent or non-numeric value is decoded and parsed by new Integer on
    // every call. Text that is not a decimal integer would throw NumberFormatException here, even
    // when the key is present.
    paramAdInsertScreenInfo.cycleAggregateDailyShowCount = paramJSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    paramAdInsertScreenInfo.cycleAggregateStyle = paramJSONObject.optInt(StringDecoder.decode(""));
    paramAdInsertScreenInfo.cycleAggregateInterval = paramJSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    paramAdInsertScreenInfo.autoCloseTime = paramJSONObject.optInt(StringDecoder.decode(""));
    paramAdInsertScreenInfo.retainWindowStyle = paramJSONObject.optInt(StringDecoder.decode(""));
    // optString turns a JSON null into the text "null"; the check maps it back to an empty string.
    paramAdInsertScreenInfo.retainWindowText = paramJSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(paramAdInsertScreenInfo.retainWindowText)) {
      paramAdInsertScreenInfo.retainWindowText = "";
    }
    paramAdInsertScreenInfo.retainWindowBasedAdShowCount = paramJSONObject.optInt(StringDecoder.decode(""));
    paramAdInsertScreenInfo.retainWindowDailyShowCount = paramJSONObject.optInt(StringDecoder.decode(""));
  }
  
  /**
   * Writes into the supplied object, or a new one when given null, and returns it.
   */
  private static JSONObject b(AdInfo.AdInsertScreenInfo paramAdInsertScreenInfo, JSONObject paramJSONObject)
  {
    JSONObject json = paramJSONObject;
    if (paramJSONObject == null) {
      json = new JSONObject();
    }
    // Only a true switch is written; false is left out and reads back as false.
    if (paramAdInsertScreenInfo.cycleAggregateSwitch) {
      JsonUtils.putValue(json, StringDecoder.decode(""), paramAdInsertScreenInfo.cycleAggregateSwitch);
    }
    // Written even when zero, because leaving it out would make the reader use its decoded
    // fallback instead of the stored value.
    JsonUtils.putValue(json, StringDecoder.decode(""), paramAdInsertScreenInfo.cycleAggregateDailyShowCount);
    if (paramAdInsertScreenInfo.cycleAggregateStyle != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(""), paramAdInsertScreenInfo.cycleAggregateStyle);
    }
    // Always written for the same reason as the daily count: the reader has a decoded fallback for
    // this key.
    JsonUtils.putValue(json, StringDecoder.decode(""), paramAdInsertScreenInfo.cycleAggregateInterval);
    if (paramAdInsertScreenInfo.autoCloseTime != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(""), paramAdInsertScreenInfo.autoCloseTime);
    }
    if (paramAdInsertScreenInfo.retainWindowStyle != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(""), paramAdInsertScreenInfo.retainWindowStyle);
    }
    // Null and empty text are both skipped; either one reads back as an empty string.
    if ((paramAdInsertScreenInfo.retainWindowText != null) && (!paramAdInsertScreenInfo.retainWindowText.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decode(""), paramAdInsertScreenInfo.retainWindowText);
    }
    if (paramAdInsertScreenInfo.retainWindowBasedAdShowCount != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(""), paramAdInsertScreenInfo.retainWindowBasedAdShowCount);
    }
    if (paramAdInsertScreenInfo.retainWindowDailyShowCount != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(""), paramAdInsertScreenInfo.retainWindowDailyShowCount);
    }
    return json;
  }
}
