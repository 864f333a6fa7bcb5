/*
 * Copies the two int fields of an AdInfo.AdFeedInfo to and from a JSONObject, with the interface
 * methods casting the model and delegating to static helpers. A field skipped on write because it
 * is 0 reads back as 0, since optInt yields 0 for an absent entry, so the pair survives a round
 * trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

// Reads and writes AdInfo.AdFeedInfo as JSON; zero values are not written.
public final class AdFeedInfoParser implements JsonConverter {
	/**
	 * Throws ClassCastException if the model is not an AdInfo.AdFeedInfo.
	 */
	@Override
	public final void parseJson(final JsonModel model, final JSONObject json) {
		parseAdFeed((AdInfo.AdFeedInfo) model, json);
	}
	
	@Override
	public final JSONObject toJson(final JsonModel model, final JSONObject json) {
		return toAdFeedJson((AdInfo.AdFeedInfo) model, json);
	}
	
	private static void parseAdFeed(final AdInfo.AdFeedInfo adFeedInfo, final JSONObject json) {
		if (json == null) {
			return;
		}
		adFeedInfo.videoSoundType = json.optInt(StringDecoder.decodeString(""));
		adFeedInfo.videoAutoPlayType = json.optInt(StringDecoder.decodeString(""));
	}
	
	/**
	 * A null target yields a new JSONObject; otherwise the caller's object is filled in place and
	 * also returned.
	 */
	private static JSONObject toAdFeedJson(final AdInfo.AdFeedInfo adFeedInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (adFeedInfo.videoSoundType != 0) {
			JsonUtils.putValue(json, StringDecoder.decodeString(""), adFeedInfo.videoSoundType);
		}
		if (adFeedInfo.videoAutoPlayType != 0) {
			JsonUtils.putValue(json, StringDecoder.decodeString(""), adFeedInfo.videoAutoPlayType);
		}
		return json;
	}
}
