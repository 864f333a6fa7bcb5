/*
 * Converts an AdInfo.AdvertiserInfo to and from a JSONObject whose keys are all supplied by
 * StringLookup.lookup; it holds a long id, several display strings, a followed flag and a fan
 * count. The public JsonConverter overloads cast the generic model and forward it to the private
 * static helpers. toJson writes only fields that differ from their defaults, and fillFromJson maps
 * missing keys back to 0, false or "". The pair is therefore symmetric, except that null strings
 * come back as "".
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringLookup;

import org.json.JSONObject;

public final class AdvertiserInfoAdapter
  implements JsonConverter
{
  /**
   * Nothing changes when json is null. A non-null json overwrites every field, so fields absent
   * from it are reset to defaults rather than kept.
   */
  private static void fillFromJson(AdInfo.AdvertiserInfo info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    info.userId = json.optLong(StringLookup.lookup(""));
    info.userName = json.optString(StringLookup.lookup(""));
    // optString turns a JSON null into the text "null". Each string field maps that text to "",
    // which also clears a value actually spelled that way.
    if (JSONObject.NULL.toString().equals(info.userName)) {
      info.userName = "";
    }
    info.rawUserName = json.optString(StringLookup.lookup(""));
    if (JSONObject.NULL.toString().equals(info.rawUserName)) {
      info.rawUserName = "";
    }
    info.userGender = json.optString(StringLookup.lookup(""));
    if (JSONObject.NULL.toString().equals(info.userGender)) {
      info.userGender = "";
    }
    info.portraitUrl = json.optString(StringLookup.lookup(""));
    if (JSONObject.NULL.toString().equals(info.portraitUrl)) {
      info.portraitUrl = "";
    }
    info.adAuthorText = json.optString(StringLookup.lookup(""));
    if (JSONObject.NULL.toString().equals(info.adAuthorText)) {
      info.adAuthorText = "";
    }
    info.authorIconGuide = json.optString(StringLookup.lookup(""));
    if (JSONObject.NULL.toString().equals(info.authorIconGuide)) {
      info.authorIconGuide = "";
    }
    // optBoolean gives false when the key is missing.
    info.followed = json.optBoolean(StringLookup.lookup(""));
    info.fansCount = json.optInt(StringLookup.lookup(""));
    info.brief = json.optString(StringLookup.lookup(""));
    if (JSONObject.NULL.toString().equals(info.brief)) {
      info.brief = "";
    }
  }
  
  /**
   * json and target are swapped at each step, yet they always refer to the same object: the
   * supplied one, or a new one when json is null. That object is returned, and keys already in a
   * supplied object are kept unless overwritten here.
   */
  private static JSONObject toJson(AdInfo.AdvertiserInfo info, JSONObject json)
  {
    JSONObject target = json;
    if (json == null) {
      target = new JSONObject();
    }
    json = target;
    // userId 0 is omitted, and it reads back as 0 anyway.
    if (info.userId != 0L)
    {
      JsonUtils.putValue(target, StringLookup.lookup(""), info.userId);
      json = target;
    }
    target = json;
    // Each string is written only when non-null and non-empty. For example, userName "" adds no
    // key and reads back as "".
    if (info.userName != null)
    {
      target = json;
      if (!info.userName.equals("")) {
        JsonUtils.putValue(json, StringLookup.lookup(""), info.userName);
      }
    }
    json = target;
    if (info.rawUserName != null)
    {
      json = target;
      if (!info.rawUserName.equals("")) {
        JsonUtils.putValue(target, StringLookup.lookup(""), info.rawUserName);
      }
    }
    target = json;
    if (info.userGender != null)
    {
      target = json;
      if (!info.userGender.equals("")) {
        JsonUtils.putValue(json, StringLookup.lookup(""), info.userGender);
      }
    }
    json = target;
    if (info.portraitUrl != null)
    {
      json = target;
      if (!info.portraitUrl.equals("")) {
        JsonUtils.putValue(target, StringLookup.lookup(""), info.portraitUrl);
      }
    }
    target = json;
    if (info.adAuthorText != null)
    {
      target = json;
      if (!info.adAuthorText.equals("")) {
        JsonUtils.putValue(json, StringLookup.lookup(""), info.adAuthorText);
      }
    }
    json = target;
    if (info.authorIconGuide != null)
    {
      json = target;
      if (!info.authorIconGuide.equals("")) {
        JsonUtils.putValue(target, StringLookup.lookup(""), info.authorIconGuide);
      }
    }
    target = json;
    // followed is written only when true, since a missing key reads back as false.
    if (info.followed)
    {
      JsonUtils.putValue(json, StringLookup.lookup(""), info.followed);
      target = json;
    }
    json = target;
    // A fansCount of 0 is omitted. A value such as 1500 is written and reads back as 1500.
    if (info.fansCount != 0)
    {
      JsonUtils.putValue(target, StringLookup.lookup(""), info.fansCount);
      json = target;
    }
    target = json;
    if (info.brief != null)
    {
      target = json;
      if (!info.brief.equals("")) {
        JsonUtils.putValue(json, StringLookup.lookup(""), info.brief);
      }
    }
    return target;
  }
  
  @Override
  public final void fillFromJson(JsonModel model, JSONObject json)
  {
    fillFromJson((AdInfo.AdvertiserInfo)model, json);
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return toJson((AdInfo.AdvertiserInfo)model, json);
  }
}
