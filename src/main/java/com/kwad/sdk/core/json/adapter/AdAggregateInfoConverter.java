/*
 * Maps an AdInfo.AdAggregateInfo to and from a JSONObject, with parseJson and toJson each casting
 * the model and delegating to a private static helper. Parsing reads one int and two strings and
 * turns a JSON null into an empty string. Serialisation writes a field only when it differs from
 * what parsing an absent key would give, so omitted keys read back as the same values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class AdAggregateInfoConverter implements JsonConverter
{

	@Override
	public final void parseJson(final JsonModel jsonModel, final JSONObject jSONObject)
	{
		// The cast throws ClassCastException if the model is not an AdAggregateInfo.
		parseAdAggregateInfo((AdInfo.AdAggregateInfo)jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jSONObject)
	{
		return toAdAggregateInfoJson((AdInfo.AdAggregateInfo)jsonModel, jSONObject);
	}

	private static void parseAdAggregateInfo(final AdInfo.AdAggregateInfo adAggregateInfo, final JSONObject jSONObject)
	{
		if(jSONObject == null)
		{
			return;
		}
		adAggregateInfo.aggregateAdType = jSONObject.optInt(StringDecoder.decode(""));
		adAggregateInfo.upperTab = jSONObject.optString(StringDecoder.decode(""));
		// optString renders a JSON null as the text "null", so a null value would otherwise be
		// stored as that word; a real string "null" is cleared the same way.
		if(JSONObject.NULL.toString().equals(adAggregateInfo.upperTab))
		{
			adAggregateInfo.upperTab = "";
		}
		adAggregateInfo.hotTagUrl = jSONObject.optString(StringDecoder.decode(""));
		if(JSONObject.NULL.toString().equals(adAggregateInfo.hotTagUrl))
		{
			adAggregateInfo.hotTagUrl = "";
		}
	}

	private static JSONObject toAdAggregateInfoJson(final AdInfo.AdAggregateInfo adAggregateInfo, JSONObject jSONObject)
	{
		if(jSONObject == null)
		{
			jSONObject = new JSONObject();
		}
		if(adAggregateInfo.aggregateAdType != 0)
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adAggregateInfo.aggregateAdType);
		}
		if(adAggregateInfo.upperTab != null && !adAggregateInfo.upperTab.equals(""))
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adAggregateInfo.upperTab);
		}
		if(adAggregateInfo.hotTagUrl != null && !adAggregateInfo.hotTagUrl.equals(""))
		{
			JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adAggregateInfo.hotTagUrl);
		}
		return jSONObject;
	}
}
