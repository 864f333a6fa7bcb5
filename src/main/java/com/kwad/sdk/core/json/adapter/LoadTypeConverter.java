/*
 * Converts the single integer load type of LoadTypeParams to and from a JSON object.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.load.LoadTypeParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class LoadTypeConverter implements JsonConverter {

	@Override
	public final void parse(JsonModel jsonModel, JSONObject json) {
		parseFields((LoadTypeParams) jsonModel, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return writeFields((LoadTypeParams) jsonModel, json);
	}

	private static void parseFields(LoadTypeParams obj, JSONObject json) {
		if (json == null) {
			// With a null object the existing loadType is kept. Otherwise a missing key sets it to
			// 0.
			return;
		}
		obj.loadType = json.optInt(StringDecoder.decode(""));
	}

	private static JSONObject writeFields(LoadTypeParams obj, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// Zero is the unset value: it is not written, and it is what optInt returns when the key
		// is absent.
		if ( obj.loadType != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.loadType);
		}

		return json;
	}
}
