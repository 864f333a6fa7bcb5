/*
 * Copies the live status and live style integers of LiveStatusParams between the model and JSON,
 * using keys from StringDecoder.decode. Missing or non-numeric values parse as 0, and 0 is never
 * written.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.live.LiveStatusParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class LiveStatusConverter implements JsonConverter {
	@Override
	public final void parse(JsonModel jsonModel, JSONObject json) {
		parseFields((LiveStatusParams) jsonModel, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return writeFields((LiveStatusParams) jsonModel, json);
	}

	private static void parseFields(LiveStatusParams obj, JSONObject json) {
		if (json == null) {
			// A null object returns early and leaves both previous values in place rather than
			// zeroing them.
			return;
		}
		obj.showLiveStatus = json.optInt(StringDecoder.decode(""));
		obj.showLiveStyle = json.optInt(StringDecoder.decode(""));
	}

	private static JSONObject writeFields(LiveStatusParams obj, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// For example, status 1 and style 0 give an object with a single key; when parsed back,
		// style is 0 again.
		if ( obj.showLiveStatus != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.showLiveStatus);
		}
		if ( obj.showLiveStyle != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.showLiveStyle);
		}

		return json;
	}
}
