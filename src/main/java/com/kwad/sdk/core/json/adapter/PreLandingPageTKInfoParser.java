/*
 * Converts an AdMatrixInfo.PreLandingPageTKInfo to and from a JSONObject that holds its single
 * integer show-type field. The public parse and serialize methods cast the generic JsonModel and
 * pass it to private static helpers, which look up their keys through StringDecoder.decode on
 * every call. When parsing, the default for a missing key is itself produced by decoding a string
 * and converting it with new Integer, so a decoded value that is not a decimal integer throws
 * NumberFormatException before optInt runs.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class PreLandingPageTKInfoParser implements JsonConverter
{
  @Override
  public final void parse(JsonModel model, JSONObject json)
  {
    // The cast requires the model to be a PreLandingPageTKInfo; any other JsonModel raises
    // ClassCastException.
    parseJson((AdMatrixInfo.PreLandingPageTKInfo)model, json);
  }

  @Override
  public final JSONObject serialize(JsonModel model, JSONObject json)
  {
    return toJson((AdMatrixInfo.PreLandingPageTKInfo)model, json);
  }

  private static void parseJson(AdMatrixInfo.PreLandingPageTKInfo info, JSONObject json)
  {
    // A null object leaves the field at whatever value it held before the call.
    if (json == null)
    {
      return;
    }
    // The fallback value is itself stored as an encoded string
    info.preLandingPageShowType = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
  }

  private static JSONObject toJson(AdMatrixInfo.PreLandingPageTKInfo info, JSONObject json)
  {
    // Writes into the caller's object when one is given, otherwise into a new one, and returns
    // whichever was used.
    JSONObject result = json;
    if (json == null)
      result = new JSONObject();
    // Unlike the other writers here that skip zeros, the show type is written even when it is 0.
    JsonUtils.putValue(result, StringDecoder.decode(""), info.preLandingPageShowType);
    return result;
  }
}
