/*
 * Converts an AdMatrixInfo.RewardVideoInteractInfo to and from a JSONObject, including a nested
 * StyleInfo model. Five timing and limit fields are read through optInt with a fallback parsed
 * from a decoded string, so an absent key yields that fallback rather than 0. For that reason
 * toJson writes those five fields unconditionally, while the remaining int and strings are written
 * only when non-default, and the nested style is handled by StyleInfo's own parseJson and by
 * JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class RewardVideoInteractInfoConverter implements JsonConverter
{

	@Override
	public final void parseJson(final JsonModel jsonModel, final JSONObject jSONObject)
	{
		parseRewardVideoInteractInfo((AdMatrixInfo.RewardVideoInteractInfo)jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jSONObject)
	{
		return toRewardVideoInteractInfoJson((AdMatrixInfo.RewardVideoInteractInfo)jsonModel, jSONObject);
	}

	private static void parseRewardVideoInteractInfo(final AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo, final JSONObject jSONObject)
	{
		if(jSONObject == null)
		{
			return;
		}
		rewardVideoInteractInfo.templateId = jSONObject.optString(StringDecoder.decode(""));
		// Turns the text "null", which optString returns for a JSON null, into an empty string.
		if(JSONObject.NULL.toString().equals(rewardVideoInteractInfo.templateId))
		{
			rewardVideoInteractInfo.templateId = "";
		}
		// The fallback is built by parsing StringDecoder's result with new Integer, which throws
		// NumberFormatException if that text is not a decimal integer; it is evaluated on every
		// call, even when the key is present.
		rewardVideoInteractInfo.showTime = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
		rewardVideoInteractInfo.duration = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
		rewardVideoInteractInfo.rewardTime = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
		rewardVideoInteractInfo.intervalShow = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
		rewardVideoInteractInfo.dayMaxLimit = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
		// style has no fallback, so a missing key gives 0, matching the != 0 test used when
		// writing it.
		rewardVideoInteractInfo.style = jSONObject.optInt(StringDecoder.decode(""));
		rewardVideoInteractInfo.successfulMsg = jSONObject.optString(StringDecoder.decode(""));
		if(JSONObject.NULL.toString().equals(rewardVideoInteractInfo.successfulMsg))
		{
			rewardVideoInteractInfo.successfulMsg = "";
		}
		rewardVideoInteractInfo.errorMsg = jSONObject.optString(StringDecoder.decode(""));
		if(JSONObject.NULL.toString().equals(rewardVideoInteractInfo.errorMsg))
		{
			rewardVideoInteractInfo.errorMsg = "";
		}
		// A new StyleInfo replaces any earlier one on each parse, even when the nested key is
		// absent, in which case optJSONObject passes null to its parseJson.
		rewardVideoInteractInfo.styleInfo = new AdMatrixInfo.StyleInfo();
		rewardVideoInteractInfo.styleInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
	}

	private static JSONObject toRewardVideoInteractInfoJson(final AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo, final JSONObject jSONObject)
	{
		JSONObject jSONObject2 = jSONObject;
		if(jSONObject == null)
		{
			jSONObject2 = new JSONObject();
		}
		if(rewardVideoInteractInfo.templateId != null && !rewardVideoInteractInfo.templateId.equals(""))
		{
			JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), rewardVideoInteractInfo.templateId);
		}
		// Always written, 0 included: if a 0 were skipped, parsing the output would substitute the
		// optInt fallback, which need not be 0.
		JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), rewardVideoInteractInfo.showTime);
		JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), rewardVideoInteractInfo.duration);
		JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), rewardVideoInteractInfo.rewardTime);
		JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), rewardVideoInteractInfo.intervalShow);
		JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), rewardVideoInteractInfo.dayMaxLimit);
		if(rewardVideoInteractInfo.style != 0)
		{
			JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), rewardVideoInteractInfo.style);
		}
		if(rewardVideoInteractInfo.successfulMsg != null && !rewardVideoInteractInfo.successfulMsg.equals(""))
		{
			JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), rewardVideoInteractInfo.successfulMsg);
		}
		if(rewardVideoInteractInfo.errorMsg != null && !rewardVideoInteractInfo.errorMsg.equals(""))
		{
			JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), rewardVideoInteractInfo.errorMsg);
		}
		JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), rewardVideoInteractInfo.styleInfo);
		return jSONObject2;
	}
}
