// Stand-in for the ad network SDK's commercial log event (not published): a category, sample rate, labels
// and a content model, built in a chain and handed to KCLogReporter.
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.JsonModel;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;
import com.kwai.adclient.kscommerciallogger.model.LogType;

import org.json.JSONObject;

public class CommercialEvent {
    public String category;
    public double sampleRate = 1.0d;
    public String tag;
    public BusinessType businessType = BusinessType.OTHER;
    public LogType logType = LogType.GENERAL;
    public String primaryLabel;
    public String secondaryLabel;
    public JsonModel content;

    public static CommercialEvent create() {
        return new CommercialEvent();
    }

    public CommercialEvent setCategory(String category) {
        this.category = category;
        return this;
    }

    public CommercialEvent setSampleRate(double sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public CommercialEvent setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public CommercialEvent setBusinessType(BusinessType businessType) {
        this.businessType = businessType;
        return this;
    }

    public CommercialEvent setLogType(LogType logType) {
        this.logType = logType;
        return this;
    }

    public CommercialEvent setLabels(String primary, String secondary) {
        this.primaryLabel = primary;
        this.secondaryLabel = secondary;
        return this;
    }

    public CommercialEvent setContent(JsonModel content) {
        this.content = content;
        return this;
    }

    public void report() {
        KCLogReporter.report(this);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("category", category);
            json.put("sampleRate", sampleRate);
            json.put("businessType", businessType);
            json.put("labels", primaryLabel + "/" + secondaryLabel);
            json.put("content", content == null ? null : content.toJson());
        } catch (Exception ignored) {
        }
        return json;
    }
}
