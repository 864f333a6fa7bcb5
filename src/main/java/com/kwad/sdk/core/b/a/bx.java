package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class bx implements d_2 {
	@Override
	public final void a(b_2 jsonModel, JSONObject jSONObject) {
		a((com.kwad.components.core.webview.b.b.f) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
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
			t.putValue(jSONObject, StringDecoder.decode(""), webViewParams.Zp);
		}
		return jSONObject;
	}
}
