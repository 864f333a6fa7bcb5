/*
 * Converts an AdMatrixInfo.RewardWebTaskCloseInfo, a string templateId plus an int
 * webConfirmCardType, to and from a JSONObject. Parsing with a null object leaves the model
 * untouched; otherwise both fields are overwritten, with absent keys giving "" and 0. toJson
 * writes into the supplied object or a new one and omits any field still at that default.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class RewardWebTaskCloseInfoConverter implements JsonConverter
{

	@Override
	public final void parseJson(final JsonModel jsonModel, final JSONObject jSONObject)
	{
		parseRewardWebTaskCloseInfo((AdMatrixInfo.RewardWebTaskCloseInfo)jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jSONObject)
	{
		return toRewardWebTaskCloseInfoJson((AdMatrixInfo.RewardWebTaskCloseInfo)jsonModel, jSONObject);
	}

	private static void parseRewardWebTaskCloseInfo(final AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo, final JSONObject jSONObject)
	{
		if(jSONObject == null)
		{
			return;
		}
		rewardWebTaskCloseInfo.templateId = jSONObject.optString(StringDecoder.decode(""));
		// optString yields "null" for a JSON null value, and that text is normalised to "" so it
		// is omitted on output.
		if(JSONObject.NULL.toString().equals(rewardWebTaskCloseInfo.templateId))
		{
			rewardWebTaskCloseInfo.templateId = "";
		}
		rewardWebTaskCloseInfo.webConfirmCardType = jSONObject.optInt(StringDecoder.decode(""));
	}

	private static JSONObject toRewardWebTaskCloseInfoJson(final AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo, final JSONObject jSONObject)
	{
		JSONObject jSONObject2 = jSONObject;
		if(jSONObject == null)
		{
			jSONObject2 = new JSONObject();
		}
		if(rewardWebTaskCloseInfo.templateId != null && !rewardWebTaskCloseInfo.templateId.equals(""))
		{
			JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), rewardWebTaskCloseInfo.templateId);
		}
		// A card type of 0 is dropped, and parsing the result restores 0 via optInt's default.
		if(rewardWebTaskCloseInfo.webConfirmCardType != 0)
		{
			JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), rewardWebTaskCloseInfo.webConfirmCardType);
		}
		return jSONObject2;
	}
}
