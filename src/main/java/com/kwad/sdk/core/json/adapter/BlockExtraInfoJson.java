/*
 * Maps a BlockExtraInfo's two strings and two flags to and from a JSONObject through the
 * JsonConverter methods, which cast the model and call readFields or writeJson. Empty strings and
 * false flags are not written, and because optString and optBoolean give "" and false for absent
 * keys, those values read back unchanged.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.block.BlockExtraInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class BlockExtraInfoJson implements JsonConverter {
  @Override
  public final void parseJson(JsonModel model, JSONObject object) {
    readFields((BlockExtraInfo) model, object);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject object) {
    return writeJson((BlockExtraInfo) model, object);
  }

  /**
   * With a null object the model is left untouched; otherwise all four fields are overwritten,
   * including those whose keys are absent.
   */
  private static void readFields(BlockExtraInfo blockExtraInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }

    blockExtraInfo.extraInfo = jsonObject.optString(StringDecoder.decode(""));
    // A JSON null comes back from optString as "null" and is turned into "".
    if (JSONObject.NULL.toString().equals(blockExtraInfo.extraInfo)) {
      blockExtraInfo.extraInfo = "";
    }
    blockExtraInfo.errorMsg = jsonObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(blockExtraInfo.errorMsg)) {
      blockExtraInfo.errorMsg = "";
    }
    blockExtraInfo.enabled = jsonObject.optBoolean(StringDecoder.decode(""));
    blockExtraInfo.reported = jsonObject.optBoolean(StringDecoder.decode(""));
  }

  /**
   * Builds a new object when none is given, so callers can pass null and use the return value.
   */
  private static JSONObject writeJson(BlockExtraInfo blockExtraInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (blockExtraInfo.extraInfo != null && !blockExtraInfo.extraInfo.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), blockExtraInfo.extraInfo);
    }
    if (blockExtraInfo.errorMsg != null && !blockExtraInfo.errorMsg.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), blockExtraInfo.errorMsg);
    }
    // For example, enabled false writes no key, and optBoolean turns the absent key back into
    // false.
    if (blockExtraInfo.enabled) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), blockExtraInfo.enabled);
    }
    if (blockExtraInfo.reported) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), blockExtraInfo.reported);
    }
    return jsonObject;
  }
}
