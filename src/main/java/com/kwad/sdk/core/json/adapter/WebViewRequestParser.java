/*
 * Converts a WebCardDataHandler.ApiRequest's url, method and params strings to and from JSON.
 * Parsing uses optString, which gives an empty string for an absent key, and then turns the text
 * "null" into an empty string as well. Serializing leaves out null or empty strings. A request
 * whose url is JSON null therefore parses to url "" and serializes with no url key at all.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.handler.WebCardDataHandler;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class WebViewRequestParser implements JsonConverter
{
  @Override
  public final void parse(JsonModel model, JSONObject json)
  {
    // The cast requires an ApiRequest; any other JsonModel raises ClassCastException.
    parseJson((WebCardDataHandler.ApiRequest)model, json);
  }

  @Override
  public final JSONObject serialize(JsonModel model, JSONObject json)
  {
    return toJson((WebCardDataHandler.ApiRequest)model, json);
  }

  private static void parseJson(WebCardDataHandler.ApiRequest request, JSONObject json)
  {
    if (json == null)
    {
      return;
    }
    // optString yields "null" for an explicit JSON null, mapped to empty here
    request.url = json.optString(StringDecoder.decode(""));
    // The check compares text, so a real string value "null" is also turned into an empty string.
    if (JSONObject.NULL.toString().equals(request.url))
      request.url = "";
    request.method = json.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(request.method))
      request.method = "";
    request.params = json.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(request.params))
      request.params = "";
  }

  private static JSONObject toJson(WebCardDataHandler.ApiRequest request, JSONObject json)
  {
    JSONObject result = json;
    if (json == null)
      result = new JSONObject();
    // Null and empty are both omitted, matching how parseJson turns a missing key into "".
    if ((request.url != null) && (!request.url.equals("")))
      JsonUtils.putValue(result, StringDecoder.decode(""), request.url);
    if ((request.method != null) && (!request.method.equals("")))
      JsonUtils.putValue(result, StringDecoder.decode(""), request.method);
    if ((request.params != null) && (!request.params.equals("")))
      JsonUtils.putValue(result, StringDecoder.decode(""), request.params);
    return result;
  }
}
