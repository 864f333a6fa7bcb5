/*
 * Converts an AdMatrixInfo.RewardVideoTaskInfo to and from a JSONObject for JsonConverter.
 * templateId is a string that is cleared when it reads as "null" and written only when non-empty.
 * The four int fields each read with a fallback parsed from a decoded string, and toJson writes
 * all four every time so their exact values, 0 included, survive a round trip instead of being
 * replaced by those fallbacks.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class RewardVideoTaskInfoConverter implements JsonConverter
{

	@Override
	public final void parseJson(final JsonModel jsonModel, final JSONObject jSONObject)
	{
		parseRewardVideoTaskInfo((AdMatrixInfo.RewardVideoTaskInfo)jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jSONObject)
	{
		return toRewardVideoTaskInfoJson((AdMatrixInfo.RewardVideoTaskInfo)jsonModel, jSONObject);
	}

	private static void parseRewardVideoTaskInfo(final AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo, final JSONObject jSONObject)
	{
		if(jSONObject == null)
		{
			return;
		}
		rewardVideoTaskInfo.templateId = jSONObject.optString(StringDecoder.decode(""));
		if(JSONObject.NULL.toString().equals(rewardVideoTaskInfo.templateId))
		{
			rewardVideoTaskInfo.templateId = "";
		}
		// new Integer parses the fallback text on every call and throws NumberFormatException if
		// it is not an integer, regardless of whether the key exists.
		rewardVideoTaskInfo.showTime = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
		rewardVideoTaskInfo.duration = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
		rewardVideoTaskInfo.taskType = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
		rewardVideoTaskInfo.thresholdTime = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
	}

	private static JSONObject toRewardVideoTaskInfoJson(final AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo, final JSONObject jSONObject)
	{
		JSONObject jSONObject2 = jSONObject;
		if(jSONObject == null)
		{
			jSONObject2 = new JSONObject();
		}
		if(rewardVideoTaskInfo.templateId != null && !rewardVideoTaskInfo.templateId.equals(""))
		{
			JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), rewardVideoTaskInfo.templateId);
		}
		// Unconditional writes: a taskType of 0, for instance, is emitted as 0 so re-parsing does
		// not fall back to the default.
		JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), rewardVideoTaskInfo.showTime);
		JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), rewardVideoTaskInfo.duration);
		JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), rewardVideoTaskInfo.taskType);
		JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), rewardVideoTaskInfo.thresholdTime);
		return jSONObject2;
	}
}
