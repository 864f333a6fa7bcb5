// Stand-in for the ad network SDK's event report queue (not published): the ad network's log server
// cannot be had, so submitted events go to the SDK log.
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.log.Logger;

public final class ReportManager {
    private ReportManager() {
    }

    public static void submit(ReportEvent event) {
        if (event != null) {
            Logger.d("ReportManager", "event " + event.actionType + " type " + event.type);
        }
    }
}
