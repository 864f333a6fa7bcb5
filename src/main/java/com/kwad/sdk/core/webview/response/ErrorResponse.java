/*
 * Immutable error result carrying a numeric code and a message, written out as a two-key JSON
 * object; parseJson does nothing, so this type is only serialized, never read back.
 */
package com.kwad.sdk.core.webview.response;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ErrorResponse implements JsonModel {
	private final String errorMsg;
	private final int result;

	public ErrorResponse(int errorCode, String errorMsg) {
		this.result = errorCode;
		this.errorMsg = errorMsg;
	}

	@Override
	public final void parseJson(@Nullable JSONObject json) {
	}

	@Override
	public final JSONObject toJson() {
		JSONObject json = new JSONObject();
		JsonUtils.putValue(json, StringDecoder.decode(""), result);
		JsonUtils.putValue(json, StringDecoder.decode(""), errorMsg);
		return json;
	}
}
