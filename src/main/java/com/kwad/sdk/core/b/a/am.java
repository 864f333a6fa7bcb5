package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.t;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class am implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject object) {
      a((AdStyleInfo)model, object);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject object) {
      return b((AdStyleInfo)model, object);
   }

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
         info.playableExtraData = object.optString(StringDecoder.decode(""));
         if(JSONObject.NULL.toString().equals(info.playableExtraData)) {
            info.playableExtraData = "";
         }

         info.slideClick = object.optBoolean(StringDecoder.decode(""));
      }
   }

   private static JSONObject b(AdStyleInfo info, JSONObject object) {
      JSONObject result = object;
      if(object == null) {
         result = new JSONObject();
      }

      t.a(result, StringDecoder.decode(""), info.playDetailInfo);
      t.a(result, StringDecoder.decode(""), info.playEndInfo);
      t.a(result, StringDecoder.decode(""), info.feedAdInfo);
      t.a(result, StringDecoder.decode(""), info.adBrowseInfo);
      t.a(result, StringDecoder.decode(""), info.extraDisplayInfo);
      if(info.playableExtraData != null && !info.playableExtraData.equals("")) {
         t.putValue(result, StringDecoder.decode(""), info.playableExtraData);
      }

      if(info.slideClick) {
         t.putValue(result, StringDecoder.decode(""), info.slideClick);
      }

      return result;
   }
}
