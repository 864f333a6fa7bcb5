/*
 * Converts a feed web view monitoring record between FeedWebViewInfo and JSON: three strings
 * (event, url, scene id), a millisecond duration read as long, and a time type. On parse, absent
 * or JSON null strings become empty text and absent numbers become 0. toJson omits exactly those
 * default values, so a written object parses back to the same field values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.feed.monitor.FeedWebViewInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class FeedWebViewInfoConverter implements JsonConverter {
	@Override
	public final void parse(JsonModel jsonModel, JSONObject json) {
		parseFields((FeedWebViewInfo) jsonModel, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return writeFields((FeedWebViewInfo) jsonModel, json);
	}

	private static void parseFields(FeedWebViewInfo obj, JSONObject json) {
		if (json == null) {
			return;
		}
		obj.event = json.optString(StringDecoder.decode(""));
		// optString returns the text of JSONObject.NULL for a JSON null. It is turned into an
		// empty string so the field never holds that literal.
		if (JSONObject.NULL.toString().equals(obj.event)) {
			obj.event = "";
		}
		obj.url = json.optString(StringDecoder.decode(""));
		if (JSONObject.NULL.toString().equals(obj.url)) {
			obj.url = "";
		}
		obj.sceneId = json.optString(StringDecoder.decode(""));
		if (JSONObject.NULL.toString().equals(obj.sceneId)) {
			obj.sceneId = "";
		}
		// durationMs is a long, so durations past the int range are kept.
		obj.durationMs = json.optLong(StringDecoder.decode(""));
		obj.timeType = json.optInt(StringDecoder.decode(""));
	}

	private static JSONObject writeFields(FeedWebViewInfo obj, JSONObject json) {
		// A null target means a new object is returned; a supplied one is filled in place.
		if (json == null) {
			json = new JSONObject();
		}
		// Null and empty strings are both left out.
		if (obj.event != null && !obj.event.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.event);
		}
		if (obj.url != null && !obj.url.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.url);
		}
		if (obj.sceneId != null && !obj.sceneId.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.sceneId);
		}
		if ( obj.durationMs != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.durationMs);
		}
		if ( obj.timeType != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.timeType);
		}

		return json;
	}
}
