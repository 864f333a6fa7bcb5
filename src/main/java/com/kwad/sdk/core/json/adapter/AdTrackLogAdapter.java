/*
 * Maps the flat fields of AdTrackLog to and from a JSONObject whose keys all come from
 * StringLookup.lookup; these are three strings and a series of int values. JsonConverter calls
 * enter through the public overloads, which cast the model and hand it to the private static
 * reader and writer. toJson writes only values that differ from their defaults. fillFromJson turns
 * every absent key back into 0 or an empty string, so a round trip keeps each value while keeping
 * the output small.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.report.AdTrackLog;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringLookup;

import org.json.JSONObject;

public final class AdTrackLogAdapter
  implements JsonConverter
{
  /**
   * Returns without touching log when json is null. A non-null json overwrites every field, so
   * fields whose keys are absent are reset to 0 or "" rather than kept.
   */
  private static void fillFromJson(AdTrackLog log, JSONObject json)
  {
    if (json == null) {
      return;
    }
    log.templateId = json.optString(StringLookup.lookup(""));
    // optString renders a JSON null as the text "null", so that text is mapped to an empty string.
    // A real string "null" is cleared as well.
    if (JSONObject.NULL.toString().equals(log.templateId)) {
      log.templateId = "";
    }
    log.sceneId = json.optString(StringLookup.lookup(""));
    if (JSONObject.NULL.toString().equals(log.sceneId)) {
      log.sceneId = "";
    }
    // optInt gives 0 for a missing or non-numeric value, which matches what toJson omits.
    log.preLandingPageSwitch = json.optInt(StringLookup.lookup(""));
    log.preLandingPageShowType = json.optInt(StringLookup.lookup(""));
    log.adLiveSwitch = json.optInt(StringLookup.lookup(""));
    log.adTkLiveSwitch = json.optInt(StringLookup.lookup(""));
    log.adLiveComponentReady = json.optInt(StringLookup.lookup(""));
    log.serverCheckSwitch = json.optInt(StringLookup.lookup(""));
    log.rewardAdvanceSwitch = json.optInt(StringLookup.lookup(""));
    log.rewardSkipShowTime = json.optInt(StringLookup.lookup(""));
    log.isPlugin = json.optInt(StringLookup.lookup(""));
    log.apiSdkVersion = json.optString(StringLookup.lookup(""));
    if (JSONObject.NULL.toString().equals(log.apiSdkVersion)) {
      log.apiSdkVersion = "";
    }
    log.rewardDetailStatusBarHeight = json.optInt(StringLookup.lookup(""));
    log.rewardDetailCallPositionY = json.optInt(StringLookup.lookup(""));
    log.screenOrientation = json.optInt(StringLookup.lookup(""));
  }
  
  /**
   * Writes into the supplied object, or into a new one when json is null. target and json are
   * reassigned back and forth but always refer to that single object, which is returned. Keys
   * skipped here keep whatever value the supplied object already held.
   */
  private static JSONObject toJson(AdTrackLog log, JSONObject json)
  {
    JSONObject target = json;
    if (json == null) {
      target = new JSONObject();
    }
    json = target;
    // A null or empty templateId is left out, and reading it back yields "" in either case, so
    // null becomes "" after a round trip.
    if (log.templateId != null)
    {
      json = target;
      if (!log.templateId.equals("")) {
        JsonUtils.putValue(target, StringLookup.lookup(""), log.templateId);
      }
    }
    json = target;
    if (log.sceneId != null)
    {
      json = target;
      if (!log.sceneId.equals("")) {
        JsonUtils.putValue(target, StringLookup.lookup(""), log.sceneId);
      }
    }
    json = target;
    // Each int is written only when non-zero. For example, preLandingPageSwitch 0 adds no key and
    // reads back as 0, while 1 adds the key and reads back as 1.
    if (log.preLandingPageSwitch != 0)
    {
      JsonUtils.putValue(target, StringLookup.lookup(""), log.preLandingPageSwitch);
      json = target;
    }
    target = json;
    if (log.preLandingPageShowType != 0)
    {
      JsonUtils.putValue(json, StringLookup.lookup(""), log.preLandingPageShowType);
      target = json;
    }
    json = target;
    if (log.adLiveSwitch != 0)
    {
      JsonUtils.putValue(target, StringLookup.lookup(""), log.adLiveSwitch);
      json = target;
    }
    target = json;
    if (log.adTkLiveSwitch != 0)
    {
      JsonUtils.putValue(json, StringLookup.lookup(""), log.adTkLiveSwitch);
      target = json;
    }
    json = target;
    if (log.adLiveComponentReady != 0)
    {
      JsonUtils.putValue(target, StringLookup.lookup(""), log.adLiveComponentReady);
      json = target;
    }
    target = json;
    if (log.serverCheckSwitch != 0)
    {
      JsonUtils.putValue(json, StringLookup.lookup(""), log.serverCheckSwitch);
      target = json;
    }
    json = target;
    if (log.rewardAdvanceSwitch != 0)
    {
      JsonUtils.putValue(target, StringLookup.lookup(""), log.rewardAdvanceSwitch);
      json = target;
    }
    target = json;
    if (log.rewardSkipShowTime != 0)
    {
      JsonUtils.putValue(json, StringLookup.lookup(""), log.rewardSkipShowTime);
      target = json;
    }
    json = target;
    if (log.isPlugin != 0)
    {
      JsonUtils.putValue(target, StringLookup.lookup(""), log.isPlugin);
      json = target;
    }
    target = json;
    // apiSdkVersion follows the same null-or-empty rule as the other two strings.
    if (log.apiSdkVersion != null)
    {
      target = json;
      if (!log.apiSdkVersion.equals("")) {
        JsonUtils.putValue(json, StringLookup.lookup(""), log.apiSdkVersion);
      }
    }
    json = target;
    if (log.rewardDetailStatusBarHeight != 0)
    {
      JsonUtils.putValue(target, StringLookup.lookup(""), log.rewardDetailStatusBarHeight);
      json = target;
    }
    target = json;
    if (log.rewardDetailCallPositionY != 0)
    {
      JsonUtils.putValue(json, StringLookup.lookup(""), log.rewardDetailCallPositionY);
      target = json;
    }
    json = target;
    if (log.screenOrientation != 0)
    {
      JsonUtils.putValue(target, StringLookup.lookup(""), log.screenOrientation);
      json = target;
    }
    // When json was non-null this is the same object the caller passed in.
    return json;
  }
  
  /**
   * The model must be an AdTrackLog, or the cast throws ClassCastException.
   */
  @Override
  public final void fillFromJson(JsonModel model, JSONObject json)
  {
    fillFromJson((AdTrackLog)model, json);
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return toJson((AdTrackLog)model, json);
  }
}
