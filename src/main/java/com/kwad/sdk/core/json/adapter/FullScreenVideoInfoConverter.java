/*
 * Carries the single end-card switch of a full-screen video ad info between the model and a JSON
 * boolean.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class FullScreenVideoInfoConverter implements JsonConverter {
	@Override
	public final void parse(JsonModel jsonModel, JSONObject json) {
		parseFields((AdInfo.FullScreenVideoInfo) jsonModel, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return writeFields((AdInfo.FullScreenVideoInfo) jsonModel, json);
	}

	private static void parseFields(AdInfo.FullScreenVideoInfo obj, JSONObject json) {
		if (json == null) {
			return;
		}
		// optBoolean returns false when the key is missing or its value cannot be read as a
		// boolean.
		obj.fullScreenEndCardSwitch = json.optBoolean(StringDecoder.decode(""));
	}

	private static JSONObject writeFields(AdInfo.FullScreenVideoInfo obj, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// Only true is written. False is left out and reads back as false, so both states
		// round-trip.
		if ( obj.fullScreenEndCardSwitch) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.fullScreenEndCardSwitch);
		}

		return json;
	}
}
