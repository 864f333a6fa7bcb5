// Stand-in for the ad network SDK's ad-action report parameters (not published): the values the reward
// and splash pages set on a click or play report.
package com.kwad.sdk.core.report;

public class ReportParams {
    public int actionType;
    public int elementType;
    public int clickType;
    public long playDuration;
    public String triggerInfo;
    public WebParams.AdExtraInfo extraInfo;

    public ReportParams setActionType(int actionType) {
        this.actionType = actionType;
        return this;
    }

    public ReportParams setElementType(int elementType) {
        this.elementType = elementType;
        return this;
    }

    public ReportParams setClickType(int clickType) {
        this.clickType = clickType;
        return this;
    }

    public ReportParams setPlayDuration(long playDuration) {
        this.playDuration = playDuration;
        return this;
    }

    public ReportParams setTriggerInfo(String triggerInfo) {
        this.triggerInfo = triggerInfo;
        return this;
    }

    public ReportParams setExtraInfo(WebParams.AdExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }
}
