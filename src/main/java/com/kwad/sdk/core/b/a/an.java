/*
 * Converts an ad template to and from JSON. The template is a top-level record holding
 * identifiers, a list of ad entries, nested scene, page, player and status models, and many timing
 * and state flags. The public interface methods cast to AdTemplate and delegate to static
 * overloads: a reads every field from the object and b writes them back. Scalars equal to the
 * reader's default are left out on write. Fields read with explicit fallbacks, the ad list and all
 * nested models are always written, so the scalar fields survive a write followed by a read.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class an implements JsonConverter {
   @Override
   public final void a(JsonModel model, JSONObject object) {
      // Throws ClassCastException when given any model other than AdTemplate.
      a((AdTemplate)model, object);
   }

   @Override
   public final JSONObject b(JsonModel model, JSONObject object) {
      return b((AdTemplate)model, object);
   }

   /**
    * A null object is ignored. Otherwise every field is overwritten, including the list and the
    * nested models, so missing keys reset the template to defaults rather than keeping earlier
    * state.
    */
   private static void a(AdTemplate template, JSONObject object) {
      if(object != null) {
         // optString renders a JSON null as the text "null", so this check and the same check
         // after impAdExtra, extra and mUniqueId turn it into an empty string; a literal "null"
         // string becomes empty too.
         template.mOriginJString = object.optString(StringDecoder.decode(""));
         if(JSONObject.NULL.toString().equals(template.mOriginJString)) {
            template.mOriginJString = "";
         }

         template.posId = object.optLong(StringDecoder.decode(""));
         template.adStyle = object.optInt(StringDecoder.decode(""));
         template.type = object.optInt(StringDecoder.decode(""));
         template.contentType = object.optInt(StringDecoder.decode(""));
         // The list is replaced, not appended to; if the key is missing or is not an array, the
         // list stays empty.
         template.adInfoList = new ArrayList<>();
         JSONArray array = object.optJSONArray(StringDecoder.decode(""));
         if(array != null) {
            // Each index adds one AdInfo even when the entry is not an object, in which case
            // parseJson receives null; for example, a 3-element array always leaves 3 entries in
            // the list.
            for(int i = 0; i < array.length(); ++i) {
               com.kwad.sdk.core.response.model.ParsableModel adInfo = new AdInfo();
               adInfo.parseJson(array.optJSONObject(i));
               ((List)template.adInfoList).add(adInfo);
            }
         }

         template.impAdExtra = object.optString(StringDecoder.decode(""));
         if(JSONObject.NULL.toString().equals(template.impAdExtra)) {
            template.impAdExtra = "";
         }

         template.llsid = object.optLong(StringDecoder.decode(""));
         template.mIsFromContent = object.optBoolean(StringDecoder.decode(""));
         template.extra = object.optString(StringDecoder.decode(""));
         if(JSONObject.NULL.toString().equals(template.extra)) {
            template.extra = "";
         }

         template.mUniqueId = object.optString(StringDecoder.decode(""));
         if(JSONObject.NULL.toString().equals(template.mUniqueId)) {
            template.mUniqueId = "";
         }

         template.mBidEcpm = object.optLong(StringDecoder.decode(""));
         // Nested models are always freshly created here, so they are non-null after parsing even
         // when their keys are absent.
         template.mAdScene = new SceneImpl();
         template.mAdScene.parseJson(object.optJSONObject(StringDecoder.decode("")));
         template.realShowType = object.optInt(StringDecoder.decode(""));
         template.mInitVoiceStatus = object.optInt(StringDecoder.decode(""));
         template.mMediaPlayerType = object.optInt(StringDecoder.decode(""));
         template.mVideoPlayerStatus = new VideoPlayerStatus();
         template.mVideoPlayerStatus.parseJson(object.optJSONObject(StringDecoder.decode("")));
         // The fallback is built with the Long constructor from a decoded string and is used when
         // the key is missing or its value is not numeric; a non-numeric decoded string throws
         // NumberFormatException on every parse.
         template.mOutClickTimeParam = object.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")));
         template.mVisibleTimeParam = object.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")));
         template.mIsLeftSlipStatus = object.optInt(StringDecoder.decode(""));
         template.mPhotoResponseType = object.optInt(StringDecoder.decode(""));
         template.mPageInfo = new PageInfo();
         template.mPageInfo.parseJson(object.optJSONObject(StringDecoder.decode("")));
         // new Boolean(String) is true only for the text "true" in any letter case and never
         // throws, so any other decoded string makes this fallback false; fromCache below follows
         // the same rule.
         template.mIsForceJumpLandingPage = object.optBoolean(StringDecoder.decode(""), new Boolean(StringDecoder.decode("")));
         template.mIsAudioEnable = object.optBoolean(StringDecoder.decode(""));
         template.mRewardVerifyCalled = object.optBoolean(StringDecoder.decode(""));
         template.isWebViewDownload = object.optBoolean(StringDecoder.decode(""));
         template.watched = object.optBoolean(StringDecoder.decode(""));
         template.converted = object.optBoolean(StringDecoder.decode(""));
         template.fromCache = object.optBoolean(StringDecoder.decode(""), new Boolean(StringDecoder.decode("")));
         template.loadDataTime = object.optLong(StringDecoder.decode(""));
         template.showStartTime = object.optLong(StringDecoder.decode(""));
         template.notNetworkRequest = object.optBoolean(StringDecoder.decode(""));
         template.downloadDuration = object.optLong(StringDecoder.decode(""));
         template.adLoadTotalTime = object.optLong(StringDecoder.decode(""));
         template.adShowStartTimeStamp = object.optLong(StringDecoder.decode(""));
         template.mAdStatusInfo = new AdStatusInfo();
         template.mAdStatusInfo.parseJson(object.optJSONObject(StringDecoder.decode("")));
         template.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
         template.adVideoPreCacheConfig.parseJson(object.optJSONObject(StringDecoder.decode("")));
         template.isNativeRewardPreview = object.optBoolean(StringDecoder.decode(""));
         template.mInstallApkFromSDK = object.optBoolean(StringDecoder.decode(""));
         template.mInstallApkFormUser = object.optBoolean(StringDecoder.decode(""));
         template.mClickOpenAppStore = object.optBoolean(StringDecoder.decode(""));
      }
   }

   /**
    * b fills the caller's object in place and returns it, or returns a new object when given null;
    * keys already in the object are not removed by this method.
    */
   private static JSONObject b(AdTemplate template, JSONObject object) {
      JSONObject result = object;
      if(object == null) {
         result = new JSONObject();
      }

      // Strings are written only when non-null and non-empty, since the reader maps a missing key
      // to "".
      if(template.mOriginJString != null && !template.mOriginJString.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.mOriginJString);
      }

      // Numeric and boolean fields are skipped when they are 0 or false, the same value optLong,
      // optInt or optBoolean yields for a missing key, so the read result is unchanged.
      if(template.posId != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.posId);
      }

      if(template.adStyle != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.adStyle);
      }

      if(template.type != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.type);
      }

      if(template.contentType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.contentType);
      }

      // The ad list is handed to putValue unconditionally, even when empty; on read, each element
      // becomes an AdInfo again.
      JsonUtils.putValue(result, StringDecoder.decode(""), template.adInfoList);
      if(template.impAdExtra != null && !template.impAdExtra.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.impAdExtra);
      }

      if(template.llsid != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.llsid);
      }

      if(template.mIsFromContent) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.mIsFromContent);
      }

      if(template.extra != null && !template.extra.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.extra);
      }

      if(template.mUniqueId != null && !template.mUniqueId.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.mUniqueId);
      }

      if(template.mBidEcpm != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.mBidEcpm);
      }

      JsonUtils.putModel(result, StringDecoder.decode(""), template.mAdScene);
      if(template.realShowType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.realShowType);
      }

      if(template.mInitVoiceStatus != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.mInitVoiceStatus);
      }

      if(template.mMediaPlayerType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.mMediaPlayerType);
      }

      JsonUtils.putModel(result, StringDecoder.decode(""), template.mVideoPlayerStatus);
      // These two longs are always written because the reader substitutes its own fallback when
      // they are missing; leaving out a stored 0 would read back as that fallback.
      JsonUtils.putValue(result, StringDecoder.decode(""), template.mOutClickTimeParam);
      JsonUtils.putValue(result, StringDecoder.decode(""), template.mVisibleTimeParam);
      if(template.mIsLeftSlipStatus != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.mIsLeftSlipStatus);
      }

      if(template.mPhotoResponseType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.mPhotoResponseType);
      }

      JsonUtils.putModel(result, StringDecoder.decode(""), template.mPageInfo);
      // Always written for the same reason: the reader's fallback for this flag comes from a
      // decoded string, not from false.
      JsonUtils.putValue(result, StringDecoder.decode(""), template.mIsForceJumpLandingPage);
      if(template.mIsAudioEnable) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.mIsAudioEnable);
      }

      if(template.mRewardVerifyCalled) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.mRewardVerifyCalled);
      }

      if(template.isWebViewDownload) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.isWebViewDownload);
      }

      if(template.watched) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.watched);
      }

      if(template.converted) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.converted);
      }

      // fromCache is likewise always written, since its read fallback is the parsed decoded string
      // rather than plain false.
      JsonUtils.putValue(result, StringDecoder.decode(""), template.fromCache);
      if(template.loadDataTime != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.loadDataTime);
      }

      if(template.showStartTime != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.showStartTime);
      }

      if(template.notNetworkRequest) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.notNetworkRequest);
      }

      if(template.downloadDuration != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.downloadDuration);
      }

      if(template.adLoadTotalTime != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.adLoadTotalTime);
      }

      if(template.adShowStartTimeStamp != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.adShowStartTimeStamp);
      }

      // Like the scene, player and page models above, these are passed to putModel without any
      // check, mirroring the reader, which always recreates them.
      JsonUtils.putModel(result, StringDecoder.decode(""), template.mAdStatusInfo);
      JsonUtils.putModel(result, StringDecoder.decode(""), template.adVideoPreCacheConfig);
      if(template.isNativeRewardPreview) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.isNativeRewardPreview);
      }

      if(template.mInstallApkFromSDK) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.mInstallApkFromSDK);
      }

      if(template.mInstallApkFormUser) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.mInstallApkFormUser);
      }

      if(template.mClickOpenAppStore) {
         JsonUtils.putValue(result, StringDecoder.decode(""), template.mClickOpenAppStore);
      }

      return result;
   }
}
