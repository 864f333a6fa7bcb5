/*
 * Converts a RewardMonitorInfo to and from a flat JSONObject for the JsonConverter interface, with
 * parseJson and toJson casting the model and handing it to a private static helper. Parsing
 * assigns every field from its own key using optInt, optLong, optString or optBoolean, so absent
 * keys reset fields to 0, 0L, "" or false. Serialisation mirrors that: a field is written only
 * when it differs from that default, which keeps output short and lets omitted keys parse back to
 * the same values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.monitor.RewardMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class RewardMonitorInfoConverter implements JsonConverter
{

	@Override
	public final void parseJson(final JsonModel jsonModel, final JSONObject jSONObject)
	{
		// A model of another type makes the cast throw ClassCastException before any field is
		// touched.
		parseRewardMonitorInfo((RewardMonitorInfo)jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jSONObject)
	{
		return toRewardMonitorInfoJson((RewardMonitorInfo)jsonModel, jSONObject);
	}

	private static void parseRewardMonitorInfo(final RewardMonitorInfo rewardMonitorInfo, final JSONObject jSONObject)
	{
		// A null object leaves every field of the model as it was, unlike an empty object, which
		// resets them all to defaults.
		if(jSONObject == null)
		{
			return;
		}
		// Each key comes from StringDecoder.decode at call time, and the parse and write helpers
		// pass the same argument for a given field, which is what lets a value written by toJson
		// be read back here.
		rewardMonitorInfo.loadType = jSONObject.optInt(StringDecoder.decode(""));
		rewardMonitorInfo.loadStatus = jSONObject.optInt(StringDecoder.decode(""));
		rewardMonitorInfo.adCount = jSONObject.optInt(StringDecoder.decode(""));
		// Durations, sizes and ids use optLong so values beyond the int range are kept; a missing
		// or non-numeric value gives 0L.
		rewardMonitorInfo.loadDataDuration = jSONObject.optLong(StringDecoder.decode(""));
		rewardMonitorInfo.downloadDuration = jSONObject.optLong(StringDecoder.decode(""));
		rewardMonitorInfo.totalDuration = jSONObject.optLong(StringDecoder.decode(""));
		rewardMonitorInfo.downloadType = jSONObject.optInt(StringDecoder.decode(""));
		rewardMonitorInfo.downloadSize = jSONObject.optLong(StringDecoder.decode(""));
		rewardMonitorInfo.creativeId = jSONObject.optLong(StringDecoder.decode(""));
		rewardMonitorInfo.videoUrl = jSONObject.optString(StringDecoder.decode(""));
		// A JSON null comes back from optString as the text "null"; mapping it to "" makes it
		// indistinguishable from an absent key, which toJson then omits.
		if(JSONObject.NULL.toString().equals(rewardMonitorInfo.videoUrl))
		{
			rewardMonitorInfo.videoUrl = "";
		}
		rewardMonitorInfo.videoDuration = jSONObject.optLong(StringDecoder.decode(""));
		rewardMonitorInfo.dataLoadInterval = jSONObject.optLong(StringDecoder.decode(""));
		rewardMonitorInfo.dataDownloadInterval = jSONObject.optLong(StringDecoder.decode(""));
		rewardMonitorInfo.adSceneType = jSONObject.optInt(StringDecoder.decode(""));
		rewardMonitorInfo.renderDuration = jSONObject.optLong(StringDecoder.decode(""));
		rewardMonitorInfo.currentDuration = jSONObject.optLong(StringDecoder.decode(""));
		rewardMonitorInfo.pageStatus = jSONObject.optInt(StringDecoder.decode(""));
		rewardMonitorInfo.rewardType = jSONObject.optInt(StringDecoder.decode(""));
		rewardMonitorInfo.taskType = jSONObject.optInt(StringDecoder.decode(""));
		rewardMonitorInfo.taskStep = jSONObject.optInt(StringDecoder.decode(""));
		rewardMonitorInfo.posId = jSONObject.optLong(StringDecoder.decode(""));
		rewardMonitorInfo.materialType = jSONObject.optInt(StringDecoder.decode(""));
		rewardMonitorInfo.materialRenderType = jSONObject.optString(StringDecoder.decode(""));
		if(JSONObject.NULL.toString().equals(rewardMonitorInfo.materialRenderType))
		{
			rewardMonitorInfo.materialRenderType = "";
		}
		rewardMonitorInfo.operationType = jSONObject.optInt(StringDecoder.decode(""));
		rewardMonitorInfo.tkRenderType = jSONObject.optInt(StringDecoder.decode(""));
		rewardMonitorInfo.callbackType = jSONObject.optString(StringDecoder.decode(""));
		if(JSONObject.NULL.toString().equals(rewardMonitorInfo.callbackType))
		{
			rewardMonitorInfo.callbackType = "";
		}
		// optBoolean yields false for a missing key, so only true flags survive a round trip
		// through toJson, which writes none of the false ones.
		rewardMonitorInfo.enableRewardLayoutOptimise = jSONObject.optBoolean(StringDecoder.decode(""));
		rewardMonitorInfo.enableFullscreenLayoutOptimise = jSONObject.optBoolean(StringDecoder.decode(""));
		rewardMonitorInfo.rewardTaskType = jSONObject.optInt(StringDecoder.decode(""));
		rewardMonitorInfo.interceptReason = jSONObject.optString(StringDecoder.decode(""));
		if(JSONObject.NULL.toString().equals(rewardMonitorInfo.interceptReason))
		{
			rewardMonitorInfo.interceptReason = "";
		}
	}

	private static JSONObject toRewardMonitorInfoJson(final RewardMonitorInfo rewardMonitorInfo, JSONObject jSONObject)
	{
		// With no target object a new one is made; otherwise keys are put into the caller's
		// object, and that same object is returned.
		if(jSONObject == null)
		{
			jSONObject = new JSONObject();
		}
		// Zero is treated as unset: for example loadType 0 writes no key, and parsing that output
		// sets loadType back to 0 through optInt's default.
		if(rewardMonitorInfo.loadType != 0)
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.loadType);
		}
		if(rewardMonitorInfo.loadStatus != 0)
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.loadStatus);
		}
		if(rewardMonitorInfo.adCount != 0)
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.adCount);
		}
		// Long fields compare against 0l, so a recorded value of 0 cannot be told apart from one
		// that was never set.
		if(rewardMonitorInfo.loadDataDuration != 0l)
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.loadDataDuration);
		}
		if(rewardMonitorInfo.downloadDuration != 0l)
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.downloadDuration);
		}
		if(rewardMonitorInfo.totalDuration != 0l)
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.totalDuration);
		}
		if(rewardMonitorInfo.downloadType != 0)
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.downloadType);
		}
		if(rewardMonitorInfo.downloadSize != 0l)
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.downloadSize);
		}
		if(rewardMonitorInfo.creativeId != 0l)
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.creativeId);
		}
		// The null test comes first so equals is never called on null; an empty string is skipped
		// because parsing produces it for absent or null keys.
		if(rewardMonitorInfo.videoUrl != null && !rewardMonitorInfo.videoUrl.equals(""))
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.videoUrl);
		}
		if(rewardMonitorInfo.videoDuration != 0l)
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.videoDuration);
		}
		if(rewardMonitorInfo.dataLoadInterval != 0l)
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.dataLoadInterval);
		}
		if(rewardMonitorInfo.dataDownloadInterval != 0l)
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.dataDownloadInterval);
		}
		if(rewardMonitorInfo.adSceneType != 0)
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.adSceneType);
		}
		if(rewardMonitorInfo.renderDuration != 0l)
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.renderDuration);
		}
		if(rewardMonitorInfo.currentDuration != 0l)
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.currentDuration);
		}
		if(rewardMonitorInfo.pageStatus != 0)
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.pageStatus);
		}
		if(rewardMonitorInfo.rewardType != 0)
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.rewardType);
		}
		if(rewardMonitorInfo.taskType != 0)
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.taskType);
		}
		if(rewardMonitorInfo.taskStep != 0)
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.taskStep);
		}
		if(rewardMonitorInfo.posId != 0l)
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.posId);
		}
		if(rewardMonitorInfo.materialType != 0)
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.materialType);
		}
		if(rewardMonitorInfo.materialRenderType != null && !rewardMonitorInfo.materialRenderType.equals(""))
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.materialRenderType);
		}
		if(rewardMonitorInfo.operationType != 0)
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.operationType);
		}
		if(rewardMonitorInfo.tkRenderType != 0)
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.tkRenderType);
		}
		if(rewardMonitorInfo.callbackType != null && !rewardMonitorInfo.callbackType.equals(""))
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.callbackType);
		}
		// Booleans are written only when true, so this key appears in output solely for enabled
		// flags.
		if(rewardMonitorInfo.enableRewardLayoutOptimise)
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.enableRewardLayoutOptimise);
		}
		if(rewardMonitorInfo.enableFullscreenLayoutOptimise)
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.enableFullscreenLayoutOptimise);
		}
		if(rewardMonitorInfo.rewardTaskType != 0)
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.rewardTaskType);
		}
		// interceptReason follows the same string rule, so a reason read as "null" from input is
		// written back as no key at all.
		if(rewardMonitorInfo.interceptReason != null && !rewardMonitorInfo.interceptReason.equals(""))
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardMonitorInfo.interceptReason);
		}
		return jSONObject;
	}
}
