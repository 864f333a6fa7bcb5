// Stand-in for the ad network SDK's base of its monitor reporters (not published): the reporter's
// context, name, type and tag.
package com.kwad.sdk.core.report;

import android.content.Context;

public class BaseReporter {
    protected final Context context;
    protected final String name;
    protected final int monitorType;
    protected final String tag;

    public BaseReporter(Context context, String name, int monitorType, String tag) {
        this.context = context;
        this.name = name;
        this.monitorType = monitorType;
        this.tag = tag;
    }
}
