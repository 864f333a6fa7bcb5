/*
 * Converts a WebViewElement's height between the model and JSON for the JsonConverter interface,
 * casting the model and calling readFields or writeJson. A zero height is not written, and because
 * optInt reads an absent key as 0, it still reads back as 0.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.bridge.model.WebViewElement;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class WebViewElementJson implements JsonConverter {
  @Override
  public final void parseJson(JsonModel model, JSONObject object) {
    readFields((WebViewElement) model, object);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject object) {
    return writeJson((WebViewElement) model, object);
  }

  /**
   * A null object leaves the height unchanged.
   */
  private static void readFields(WebViewElement webViewElement, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }

    webViewElement.height = jsonObject.optInt(StringDecoder.decode(""));
  }

  private static JSONObject writeJson(WebViewElement webViewElement, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (webViewElement.height != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), webViewElement.height);
    }
    return jsonObject;
  }
}
