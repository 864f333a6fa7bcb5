package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class bw implements JsonConverter {
	@Override
	public final void a(JsonModel jsonModel, JSONObject jSONObject) {
		a((com.kwad.sdk.core.report.k) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject b(JsonModel jsonModel, JSONObject jSONObject) {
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
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), reportItem.llsid);
		}
		if (reportItem.creativeId != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), reportItem.creativeId);
		}
		if (reportItem.score != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), reportItem.score);
		}
		if (reportItem.auK != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), reportItem.auK);
		}
		if (reportItem.source != null && !reportItem.source.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), reportItem.source);
		}
		return jSONObject;
	}
}
