// Stands in for the ad network SDK's ad response: the templates of one response and the scene they
// were asked for. It has no converter among the given ones, so it reads and writes its fields under
// their names.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AdResultData extends ParsableModel {
    public String testErrorMsg;
    public AdGlobalConfigInfo adGlobalConfigInfo;
    private SceneImpl defaultAdScene;
    private final List<AdTemplate> adTemplateList = new ArrayList<>();

    public AdResultData() {
    }

    /** A copy of base (may be null) holding the given scene and templates. */
    public AdResultData(AdResultData base, SceneImpl scene, List<AdTemplate> templates) {
        if (base != null) {
            testErrorMsg = base.testErrorMsg;
            adGlobalConfigInfo = base.adGlobalConfigInfo;
        }
        defaultAdScene = scene;
        setAdTemplateList(templates);
    }

    public static AdResultData createFromResponseJson(String json, SceneImpl scene) throws JSONException {
        AdResultData data = new AdResultData();
        data.defaultAdScene = scene;
        data.parseJson(new JSONObject(json));
        return data;
    }

    /** The response's video pre-cache setting, else one that caches the given size. */
    public static AdVideoPreCacheConfig obtainVideoPreCacheConfig(AdResultData data, int defaultSize) {
        if (data != null && data.adGlobalConfigInfo != null && data.adGlobalConfigInfo.adVideoPreCacheConfig != null) {
            return data.adGlobalConfigInfo.adVideoPreCacheConfig;
        }
        AdVideoPreCacheConfig config = new AdVideoPreCacheConfig();
        config.adVideoPreCacheSize = defaultSize;
        return config;
    }

    public List<AdTemplate> getProceedTemplateList() {
        return adTemplateList;
    }

    public void setAdTemplateList(List<AdTemplate> templates) {
        adTemplateList.clear();
        if (templates != null) {
            adTemplateList.addAll(templates);
        }
    }

    public SceneImpl getDefaultAdScene() {
        return defaultAdScene;
    }

    public long getPosId() {
        return defaultAdScene == null ? 0 : defaultAdScene.posId;
    }

    public String getResponseJson() {
        return toJson().toString();
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json != null) {
            testErrorMsg = json.optString("testErrorMsg");
            JSONObject config = json.optJSONObject("adGlobalConfigInfo");
            if (config != null) {
                adGlobalConfigInfo = new AdGlobalConfigInfo();
                adGlobalConfigInfo.parseJson(config);
            }
            adTemplateList.clear();
            JSONArray templates = json.optJSONArray("adTemplateList");
            for (int i = 0; templates != null && i < templates.length(); i++) {
                AdTemplate template = new AdTemplate();
                template.parseJson(templates.optJSONObject(i));
                adTemplateList.add(template);
            }
        }
        afterParseJson(json);
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, "testErrorMsg", testErrorMsg);
        JsonUtils.putModel(json, "adGlobalConfigInfo", adGlobalConfigInfo);
        JsonUtils.putValue(json, "adTemplateList", adTemplateList);
        afterToJson(json);
        return json;
    }
}
