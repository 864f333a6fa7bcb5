/*
 * Converts an ad style info model to and from JSON through the JsonConverter interface; the model
 * is mostly a bundle of nested display sub-models plus one string and one flag. Reading replaces
 * each nested model with a fresh instance parsed from its key, while writing emits every nested
 * model but only a non-empty string and a true flag.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class am implements JsonConverter {
   @Override
   public final void a(JsonModel model, JSONObject object) {
      // Throws ClassCastException for any model that is not an AdStyleInfo.
      a((AdStyleInfo)model, object);
   }

   @Override
   public final JSONObject b(JsonModel model, JSONObject object) {
      return b((AdStyleInfo)model, object);
   }

   /**
    * Does nothing for a null object; otherwise each of the five sub-models is recreated, so
    * earlier nested state is discarded.
    */
   private static void a(AdStyleInfo info, JSONObject object) {
      if(object != null) {
         info.playDetailInfo = new AdStyleInfo.PlayDetailInfo();
         info.playDetailInfo.parseJson(object.optJSONObject(StringDecoder.decode("")));
         info.playEndInfo = new AdStyleInfo.PlayEndInfo();
         info.playEndInfo.parseJson(object.optJSONObject(StringDecoder.decode("")));
         info.feedAdInfo = new AdStyleInfo.FeedAdInfo();
         info.feedAdInfo.parseJson(object.optJSONObject(StringDecoder.decode("")));
         info.adBrowseInfo = new AdStyleInfo.AdBrowseInfo();
         info.adBrowseInfo.parseJson(object.optJSONObject(StringDecoder.decode("")));
         info.extraDisplayInfo = new AdStyleInfo.ExtraDisplayInfo();
         info.extraDisplayInfo.parseJson(object.optJSONObject(StringDecoder.decode("")));
         // optString yields the text "null" for a JSON null value, so that text is mapped to an
         // empty string; a real string "null" is folded to empty as well.
         info.playableExtraData = object.optString(StringDecoder.decode(""));
         if(JSONObject.NULL.toString().equals(info.playableExtraData)) {
            info.playableExtraData = "";
         }

         info.slideClick = object.optBoolean(StringDecoder.decode(""));
      }
   }

   /**
    * b fills the caller's object in place and returns it, or returns a new object when it is given
    * null.
    */
   private static JSONObject b(AdStyleInfo info, JSONObject object) {
      JSONObject result = object;
      if(object == null) {
         result = new JSONObject();
      }

      JsonUtils.putModel(result, StringDecoder.decode(""), info.playDetailInfo);
      JsonUtils.putModel(result, StringDecoder.decode(""), info.playEndInfo);
      JsonUtils.putModel(result, StringDecoder.decode(""), info.feedAdInfo);
      JsonUtils.putModel(result, StringDecoder.decode(""), info.adBrowseInfo);
      JsonUtils.putModel(result, StringDecoder.decode(""), info.extraDisplayInfo);
      // Null or empty strings are omitted, which matches the empty-string default the reader falls
      // back to when the key is missing.
      if(info.playableExtraData != null && !info.playableExtraData.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.playableExtraData);
      }

      if(info.slideClick) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.slideClick);
      }

      return result;
   }
}
