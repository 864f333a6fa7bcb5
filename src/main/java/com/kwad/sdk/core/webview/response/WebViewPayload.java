/*
 * Mutable carrier for three string fields, pageId, data and scene, read from and written to JSON
 * under decoded keys.
 */
package com.kwad.sdk.core.webview.response;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class WebViewPayload implements JsonModel {

	public String pageId;
	public String data;
	public String scene;
	@Override
	public final void parseJson(@Nullable JSONObject json) {
		// A null object leaves all fields unchanged; optString gives an empty string for absent
		// keys, so a parsed field is never null.
		if (json == null) {
			return;
		}
		pageId = json.optString(StringDecoder.decode(""));
		data = json.optString(StringDecoder.decode(""));
		scene = json.optString(StringDecoder.decode(""));
	}

	@Override
	public final JSONObject toJson() {
		JSONObject json = new JSONObject();
		JsonUtils.putValue(json, StringDecoder.decode(""), pageId);
		JsonUtils.putValue(json, StringDecoder.decode(""), data);
		JsonUtils.putValue(json, StringDecoder.decode(""), scene);
		return json;
	}
}
