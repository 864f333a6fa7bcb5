/*
 * Reads and writes a WebViewRect's double x and y and its int width and height as JSON for the
 * JsonConverter interface, casting the model and delegating to readFields and writeJson. Fields
 * equal to zero are left out on write.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.handler.model.WebViewRect;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class WebViewRectJson implements JsonConverter {
  @Override
  public final void parseJson(JsonModel model, JSONObject object) {
    readFields((WebViewRect) model, object);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject object) {
    return writeJson((WebViewRect) model, object);
  }

  private static void readFields(WebViewRect webViewRect, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }

    // optDouble gives NaN for an absent or non-numeric key, whereas optInt below gives 0, so an x
    // of 0 that writeJson leaves out reads back as NaN.
    webViewRect.x = jsonObject.optDouble(StringDecoder.decode(""));
    webViewRect.y = jsonObject.optDouble(StringDecoder.decode(""));
    webViewRect.width = jsonObject.optInt(StringDecoder.decode(""));
    webViewRect.height = jsonObject.optInt(StringDecoder.decode(""));
  }

  private static JSONObject writeJson(WebViewRect webViewRect, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // A value of -0.0 compares equal to 0 and is skipped too; NaN does not, so it is passed to
    // putValue.
    if (webViewRect.x != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), webViewRect.x);
    }
    if (webViewRect.y != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), webViewRect.y);
    }
    if (webViewRect.width != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), webViewRect.width);
    }
    if (webViewRect.height != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), webViewRect.height);
    }
    return jsonObject;
  }
}
