package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class bv implements JsonConverter {
	@Override
	public final void a(JsonModel jsonModel,
			JSONObject jSONObject) {
		a((com.kwad.sdk.core.report.y.b) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject b(JsonModel jsonModel, JSONObject jSONObject) {
		return b((com.kwad.sdk.core.report.y.b) jsonModel, jSONObject);
	}

	private static void a(com.kwad.sdk.core.report.y.b adInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		adInfo.awr = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.aws = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.kg = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.awt = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.awu = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.awv = jSONObject.optString(StringDecoder.decode(""));
		if (JSONObject.NULL.toString().equals(adInfo.awv)) {
			adInfo.awv = "";
		}
		adInfo.aww = jSONObject.optLong(StringDecoder.decode(""));
		adInfo.awx = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.awy = jSONObject.optLong(StringDecoder.decode(""));
		adInfo.adnType = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.adnName = jSONObject.optString(StringDecoder.decode(""));
		if (JSONObject.NULL.toString().equals(adInfo.adnName)) {
			adInfo.adnName = "";
		}
		adInfo.awz = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.awA = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.WA = jSONObject.optString(StringDecoder.decode(""));
		if (JSONObject.NULL.toString().equals(adInfo.WA)) {
			adInfo.WA = "";
		}
		adInfo.awB = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.awC = jSONObject.optString(StringDecoder.decode(""));
		if (JSONObject.NULL.toString().equals(adInfo.awC)) {
			adInfo.awC = "";
		}
		adInfo.awD = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.downloadSource = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.awE = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.awF = jSONObject.optString(StringDecoder.decode(""));
		if (JSONObject.NULL.toString().equals(adInfo.awF)) {
			adInfo.awF = "";
		}
		adInfo.awG = jSONObject.optString(StringDecoder.decode(""));
		if (JSONObject.NULL.toString().equals(adInfo.awG)) {
			adInfo.awG = "";
		}
		adInfo.awH = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.auX = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.awI = jSONObject.optString(StringDecoder.decode(""));
		if (JSONObject.NULL.toString().equals(adInfo.awI)) {
			adInfo.awI = "";
		}
		adInfo.awJ = jSONObject.optString(StringDecoder.decode(""));
		if (JSONObject.NULL.toString().equals(adInfo.awJ)) {
			adInfo.awJ = "";
		}
		adInfo.awK = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.awL = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.awM = jSONObject.optLong(StringDecoder.decode(""));
		adInfo.KR = jSONObject.optLong(StringDecoder.decode(""));
		adInfo.awN = jSONObject.optLong(StringDecoder.decode(""));
		adInfo.awO = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.awP = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.awQ = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.awR = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.awS = new com.kwad.sdk.core.report.y.a();
		adInfo.awS.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
		adInfo.NG = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.vu = jSONObject.optLong(StringDecoder.decode(""));
		adInfo.awT = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.awU = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.awV = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.kj = jSONObject.optDouble(StringDecoder.decode(""));
		adInfo.awW = jSONObject.optString(StringDecoder.decode(""));
		if (JSONObject.NULL.toString().equals(adInfo.awW)) {
			adInfo.awW = "";
		}
		adInfo.awX = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.awY = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.adxResult = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.awZ = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.axa = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.axb = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.axc = jSONObject.optInt(StringDecoder.decode(""));
		adInfo.axd = jSONObject.optString(StringDecoder.decode(""));
		if (JSONObject.NULL.toString().equals(adInfo.axd)) {
			adInfo.axd = "";
		}
	}

	private static JSONObject b(com.kwad.sdk.core.report.y.b adInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (adInfo.awr != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awr);
		}
		if (adInfo.aws != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.aws);
		}
		if (adInfo.kg != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.kg);
		}
		if (adInfo.awt != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awt);
		}
		if (adInfo.awu != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awu);
		}
		if (adInfo.awv != null && !adInfo.awv.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awv);
		}
		if (adInfo.aww != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.aww);
		}
		if (adInfo.awx != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awx);
		}
		if (adInfo.awy != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awy);
		}
		if (adInfo.adnType != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.adnType);
		}
		if (adInfo.adnName != null && !adInfo.adnName.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.adnName);
		}
		if (adInfo.awz != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awz);
		}
		if (adInfo.awA != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awA);
		}
		if (adInfo.WA != null && !adInfo.WA.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.WA);
		}
		if (adInfo.awB != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awB);
		}
		if (adInfo.awC != null && !adInfo.awC.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awC);
		}
		if (adInfo.awD != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awD);
		}
		if (adInfo.downloadSource != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.downloadSource);
		}
		if (adInfo.awE != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awE);
		}
		if (adInfo.awF != null && !adInfo.awF.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awF);
		}
		if (adInfo.awG != null && !adInfo.awG.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awG);
		}
		if (adInfo.awH != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awH);
		}
		if (adInfo.auX != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.auX);
		}
		if (adInfo.awI != null && !adInfo.awI.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awI);
		}
		if (adInfo.awJ != null && !adInfo.awJ.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awJ);
		}
		if (adInfo.awK != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awK);
		}
		if (adInfo.awL != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awL);
		}
		if (adInfo.awM != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awM);
		}
		if (adInfo.KR != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.KR);
		}
		if (adInfo.awN != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awN);
		}
		if (adInfo.awO != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awO);
		}
		if (adInfo.awP != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awP);
		}
		if (adInfo.awQ != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awQ);
		}
		if (adInfo.awR != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awR);
		}
		JsonUtils.putModel(jSONObject, StringDecoder.decode(""), adInfo.awS);
		if (adInfo.NG != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.NG);
		}
		if (adInfo.vu != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.vu);
		}
		if (adInfo.awT != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awT);
		}
		if (adInfo.awU != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awU);
		}
		if (adInfo.awV != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awV);
		}
		if (adInfo.kj != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.kj);
		}
		if (adInfo.awW != null && !adInfo.awW.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awW);
		}
		if (adInfo.awX != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awX);
		}
		if (adInfo.awY != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awY);
		}
		if (adInfo.adxResult != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.adxResult);
		}
		if (adInfo.awZ != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.awZ);
		}
		if (adInfo.axa != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.axa);
		}
		if (adInfo.axb != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.axb);
		}
		if (adInfo.axc != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.axc);
		}
		if (adInfo.axd != null && !adInfo.axd.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adInfo.axd);
		}
		return jSONObject;
	}
}
