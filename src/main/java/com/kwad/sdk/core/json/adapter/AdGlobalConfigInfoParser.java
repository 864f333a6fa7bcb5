/*
 * Fills an AdGlobalConfigInfo from a JSONObject and writes it back: one int plus two nested
 * models, each of which parses itself through its own parseJson and is written through
 * JsonUtils.putModel. Parsing always replaces both nested objects with fresh instances, so they
 * are non-null afterwards whenever the input JSONObject was non-null.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

// Reads and writes AdGlobalConfigInfo as JSON.
public final class AdGlobalConfigInfoParser implements JsonConverter {
	@Override
	public final void parseJson(final JsonModel model, final JSONObject json) {
		parseGlobalConfig((AdGlobalConfigInfo) model, json);
	}
	
	@Override
	public final JSONObject toJson(final JsonModel model, final JSONObject json) {
		return toGlobalConfigJson((AdGlobalConfigInfo) model, json);
	}
	
	private static void parseGlobalConfig(final AdGlobalConfigInfo globalConfigInfo, final JSONObject json) {
		if (json == null) {
			return;
		}
		globalConfigInfo.neoPageType = json.optInt(StringDecoder.decodeString(""));
		// A fresh instance is created even when the entry is absent; optJSONObject then hands null
		// to its parseJson, as it also does when the entry is not an object.
		globalConfigInfo.neoScanAggregationSceneInfo = new AdGlobalConfigInfo.NeoScanAggregationSceneInfo();
		globalConfigInfo.neoScanAggregationSceneInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		globalConfigInfo.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
		globalConfigInfo.adVideoPreCacheConfig.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
	}
	
	private static JSONObject toGlobalConfigJson(final AdGlobalConfigInfo globalConfigInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// Only the int is checked for 0; both nested models go to putModel unconditionally.
		if (globalConfigInfo.neoPageType != 0) {
			JsonUtils.putValue(json, StringDecoder.decodeString(""), globalConfigInfo.neoPageType);
		}
		JsonUtils.putModel(json, StringDecoder.decodeString(""), globalConfigInfo.neoScanAggregationSceneInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), globalConfigInfo.adVideoPreCacheConfig);
		return json;
	}
}
