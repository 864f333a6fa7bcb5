/*
 * Converts an AdInfo model to and from a JSONObject. The two interface methods cast the generic
 * model to AdInfo and hand it to private static helpers, so any other model type throws
 * ClassCastException. Reading builds a new instance of every nested model and a new track list,
 * then copies the plain numbers and strings. Writing always passes nested models on to JsonUtils,
 * and writes numbers and strings only when they are non-zero or non-empty. Absent keys read back
 * as 0 or an empty string, so a write followed by a read gives those omitted fields the same
 * values.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

// Reads AdInfo from JSON and writes it back; zero and empty values are left out when writing.
public final class v
  implements JsonConverter
{
  /**
   * Parsing entry point: casts to AdInfo and fills that instance in place from the JSON.
   */
  @Override
  public final void a(JsonModel paramModel, JSONObject paramJSONObject)
  {
    a((AdInfo)paramModel, paramJSONObject);
  }
  
  /**
   * Serializing entry point: casts to AdInfo and returns the object the fields were written into.
   */
  @Override
  public final JSONObject b(JsonModel paramModel, JSONObject paramJSONObject)
  {
    return b((AdInfo)paramModel, paramJSONObject);
  }
  
  private static void a(AdInfo paramAdInfo, JSONObject paramJSONObject)
  {
    // A null source leaves the model untouched, including any nested objects it already holds.
    if (paramJSONObject == null) {
      return;
    }
    // Each nested model is replaced by a new instance before parsing, so its earlier contents are
    // dropped. optJSONObject hands parseJson null when the key is missing or its value is not an
    // object.
    paramAdInfo.adBaseInfo = new AdInfo.AdBaseInfo();
    paramAdInfo.adBaseInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("")));
    paramAdInfo.advertiserInfo = new AdInfo.AdvertiserInfo();
    paramAdInfo.advertiserInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("")));
    paramAdInfo.adConversionInfo = new AdInfo.AdConversionInfo();
    paramAdInfo.adConversionInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("")));
    paramAdInfo.adMaterialInfo = new AdInfo.AdMaterialInfo();
    paramAdInfo.adMaterialInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("")));
    // The list is reset to empty even when no array is present, so a read never keeps old track
    // entries.
    paramAdInfo.adTrackInfoList = new ArrayList();
    JSONArray trackArray = paramJSONObject.optJSONArray(StringDecoder.decode(""));
    if (trackArray != null)
    {
      int j = trackArray.length();
      int i = 0;
      // One AdTrackInfo is appended per array slot, in order. optJSONObject(i) gives null for a
      // slot that is not an object, but an entry is still added, so an array of three items with a
      // number in the middle still yields three entries.
      while (i < j)
      {
        AdInfo.AdTrackInfo localAdTrackInfo = new AdInfo.AdTrackInfo();
        localAdTrackInfo.parseJson(trackArray.optJSONObject(i));
        paramAdInfo.adTrackInfoList.add(localAdTrackInfo);
        i += 1;
      }
    }
    paramAdInfo.downloadSafeInfo = new AdInfo.DownloadSafeInfo();
    paramAdInfo.downloadSafeInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("")));
    paramAdInfo.unDownloadConf = new AdInfo.UnDownloadConf();
    paramAdInfo.unDownloadConf.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("")));
    // optInt and optLong fall back to 0 when the key is missing or the value cannot be read as a
    // number, such as a non-numeric string.
    paramAdInfo.status = paramJSONObject.optInt(StringDecoder.decode(""));
    paramAdInfo.progress = paramJSONObject.optInt(StringDecoder.decode(""));
    paramAdInfo.soFarBytes = paramJSONObject.optLong(StringDecoder.decode(""));
    paramAdInfo.totalBytes = paramJSONObject.optLong(StringDecoder.decode(""));
    // optString gives an empty string for a missing key, but turns a JSON null into the text
    // "null". The check below maps that text back to empty, so both a null value and a literal
    // "null" string end as an empty string.
    paramAdInfo.downloadFilePath = paramJSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(paramAdInfo.downloadFilePath)) {
      paramAdInfo.downloadFilePath = "";
    }
    paramAdInfo.downloadId = paramJSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(paramAdInfo.downloadId)) {
      paramAdInfo.downloadId = "";
    }
    paramAdInfo.mStartDownloadTime = paramJSONObject.optLong(StringDecoder.decode(""));
    paramAdInfo.adPreloadInfo = new AdInfo.AdPreloadInfo();
    paramAdInfo.adPreloadInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("")));
    paramAdInfo.adSplashInfo = new AdInfo.AdSplashInfo();
    paramAdInfo.adSplashInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("")));
    paramAdInfo.adStyleInfo = new AdStyleInfo();
    paramAdInfo.adStyleInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("")));
    // adStyleInfo2 is a second, separate AdStyleInfo instance, filled from its own key.
    paramAdInfo.adStyleInfo2 = new AdStyleInfo();
    paramAdInfo.adStyleInfo2.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("")));
    paramAdInfo.adAggregateInfo = new AdInfo.AdAggregateInfo();
    paramAdInfo.adAggregateInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("")));
    paramAdInfo.adRewardInfo = new AdInfo.AdRewardInfo();
    paramAdInfo.adRewardInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("")));
    paramAdInfo.serverExt = paramJSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(paramAdInfo.serverExt)) {
      paramAdInfo.serverExt = "";
    }
    paramAdInfo.adStyleConfInfo = new AdInfo.AdStyleConfInfo();
    paramAdInfo.adStyleConfInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("")));
    paramAdInfo.fullScreenVideoInfo = new AdInfo.FullScreenVideoInfo();
    paramAdInfo.fullScreenVideoInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("")));
    paramAdInfo.adFeedInfo = new AdInfo.AdFeedInfo();
    paramAdInfo.adFeedInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("")));
    paramAdInfo.adInsertScreenInfo = new AdInfo.AdInsertScreenInfo();
    paramAdInfo.adInsertScreenInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("")));
    paramAdInfo.adProductInfo = new AdProductInfo();
    paramAdInfo.adProductInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("")));
    paramAdInfo.ocpcActionType = paramJSONObject.optInt(StringDecoder.decode(""));
    paramAdInfo.adMatrixInfo = new AdMatrixInfo();
    paramAdInfo.adMatrixInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("")));
    // trace gets the same null-to-empty handling as the other strings; it is the last field read.
    paramAdInfo.trace = paramJSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(paramAdInfo.trace)) {
      paramAdInfo.trace = "";
    }
  }
  
  /**
   * Writes into the supplied object and returns that same object, or creates a new JSONObject when
   * given null.
   */
  private static JSONObject b(AdInfo paramAdInfo, JSONObject paramJSONObject)
  {
    JSONObject json = paramJSONObject;
    if (paramJSONObject == null) {
      json = new JSONObject();
    }
    // Nested models are passed to putModel with no check here; a null or empty model is handled,
    // or not, inside JsonUtils.
    JsonUtils.putModel(json, StringDecoder.decode(""), paramAdInfo.adBaseInfo);
    JsonUtils.putModel(json, StringDecoder.decode(""), paramAdInfo.advertiserInfo);
    JsonUtils.putModel(json, StringDecoder.decode(""), paramAdInfo.adConversionInfo);
    JsonUtils.putModel(json, StringDecoder.decode(""), paramAdInfo.adMaterialInfo);
    // The whole track list goes to putValue in one call, not element by element.
    JsonUtils.putValue(json, StringDecoder.decode(""), paramAdInfo.adTrackInfoList);
    JsonUtils.putModel(json, StringDecoder.decode(""), paramAdInfo.downloadSafeInfo);
    JsonUtils.putModel(json, StringDecoder.decode(""), paramAdInfo.unDownloadConf);
    // A zero is skipped because the reader's default of 0 restores it. A status of 0 and a missing
    // key therefore mean the same thing.
    if (paramAdInfo.status != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(""), paramAdInfo.status);
    }
    if (paramAdInfo.progress != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(""), paramAdInfo.progress);
    }
    if (paramAdInfo.soFarBytes != 0L) {
      JsonUtils.putValue(json, StringDecoder.decode(""), paramAdInfo.soFarBytes);
    }
    if (paramAdInfo.totalBytes != 0L) {
      JsonUtils.putValue(json, StringDecoder.decode(""), paramAdInfo.totalBytes);
    }
    // Null and empty strings are both skipped; on the next read either one comes back as an empty
    // string.
    if ((paramAdInfo.downloadFilePath != null) && (!paramAdInfo.downloadFilePath.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decode(""), paramAdInfo.downloadFilePath);
    }
    if ((paramAdInfo.downloadId != null) && (!paramAdInfo.downloadId.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decode(""), paramAdInfo.downloadId);
    }
    if (paramAdInfo.mStartDownloadTime != 0L) {
      JsonUtils.putValue(json, StringDecoder.decode(""), paramAdInfo.mStartDownloadTime);
    }
    JsonUtils.putModel(json, StringDecoder.decode(""), paramAdInfo.adPreloadInfo);
    JsonUtils.putModel(json, StringDecoder.decode(""), paramAdInfo.adSplashInfo);
    JsonUtils.putModel(json, StringDecoder.decode(""), paramAdInfo.adStyleInfo);
    JsonUtils.putModel(json, StringDecoder.decode(""), paramAdInfo.adStyleInfo2);
    JsonUtils.putModel(json, StringDecoder.decode(""), paramAdInfo.adAggregateInfo);
    JsonUtils.putModel(json, StringDecoder.decode(""), paramAdInfo.adRewardInfo);
    if ((paramAdInfo.serverExt != null) && (!paramAdInfo.serverExt.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decode(""), paramAdInfo.serverExt);
    }
    JsonUtils.putModel(json, StringDecoder.decode(""), paramAdInfo.adStyleConfInfo);
    JsonUtils.putModel(json, StringDecoder.decode(""), paramAdInfo.fullScreenVideoInfo);
    JsonUtils.putModel(json, StringDecoder.decode(""), paramAdInfo.adFeedInfo);
    JsonUtils.putModel(json, StringDecoder.decode(""), paramAdInfo.adInsertScreenInfo);
    JsonUtils.putModel(json, StringDecoder.decode(""), paramAdInfo.adProductInfo);
    // ocpcActionType follows the same skip-zero rule as the other ints.
    if (paramAdInfo.ocpcActionType != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(""), paramAdInfo.ocpcActionType);
    }
    JsonUtils.putModel(json, StringDecoder.decode(""), paramAdInfo.adMatrixInfo);
    // Last field written; like the other strings it is omitted when null or empty.
    if ((paramAdInfo.trace != null) && (!paramAdInfo.trace.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decode(""), paramAdInfo.trace);
    }
    // Returns the caller's object when one was given, so the caller sees the new keys in it.
    return json;
  }
}
