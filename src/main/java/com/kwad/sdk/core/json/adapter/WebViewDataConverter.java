/*
 * Transfers the data string of WebViewDataParams to and from JSON. On read, a missing or JSON null
 * value becomes an empty string; on write, null or empty data is omitted.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.webdata.WebViewDataParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class WebViewDataConverter implements JsonConverter {

	@Override
	public final void parse(JsonModel jsonModel, JSONObject json) {
		parseFields((WebViewDataParams) jsonModel, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return writeFields((WebViewDataParams) jsonModel, json);
	}

	private static void parseFields(WebViewDataParams obj, JSONObject json) {
		if (json == null) {
			return;
		}
		obj.data = json.optString(StringDecoder.decode(""));
		// optString renders a JSON null as the text of JSONObject.NULL, which is reset to empty
		// here.
		if (JSONObject.NULL.toString().equals(obj.data)) {
			obj.data = "";
		}
	}

	private static JSONObject writeFields(WebViewDataParams obj, JSONObject json) {
		// A null target yields a new object. Otherwise the caller's object receives the key and is
		// returned.
		if (json == null) {
			json = new JSONObject();
		}
		if (obj.data != null && !obj.data.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.data);
		}

		return json;
	}
}
