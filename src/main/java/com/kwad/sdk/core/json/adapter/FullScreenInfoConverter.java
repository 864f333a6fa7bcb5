/*
 * Converts a full-screen matrix item to and from JSON by handing its single nested interaction
 * object to that object's own parser on read and to JsonUtils.putModel on write.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class FullScreenInfoConverter implements JsonConverter {

	@Override
	public final void parse(JsonModel jsonModel, JSONObject json) {
		parseFields((AdMatrixInfo.FullScreenInfo) jsonModel, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return writeFields((AdMatrixInfo.FullScreenInfo) jsonModel, json);
	}

	private static void parseFields(AdMatrixInfo.FullScreenInfo obj, JSONObject json) {
		if (json == null) {
			return;
		}
		 // A fresh AdInteractionInfo replaces any previous one before parsing, even when the
		 // nested key is absent. In that case optJSONObject passes null to parseJson.
		 obj.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
		obj.interactionInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
	}

	private static JSONObject writeFields(AdMatrixInfo.FullScreenInfo obj, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}

		// The nested model is written without a null check, unlike the scalar fields, which are
		// skipped when they hold default values.
		JsonUtils.putModel(json, StringDecoder.decode(""), obj.interactionInfo);

		return json;
	}
}
