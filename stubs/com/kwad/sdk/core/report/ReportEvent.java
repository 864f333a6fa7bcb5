// Stands in for the ad network SDK's report event: a report action of one action type.
package com.kwad.sdk.core.report;

public class ReportEvent extends ReportAction {
    public int type;

    public ReportEvent(long actionType) {
        this.actionType = actionType;
    }
}
