/*
 * Moves three integer counters of JsCounterParams between the model and JSON, one key per counter,
 * each key obtained from StringDecoder.decode at call time. parse overwrites all three and uses 0
 * for any missing or non-numeric value. toJson emits only the non-zero counters.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.counter.JsCounterParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class JsCounterConverter implements JsonConverter {
	@Override
	public final void parse(JsonModel jsonModel, JSONObject json) {
		parseFields((JsCounterParams) jsonModel, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return writeFields((JsCounterParams) jsonModel, json);
	}

	private static void parseFields(JsCounterParams obj, JSONObject json) {
		if (json == null) {
			return;
		}
		obj.primaryValue = json.optInt(StringDecoder.decode(""));
		obj.secondaryValue = json.optInt(StringDecoder.decode(""));
		obj.tertiaryValue = json.optInt(StringDecoder.decode(""));
	}

	private static JSONObject writeFields(JsCounterParams obj, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// For example, primary 5, secondary 0 and tertiary 2 write two keys, and parsing that
		// object back gives 5, 0 and 2.
		if ( obj.primaryValue != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.primaryValue);
		}
		if ( obj.secondaryValue != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.secondaryValue);
		}
		if ( obj.tertiaryValue != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.tertiaryValue);
		}

		return json;
	}
}
