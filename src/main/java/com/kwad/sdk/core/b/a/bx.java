package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class bx implements JsonConverter {
	@Override
	public final void a(JsonModel jsonModel, JSONObject jSONObject) {
		a((com.kwad.components.core.webview.b.b.f) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject b(JsonModel jsonModel, JSONObject jSONObject) {
		return b((com.kwad.components.core.webview.b.b.f) jsonModel, jSONObject);
	}

	private static void a(com.kwad.components.core.webview.b.b.f webViewParams, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		webViewParams.Zp = jSONObject.optInt(StringDecoder.decode(""));
	}

	private static JSONObject b(com.kwad.components.core.webview.b.b.f webViewParams, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (webViewParams.Zp != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewParams.Zp);
		}
		return jSONObject;
	}
}
