// Stands in for the ad network SDK's reward status model (sent by the reward page's script).
// It has no converter among the given ones, so it reads and writes its fields under their names.
package com.kwad.components.ad.reward.interaction;

import com.kwad.sdk.core.response.model.ParsableModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public class RewardStatusInfo extends ParsableModel {
    public static final int STATUS_NONE = 0;
    public static final int STATUS_COMPLETED = 1;

    public int status;
    public int type;

    public RewardStatusInfo() {
    }

    public RewardStatusInfo(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json != null) {
            status = json.optInt("status");
            type = json.optInt("type", type);
        }
        afterParseJson(json);
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, "status", status);
        JsonUtils.putValue(json, "type", type);
        afterToJson(json);
        return json;
    }
}
