// Stand-in for the risk-control plugin's callback (com.med.plugin.rc.RCCallback), which no
// registry serves: told when a placement's click rate reaches the warning or the forbidden level.
package com.med.plugin.rc;

public interface RCCallback {
    void onWarnCtr(String slotId, String placeId);

    void onForbiddenCtr(String slotId, String placeId);
}
