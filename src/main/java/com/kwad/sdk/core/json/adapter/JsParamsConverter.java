/*
 * Carries the content string of a JsParamsHolder between the model and a JSON object. parse yields
 * an empty string when the key is missing or JSON null, and toJson writes the key only for
 * non-empty content.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.counter.JsParamsHolder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class JsParamsConverter implements JsonConverter {
	@Override
	public final void parse(JsonModel jsonModel, JSONObject json) {
		parseFields((JsParamsHolder) jsonModel, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return writeFields((JsParamsHolder) jsonModel, json);
	}

	private static void parseFields(JsParamsHolder obj, JSONObject json) {
		if (json == null) {
			return;
		}
		obj.content = json.optString(StringDecoder.decode(""));
		// A JSON null value arrives here from optString as the text of JSONObject.NULL and is
		// reset to empty.
		if (JSONObject.NULL.toString().equals(obj.content)) {
			obj.content = "";
		}
	}

	private static JSONObject writeFields(JsParamsHolder obj, JSONObject json) {
		// A null target creates a new object; a supplied one is filled in place and returned.
		if (json == null) {
			json = new JSONObject();
		}
		if (obj.content != null && !obj.content.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.content);
		}

		return json;
	}
}
