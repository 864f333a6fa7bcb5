/*
 * Copies a feed page monitoring record between a FeedPageInfo and a JSON object: counters,
 * durations, render types, three text fields and a nested list of material entries. parse reads
 * every field and falls back to 0 or an empty string when a key is missing. toJson writes only
 * non-default scalars, so parsing toJson's output restores the same scalar values. Nested
 * MaterialInfo entries are parsed through their own parseJson and written as the list itself.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FeedPageInfoConverter implements JsonConverter {
	@Override
	public final void parse(JsonModel jsonModel, JSONObject json) {
		parseFields((FeedPageInfo) jsonModel, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return writeFields((FeedPageInfo) jsonModel, json);
	}

	private static void parseFields(FeedPageInfo obj, JSONObject json) {
		// A null object leaves the model untouched, including its material list. Otherwise every
		// field is overwritten, and absent keys give 0 or an empty string.
		if (json == null) {
			return;
		}
		obj.status = json.optInt(StringDecoder.decode(""));
		 obj.loadStatus = json.optInt(StringDecoder.decode(""));
		 obj.adNum = json.optInt(StringDecoder.decode(""));
		 obj.type = json.optInt(StringDecoder.decode(""));
		 // loadType and the durations are read as long, so values beyond the int range survive. A
		 // non-numeric value reads as 0.
		 obj.loadType = json.optLong(StringDecoder.decode(""));
		 obj.loadDataDuration = json.optLong(StringDecoder.decode(""));
		 obj.resourceLoadDuration = json.optLong(StringDecoder.decode(""));
		 obj.materialType = json.optInt(StringDecoder.decode(""));
		 obj.materialUrl = json.optString(StringDecoder.decode(""));
		// optString returns the text of JSONObject.NULL for a JSON null, so that text is mapped
		// back to an empty string. A stored literal of the same text is mapped too.
		if (JSONObject.NULL.toString().equals(obj.materialUrl)) {
			 obj.materialUrl = "";
		}
		 obj.renderDuration = json.optLong(StringDecoder.decode(""));
		 obj.renderType = json.optInt(StringDecoder.decode(""));
		 obj.expectedRenderType = json.optInt(StringDecoder.decode(""));
		 obj.convertDuration = json.optLong(StringDecoder.decode(""));
		 obj.extMsg = json.optString(StringDecoder.decode(""));
		if (JSONObject.NULL.toString().equals(obj.extMsg)) {
			 obj.extMsg = "";
		}
		 obj.abParams = json.optString(StringDecoder.decode(""));
		if (JSONObject.NULL.toString().equals(obj.abParams)) {
			 obj.abParams = "";
		}
		 obj.callbackType = json.optInt(StringDecoder.decode(""));

		 // The list is replaced before the array is checked, so after any non-null parse it is
		 // never null. A missing or non-array key leaves it empty.
		 obj.materialInfoList = new ArrayList<>();
		JSONArray materialInfoListArray = json.optJSONArray(StringDecoder.decode(""));
		if (materialInfoListArray != null) {
			for (int i = 0; i < materialInfoListArray.length(); i++) {
				FeedPageInfo.MaterialInfo item = new FeedPageInfo.MaterialInfo();
				// optJSONObject gives null for an entry that is not an object, but an item is
				// still created and added for it. The list length therefore equals the array
				// length: an array of 3 yields 3 items.
				item.parseJson(materialInfoListArray.optJSONObject(i));
				 obj.materialInfoList.add(item);
			}
		}
	}

	private static JSONObject writeFields(FeedPageInfo obj, JSONObject json) {
		// With no target a fresh object is built. Otherwise keys are added to the caller's object,
		// which is returned.
		if (json == null) {
			json = new JSONObject();
		}
		// Each scalar is written only when non-zero. For example, adNum 0 is omitted and reads
		// back as 0.
		if ( obj.status != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.status);
		}
		if ( obj.loadStatus != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.loadStatus);
		}
		if ( obj.adNum != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.adNum);
		}
		if ( obj.type != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.type);
		}
		if ( obj.loadType != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.loadType);
		}
		if ( obj.loadDataDuration != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.loadDataDuration);
		}
		if ( obj.resourceLoadDuration != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.resourceLoadDuration);
		}
		if ( obj.materialType != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.materialType);
		}
		// Strings are skipped when null or empty, which matches parse turning absent and JSON null
		// values into empty strings.
		if (obj.materialUrl != null && !obj.materialUrl.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.materialUrl);
		}
		if ( obj.renderDuration != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.renderDuration);
		}
		if ( obj.renderType != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.renderType);
		}
		if ( obj.expectedRenderType != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.expectedRenderType);
		}
		if ( obj.convertDuration != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.convertDuration);
		}
		if (obj.extMsg != null && !obj.extMsg.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.extMsg);
		}
		if (obj.abParams != null && !obj.abParams.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.abParams);
		}
		if ( obj.callbackType != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.callbackType);
		}

		// Unlike the scalars, the material list is passed to putValue with no check for null or
		// emptiness.
		JsonUtils.putValue(json, StringDecoder.decode(""), obj.materialInfoList);

		return json;
	}
}
