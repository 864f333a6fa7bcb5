/*
 * Maps an action-bar model from the matrix info to and from a JSON object, reading and writing its
 * timeout and card type under keys produced by StringDecoder.decode. parse and toJson each cast
 * the generic model and pass it to a private static helper, so a model of another type fails with
 * ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ActionBarInfoNewConverter implements JsonConverter {

	@Override
	public final void parse(JsonModel jsonModel, JSONObject json) {
		parseFields((AdMatrixInfo.ActionBarInfoNew) jsonModel, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return writeFields((AdMatrixInfo.ActionBarInfoNew) jsonModel, json);
	}

	private static void parseFields(AdMatrixInfo.ActionBarInfoNew obj, JSONObject json) {
		if (json == null) {
			return;
		}
		obj.maxTimeOut = json.optLong(StringDecoder.decode(""));
		obj.cardType = json.optInt(StringDecoder.decode(""));
	}

	private static JSONObject writeFields(AdMatrixInfo.ActionBarInfoNew obj, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// Zero counts as unset and is omitted. On parse a missing key reads back as 0 through
		// optLong or optInt, so a zero value round-trips unchanged.
		if ( obj.maxTimeOut != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.maxTimeOut);
		}
		if ( obj.cardType != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(""), obj.cardType);
		}

		return json;
	}
}
