/*
 * Maps WebParams.AdExtraInfo, with its template id and version strings and five ints, to and from
 * a JSONObject for the JsonConverter interface. parseJson and toJson cast the model and call
 * readFields or writeJson, and each key is decoded through StringDecoder on every access. On
 * write, empty strings and zero ints are left out. On read, the opt getters turn those absent keys
 * back into "" and 0, so such a model comes through a round trip unchanged.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.report.WebParams;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ReportTemplateJson implements JsonConverter {
  @Override
  public final void parseJson(JsonModel model, JSONObject object) {
    readFields((WebParams.AdExtraInfo) model, object);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject object) {
    return writeJson((WebParams.AdExtraInfo) model, object);
  }

  /**
   * A null object leaves the model unchanged. Otherwise all seven fields are overwritten, so a
   * field missing from the JSON resets to "" or 0 instead of keeping its earlier value.
   */
  private static void readFields(WebParams.AdExtraInfo adExtraInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }

    adExtraInfo.templateId = jsonObject.optString(StringDecoder.decode(""));
    // The text "null" that optString yields for a JSON null becomes "", and so does a real string
    // "null".
    if (JSONObject.NULL.toString().equals(adExtraInfo.templateId)) {
      adExtraInfo.templateId = "";
    }
    adExtraInfo.templateVersion = jsonObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(adExtraInfo.templateVersion)) {
      adExtraInfo.templateVersion = "";
    }
    adExtraInfo.status = jsonObject.optInt(StringDecoder.decode(""));
    adExtraInfo.code = jsonObject.optInt(StringDecoder.decode(""));
    adExtraInfo.duration = jsonObject.optInt(StringDecoder.decode(""));
    adExtraInfo.count = jsonObject.optInt(StringDecoder.decode(""));
    adExtraInfo.type = jsonObject.optInt(StringDecoder.decode(""));
  }

  private static JSONObject writeJson(WebParams.AdExtraInfo adExtraInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // A null or an empty template id writes nothing, and both read back as "", so a null does not
    // survive the round trip.
    if (adExtraInfo.templateId != null && !adExtraInfo.templateId.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adExtraInfo.templateId);
    }
    if (adExtraInfo.templateVersion != null && !adExtraInfo.templateVersion.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adExtraInfo.templateVersion);
    }
    // Each int below follows the same rule: for example, a status of 0 with a code of 3 puts only
    // code.
    if (adExtraInfo.status != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adExtraInfo.status);
    }
    if (adExtraInfo.code != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adExtraInfo.code);
    }
    if (adExtraInfo.duration != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adExtraInfo.duration);
    }
    if (adExtraInfo.count != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adExtraInfo.count);
    }
    if (adExtraInfo.type != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adExtraInfo.type);
    }
    return jsonObject;
  }
}
