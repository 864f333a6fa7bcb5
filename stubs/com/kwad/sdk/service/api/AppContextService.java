// Stand-in for the ad network SDK's host-app service (not published): the members its files call.
package com.kwad.sdk.service.api;

import android.content.Context;
import android.content.pm.PackageInfo;

public abstract class AppContextService {
    public abstract Context getContext();

    public boolean getIsExternal() {
        return false;
    }

    public String getAppId() {
        return getContext().getPackageName();
    }

    public String getAppName() {
        return String.valueOf(getContext().getApplicationInfo().loadLabel(getContext().getPackageManager()));
    }

    public String getApiVersion() {
        try {
            PackageInfo info = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public int getApiVersionCode() {
        try {
            return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
