/*
 * Converts AdMatrixInfo.AdInteractionInfo to and from a JSONObject, with the public methods
 * casting and delegating to private static helpers. Three fields, the default style, the switch
 * time and the timeout, get decoded fallbacks on read and are always written, so a stored zero
 * survives a round trip. Four nested models are rebuilt as new instances on every read and are
 * passed to putModel on every write.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

// Reads AdMatrixInfo.AdInteractionInfo from JSON and writes it back.
public final class x
  implements JsonConverter
{
  @Override
  public final void a(JsonModel paramModel, JSONObject paramJSONObject)
  {
    a((AdMatrixInfo.AdInteractionInfo)paramModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject b(JsonModel paramModel, JSONObject paramJSONObject)
  {
    return b((AdMatrixInfo.AdInteractionInfo)paramModel, paramJSONObject);
  }
  
  private static void a(AdMatrixInfo.AdInteractionInfo paramAdInteractionInfo, JSONObject paramJSONObject)
  {
    // Null input returns before any field or nested model is touched.
    if (paramJSONObject == null) {
      return;
    }
    paramAdInteractionInfo.interactiveStyle = paramJSONObject.optInt(StringDecoder.decode(""));
    // The fallback is decoded and parsed by new Integer on every call; text that cannot be parsed
    // throws NumberFormatException.
    paramAdInteractionInfo.interactivityDefaultStyle = paramJSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    paramAdInteractionInfo.isMediaDisable = paramJSONObject.optBoolean(StringDecoder.decode(""));
    // Same pattern for a long: new Long parses the decoded fallback, which is used only when the
    // key is absent or not numeric.
    paramAdInteractionInfo.switchDefaultTime = paramJSONObject.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
    // Each nested model is replaced even when its key is missing; in that case parseJson receives
    // null from optJSONObject.
    paramAdInteractionInfo.shakeInfo = new AdMatrixInfo.ShakeInfo();
    paramAdInteractionInfo.shakeInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("")));
    paramAdInteractionInfo.rotateInfo = new AdMatrixInfo.RotateInfo();
    paramAdInteractionInfo.rotateInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("")));
    paramAdInteractionInfo.slideInfo = new AdMatrixInfo.SplashSlideInfo();
    paramAdInteractionInfo.slideInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("")));
    paramAdInteractionInfo.splashActionBarInfo = new AdMatrixInfo.SplashActionBarInfo();
    paramAdInteractionInfo.splashActionBarInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("")));
    // tkDefaultTimeout reads its fallback the same way as switchDefaultTime.
    paramAdInteractionInfo.tkDefaultTimeout = paramJSONObject.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
  }
  
  /**
   * Writes into the supplied object, or a new one when given null, and returns it.
   */
  private static JSONObject b(AdMatrixInfo.AdInteractionInfo paramAdInteractionInfo, JSONObject paramJSONObject)
  {
    JSONObject json = paramJSONObject;
    if (paramJSONObject == null) {
      json = new JSONObject();
    }
    if (paramAdInteractionInfo.interactiveStyle != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(""), paramAdInteractionInfo.interactiveStyle);
    }
    // Always written; leaving out a zero would make it read back as the decoded fallback.
    JsonUtils.putValue(json, StringDecoder.decode(""), paramAdInteractionInfo.interactivityDefaultStyle);
    // The flag is written only when true, since optBoolean restores false by default.
    if (paramAdInteractionInfo.isMediaDisable) {
      JsonUtils.putValue(json, StringDecoder.decode(""), paramAdInteractionInfo.isMediaDisable);
    }
    // Always written, like the default style, because of its decoded fallback.
    JsonUtils.putValue(json, StringDecoder.decode(""), paramAdInteractionInfo.switchDefaultTime);
    JsonUtils.putModel(json, StringDecoder.decode(""), paramAdInteractionInfo.shakeInfo);
    JsonUtils.putModel(json, StringDecoder.decode(""), paramAdInteractionInfo.rotateInfo);
    JsonUtils.putModel(json, StringDecoder.decode(""), paramAdInteractionInfo.slideInfo);
    JsonUtils.putModel(json, StringDecoder.decode(""), paramAdInteractionInfo.splashActionBarInfo);
    // The timeout is likewise always written, so its value wins over the reader's fallback.
    JsonUtils.putValue(json, StringDecoder.decode(""), paramAdInteractionInfo.tkDefaultTimeout);
    return json;
  }
}
