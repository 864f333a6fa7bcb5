/*
 * Reads and writes the two slide range bounds of a FeedSlideConf as JSON integers under keys from
 * StringDecoder.decode. Nothing ties the bounds to each other; each is copied as is.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.FeedSlideConf;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class FeedSlideConfConverter implements JsonConverter {
	@Override
	public final void parse(JsonModel jsonModel, JSONObject json) {
		parseFields((FeedSlideConf) jsonModel, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return writeFields((FeedSlideConf) jsonModel, json);
	}

	private static void parseFields(FeedSlideConf obj, JSONObject json) {
		if (json == null) {
			return;
		}
		// optInt yields 0 for a missing or non-numeric value, which is the same value toJson
		// leaves out.
		obj.maxRange = json.optInt(StringDecoder.decode(""));
		obj.minRange = json.optInt(StringDecoder.decode(""));
	}

	private static JSONObject writeFields(FeedSlideConf obj, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// A zero bound is not written, so minRange 0 and an absent key read back alike.
		if ( obj.maxRange != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.maxRange);
		}
		if ( obj.minRange != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.minRange);
		}

		return json;
	}
}
