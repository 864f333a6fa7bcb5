/*
 * Fills an AdMatrixInfo.AdDataV2 from a JSONObject and writes it back: one array of template
 * entries plus a long run of nested template objects, each created fresh and told to parse its own
 * sub-object. Writing mirrors reading in the same order, handing the list to JsonUtils.putValue
 * and each nested object to JsonUtils.putModel with no checks for default values. Several fields
 * share a type, such as three FeedInfo fields and many BaseMatrixTemplate fields, so a field's
 * type alone does not say which entry it came from.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.ParsableModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// Reads and writes AdMatrixInfo.AdDataV2 as JSON.
public final class AdMatrixInfoParser implements JsonConverter {
	/**
	 * Throws ClassCastException unless the model is an AdMatrixInfo.AdDataV2.
	 */
	@Override
	public final void parseJson(final JsonModel model, final JSONObject json) {
		parseAdMatrix((AdMatrixInfo.AdDataV2) model, json);
	}
	
	@Override
	public final JSONObject toJson(final JsonModel model, final JSONObject json) {
		return toAdMatrixJson((AdMatrixInfo.AdDataV2) model, json);
	}
	
	private static void parseAdMatrix(final AdMatrixInfo.AdDataV2 adData, final JSONObject json) {
		// A null JSONObject leaves every field of the model as it was, including any list from an
		// earlier parse.
		if (json == null) {
			return;
		}
		// The list is replaced before the array is read, so entries from an earlier parse are
		// dropped, and an absent or non-array entry leaves it empty rather than null.
		adData.templateDataList = new ArrayList<>();
		JSONArray arrayData = json.optJSONArray(StringDecoder.decodeString(""));
		if (arrayData != null) {
			for (int i = 0; i < arrayData.length(); i++) {
				// A TemplateData is appended for every index, including entries that are not
				// objects, for which optJSONObject returns null; an array of three entries where
				// one is a number still gives three list items, keeping list positions aligned
				// with array positions.
				ParsableModel templateData = new AdMatrixInfo.TemplateData();
				templateData.parseJson(arrayData.optJSONObject(i));
				((List) adData.templateDataList).add((Object) templateData);
			}
		}
		// From here each nested field follows one pattern: assign a new instance, then let it
		// parse the sub-object under its entry, so after parsing none of these fields is null even
		// when its entry is missing.
		adData.bottomBannerInfo = new AdMatrixInfo.BottomBannerInfo();
		adData.bottomBannerInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.actionBarInfo = new AdMatrixInfo.ActionBarInfoNew();
		adData.actionBarInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.aggregationCardInfo = new AdMatrixInfo.AggregationCardInfo();
		adData.aggregationCardInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.halfCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adData.halfCardInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.endCardInfo = new AdMatrixInfo.EndCardInfo();
		adData.endCardInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.interstitialCardInfo = new AdMatrixInfo.InterstitialCardInfo();
		adData.interstitialCardInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.feedInfo = new AdMatrixInfo.FeedInfo();
		adData.feedInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.feedTKCardInfo = new AdMatrixInfo.FeedTKInfo();
		adData.feedTKCardInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		// adUnionFeedLiveMediaInfo and adUnionFeedLiveTemplateInfo reuse the FeedInfo type of
		// feedInfo but read from their own entries.
		adData.adUnionFeedLiveMediaInfo = new AdMatrixInfo.FeedInfo();
		adData.adUnionFeedLiveMediaInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.adUnionFeedLiveTemplateInfo = new AdMatrixInfo.FeedInfo();
		adData.adUnionFeedLiveTemplateInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		// complianceCardInfo and downloadConfirmCardInfo use the plain BaseMatrixTemplate type, as
		// do halfCardInfo and the other fields given that type; each holds its own instance, so
		// parsing one never changes another.
		adData.complianceCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adData.complianceCardInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.downloadConfirmCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adData.downloadConfirmCardInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		// Each nested parse receives only its own sub-object, never the whole JSONObject or adData
		// itself.
		adData.splashInfo = new AdMatrixInfo.SplashInfo();
		adData.splashInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.neoVideoInfo = new AdMatrixInfo.NeoVideoInfo();
		adData.neoVideoInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.fullScreenInfo = new AdMatrixInfo.FullScreenInfo();
		adData.fullScreenInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.middleTKCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adData.middleTKCardInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.actionBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adData.actionBarTKInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.topBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adData.topBarTKInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		// splashPlayCardTKInfo, splashEndCardTKInfo and topFloorTKInfo each have a dedicated type
		// rather than BaseMatrixTemplate.
		adData.splashPlayCardTKInfo = new AdMatrixInfo.SplashPlayCardTKInfo();
		adData.splashPlayCardTKInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.splashEndCardTKInfo = new AdMatrixInfo.SplashEndCardTKInfo();
		adData.splashEndCardTKInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.topFloorTKInfo = new AdMatrixInfo.TopFloorTKInfo();
		adData.topFloorTKInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.activityMiddlePageInfo = new AdMatrixInfo.ActivityMiddlePageInfo();
		adData.activityMiddlePageInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.confirmTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adData.confirmTKInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.playendTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adData.playendTKInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.activityTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adData.activityTKInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.neoTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adData.neoTKInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		// A new field needs both a create-and-parse pair here and a matching putModel line in
		// toAdMatrixJson, or its value will be read but never written back.
		adData.rewardVideoInteractInfo = new AdMatrixInfo.RewardVideoInteractInfo();
		adData.rewardVideoInteractInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.rewardVideoTaskInfo = new AdMatrixInfo.RewardVideoTaskInfo();
		adData.rewardVideoTaskInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.rewardWebTaskCloseInfo = new AdMatrixInfo.RewardWebTaskCloseInfo();
		adData.rewardWebTaskCloseInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.merchantLiveReservationInfo = new AdMatrixInfo.MerchantLiveReservationInfo();
		adData.merchantLiveReservationInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.pushTKInfo = new AdMatrixInfo.PushTKInfo();
		adData.pushTKInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.splashActionBarInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adData.splashActionBarInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.videoLiveTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
		adData.videoLiveTKInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.preLandingPageTKInfo = new AdMatrixInfo.PreLandingPageTKInfo();
		adData.preLandingPageTKInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.installedActivateInfo = new AdMatrixInfo.InstalledActivateInfo();
		adData.installedActivateInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
		adData.videoImageTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
		// videoImageTKInfo is the last field read, and toAdMatrixJson ends with the same field,
		// keeping the two methods in matching order.
		adData.videoImageTKInfo.parseJson(json.optJSONObject(StringDecoder.decodeString("")));
	}
	
	private static JSONObject toAdMatrixJson(final AdMatrixInfo.AdDataV2 adData, JSONObject json) {
		// A null target yields a new JSONObject; a non-null one is filled in place and also
		// returned.
		if (json == null) {
			json = new JSONObject();
		}
		// The list goes through putValue rather than putModel, so how each TemplateData becomes
		// JSON is left to JsonUtils.
		JsonUtils.putValue(json, StringDecoder.decodeString(""), adData.templateDataList);
		// Unlike the int fields of the other converters, nothing here is skipped for a default
		// value: every nested field, even one never filled by parseAdMatrix, is passed to
		// putModel.
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.bottomBannerInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.actionBarInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.aggregationCardInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.halfCardInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.endCardInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.interstitialCardInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.feedInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.feedTKCardInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.adUnionFeedLiveMediaInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.adUnionFeedLiveTemplateInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.complianceCardInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.downloadConfirmCardInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.splashInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.neoVideoInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.fullScreenInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.middleTKCardInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.actionBarTKInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.topBarTKInfo);
		// The dedicated-type fields are written at the same point in the sequence where they were
		// read.
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.splashPlayCardTKInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.splashEndCardTKInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.topFloorTKInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.activityMiddlePageInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.confirmTKInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.playendTKInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.activityTKInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.neoTKInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.rewardVideoInteractInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.rewardVideoTaskInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.rewardWebTaskCloseInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.merchantLiveReservationInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.pushTKInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.splashActionBarInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.videoLiveTKInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.preLandingPageTKInfo);
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.installedActivateInfo);
		// Returning json lets a caller that passed null get the newly built object.
		JsonUtils.putModel(json, StringDecoder.decodeString(""), adData.videoImageTKInfo);
		return json;
	}
}
