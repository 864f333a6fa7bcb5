/*
 * Converts a KeyValuePair with a string key and an integer value to and from JSON. Both are read
 * with defaults (an empty string and 0) and are written only when they differ from those defaults.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.ranger.model.pair.KeyValuePair;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class KeyValuePairConverter implements JsonConverter {
	@Override
	public final void parse(JsonModel jsonModel, JSONObject json) {
		parseFields((KeyValuePair) jsonModel, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return writeFields((KeyValuePair) jsonModel, json);
	}

	private static void parseFields(KeyValuePair obj, JSONObject json) {
		if (json == null) {
			return;
		}
		obj.key = json.optString(StringDecoder.decode(""));
		// optString returns the text of JSONObject.NULL for a JSON null, so that text becomes an
		// empty key.
		if (JSONObject.NULL.toString().equals(obj.key)) {
			obj.key = "";
		}
		obj.value = json.optInt(StringDecoder.decode(""));
	}

	private static JSONObject writeFields(KeyValuePair obj, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (obj.key != null && !obj.key.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.key);
		}
		// A value of 0 is omitted, so a pair with its key set and value 0 is written with the key
		// field alone.
		if ( obj.value != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.value);
		}

		return json;
	}
}
