/*
 * Copies a JsAdInfo's creativeId and adStyle to and from a JSONObject, the interface methods
 * casting the model and delegating to static helpers. Unlike the other converters here, writing
 * puts both values every time, 0 included.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.adinfo.JsAdInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

// Reads and writes JsAdInfo as JSON; missing values fall back to decoded defaults.
public final class JsAdInfoParser implements JsonConverter {
	@Override
	public final void parseJson(final JsonModel model, final JSONObject json) {
		parseJsAdInfo((JsAdInfo) model, json);
	}
	
	@Override
	public final JSONObject toJson(final JsonModel model, final JSONObject json) {
		return toJsAdInfoJson((JsAdInfo) model, json);
	}
	
	private static void parseJsAdInfo(final JsAdInfo jsAdInfo, final JSONObject json) {
		if (json == null) {
			return;
		}
		// The fallback is built before optLong runs, even when the entry is present, and new Long
		// throws NumberFormatException if the decoded text is not a valid number; the same holds
		// for new Integer below.
		jsAdInfo.creativeId = json.optLong(StringDecoder.decodeString(""), new Long(StringDecoder.decodeString("")).longValue());
		jsAdInfo.adStyle = json.optInt(StringDecoder.decodeString(""), new Integer(StringDecoder.decodeString("")).intValue());
	}
	
	private static JSONObject toJsAdInfoJson(final JsAdInfo jsAdInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		JsonUtils.putValue(json, StringDecoder.decodeString(""), jsAdInfo.creativeId);
		JsonUtils.putValue(json, StringDecoder.decodeString(""), jsAdInfo.adStyle);
		return json;
	}
}
