package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class bw implements d_2 {
	@Override
	public final void a(b_2 jsonModel, JSONObject jSONObject) {
		a((com.kwad.sdk.core.report.k) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
		return b((com.kwad.sdk.core.report.k) jsonModel, jSONObject);
	}

	private static void a(com.kwad.sdk.core.report.k reportItem, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		reportItem.llsid = jSONObject.optLong(StringDecoder.decode(""));
		reportItem.creativeId = jSONObject.optLong(StringDecoder.decode(""));
		reportItem.score = jSONObject.optInt(StringDecoder.decode(""));
		reportItem.auK = jSONObject.optInt(StringDecoder.decode(""));
		reportItem.source = jSONObject.optString(StringDecoder.decode(""));
		if (JSONObject.NULL.toString().equals(reportItem.source)) {
			reportItem.source = "";
		}
	}

	private static JSONObject b(com.kwad.sdk.core.report.k reportItem, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (reportItem.llsid != 0) {
			t.putValue(jSONObject, StringDecoder.decode(""), reportItem.llsid);
		}
		if (reportItem.creativeId != 0) {
			t.putValue(jSONObject, StringDecoder.decode(""), reportItem.creativeId);
		}
		if (reportItem.score != 0) {
			t.putValue(jSONObject, StringDecoder.decode(""), reportItem.score);
		}
		if (reportItem.auK != 0) {
			t.putValue(jSONObject, StringDecoder.decode(""), reportItem.auK);
		}
		if (reportItem.source != null && !reportItem.source.equals("")) {
			t.putValue(jSONObject, StringDecoder.decode(""), reportItem.source);
		}
		return jSONObject;
	}
}
