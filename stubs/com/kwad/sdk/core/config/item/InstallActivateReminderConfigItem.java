// Stands in for the ad network SDK's class holding these models: the fields its converters and callers use.
// It is also a remote-config item of core.config.c, whose value is the model's JSON (added by sdk-rest).
package com.kwad.sdk.core.config.item;

import com.kwad.sdk.core.response.model.ParsableModel;

public class InstallActivateReminderConfigItem extends JsonConfigItem {
    public InstallActivateReminderConfigItem() {
        super("", null);
    }

    public static class InstallActivateReminderConfig extends ParsableModel {
        public int noticeAppearTime;
        public int noticeContinueTime;
        public int noticeTotalCount;
        public int perAppNoticeCount;
    }
}
