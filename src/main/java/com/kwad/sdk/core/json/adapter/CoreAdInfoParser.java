/*
 * Copies an AdCoreInfo's int and long fields to and from a JSONObject through static helpers
 * behind the JsonConverter methods. Missing entries parse as 0 through optInt and optLong, which
 * matches the write side dropping 0, so a field of 0 survives a round trip with no entry at all.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.data.AdCoreInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

// Reads and writes AdCoreInfo as JSON; zero values are not written.
public final class CoreAdInfoParser implements JsonConverter {
	@Override
	public final void parseJson(final JsonModel model, final JSONObject json) {
		parseCoreAdInfo((AdCoreInfo) model, json);
	}
	
	@Override
	public final JSONObject toJson(final JsonModel model, final JSONObject json) {
		return toCoreAdInfoJson((AdCoreInfo) model, json);
	}
	
	private static void parseCoreAdInfo(final AdCoreInfo coreAdInfo, final JSONObject json) {
		if (json == null) {
			return;
		}
		coreAdInfo.intValue = json.optInt(StringDecoder.decodeString(""));
		// optLong also yields 0 when the entry is present but cannot be read as a number.
		coreAdInfo.longValue = json.optLong(StringDecoder.decodeString(""));
	}
	
	private static JSONObject toCoreAdInfoJson(final AdCoreInfo coreAdInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (coreAdInfo.intValue != 0) {
			JsonUtils.putValue(json, StringDecoder.decodeString(""), coreAdInfo.intValue);
		}
		if (coreAdInfo.longValue != 0L) {
			JsonUtils.putValue(json, StringDecoder.decodeString(""), coreAdInfo.longValue);
		}
		return json;
	}
}
