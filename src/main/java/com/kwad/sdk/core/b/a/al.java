/*
 * Converts an ad style configuration model to and from JSON as one JsonConverter. The interface
 * methods cast the generic model and hand off to private static overloads: a fills the model's
 * fields from a JSONObject, and b writes them into a given or new JSONObject. Reading assigns
 * every field, while writing leaves out most zero or false values, which read back as those same
 * values because they are what the opt lookups return for a missing key.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class al implements JsonConverter {
   @Override
   public final void a(JsonModel model, JSONObject object) {
      // Throws ClassCastException if the model is not an AdInfo.AdStyleConfInfo, so this converter
      // serves only that one type.
      a((AdInfo.AdStyleConfInfo)model, object);
   }

   @Override
   public final JSONObject b(JsonModel model, JSONObject object) {
      return b((AdInfo.AdStyleConfInfo)model, object);
   }

   /**
    * A null object leaves the model untouched. Otherwise every field is assigned, so keys missing
    * from the object reset fields to 0, false or the explicit fallback instead of keeping earlier
    * values.
    */
   private static void a(AdInfo.AdStyleConfInfo info, JSONObject object) {
      if(object != null) {
         // The fallback is parsed from a decoded string with the Integer constructor on every
         // call, so a non-numeric decoded string throws NumberFormatException. The fallback is
         // used both when the key is missing and when its value cannot be read as a number.
         info.fullScreenSkipShowTime = object.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")));
         info.rewardSkipConfirmSwitch = object.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")));
         info.closeDelaySeconds = object.optLong(StringDecoder.decode(""));
         info.playableCloseSeconds = object.optLong(StringDecoder.decode(""));
         info.rewardVideoInteractSwitch = object.optBoolean(StringDecoder.decode(""));
         // A fresh sub-object is created on each parse, even when the key is absent; in that case
         // optJSONObject returns null and that null is what parseJson receives.
         info.adShowVideoH5Info = new AdInfo.AdShowVideoH5Info();
         info.adShowVideoH5Info.parseJson(object.optJSONObject(StringDecoder.decode("")));
         info.adPushSwitch = object.optBoolean(StringDecoder.decode(""));
         info.adPushShowAfterTime = object.optInt(StringDecoder.decode(""));
         info.adPushIntervalTime = object.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")));
         info.nativeAdInfo = new AdInfo.NativeAdInfo();
         info.nativeAdInfo.parseJson(object.optJSONObject(StringDecoder.decode("")));
         info.useNativeForOuterLiveAd = object.optBoolean(StringDecoder.decode(""));
         info.adPushDownloadJumpType = object.optInt(StringDecoder.decode(""));
         info.actionBarType = object.optInt(StringDecoder.decode(""));
         info.endCardType = object.optInt(StringDecoder.decode(""));
         info.confirmCardType = object.optInt(StringDecoder.decode(""));
         info.innerAdType = object.optInt(StringDecoder.decode(""));
      }
   }

   /**
    * When the caller passes an object, b writes into it and returns that same instance, and keys
    * already in it are not removed here; only a null argument gets a new JSONObject.
    */
   private static JSONObject b(AdInfo.AdStyleConfInfo info, JSONObject object) {
      JSONObject result = object;
      if(object == null) {
         result = new JSONObject();
      }

      // These two fields are written unconditionally because the reader supplies its own fallback
      // for them: leaving out a stored 0 would make it read back as that fallback rather than 0.
      JsonUtils.putValue(result, StringDecoder.decode(""), info.fullScreenSkipShowTime);
      JsonUtils.putValue(result, StringDecoder.decode(""), info.rewardSkipConfirmSwitch);
      // Zero, false and empty values are skipped because optLong, optInt and optBoolean return
      // exactly those defaults for a missing key, so the value survives a write followed by a
      // read.
      if(info.closeDelaySeconds != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.closeDelaySeconds);
      }

      if(info.playableCloseSeconds != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.playableCloseSeconds);
      }

      if(info.rewardVideoInteractSwitch) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.rewardVideoInteractSwitch);
      }

      // Nested models go to putModel whatever their content; how a null model is written is up to
      // JsonUtils.
      JsonUtils.putModel(result, StringDecoder.decode(""), info.adShowVideoH5Info);
      if(info.adPushSwitch) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.adPushSwitch);
      }

      if(info.adPushShowAfterTime != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.adPushShowAfterTime);
      }

      // Always written, like the two fields at the top, because its read side has an explicit
      // fallback instead of 0.
      JsonUtils.putValue(result, StringDecoder.decode(""), info.adPushIntervalTime);
      JsonUtils.putModel(result, StringDecoder.decode(""), info.nativeAdInfo);
      if(info.useNativeForOuterLiveAd) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.useNativeForOuterLiveAd);
      }

      if(info.adPushDownloadJumpType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.adPushDownloadJumpType);
      }

      if(info.actionBarType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.actionBarType);
      }

      if(info.endCardType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.endCardType);
      }

      if(info.confirmCardType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.confirmCardType);
      }

      if(info.innerAdType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.innerAdType);
      }

      return result;
   }
}
