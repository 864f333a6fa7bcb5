/*
 * Success envelope that pairs a fixed result code with a nested JsonModel; toJson writes both
 * under decoded keys, and parseJson does nothing.
 */
package com.kwad.sdk.core.webview.response;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class WrappedResponse implements JsonModel {
	public final JsonModel payload;
	public final int result;

	public WrappedResponse(JsonModel jsonModel) {
		// The result is always 1, unlike ErrorResponse, whose code comes from the caller.
		this.result = 1;
		this.payload = jsonModel;
	}

	@Override
	public final void parseJson(@Nullable JSONObject json) {
	}

	@Override
	public final JSONObject toJson() {
		JSONObject json = new JSONObject();
		JsonUtils.putValue(json, StringDecoder.decode(""), result);
		JsonUtils.putModel(json, StringDecoder.decode(""), payload);
		return json;
	}
}
