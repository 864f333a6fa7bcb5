// Stands in for the ad network SDK's class holding these models: the fields its converters and callers use.
package com.kwad.sdk.core.config.item;

import com.kwad.sdk.core.response.model.ParsableModel;

public class InstallActivateReminderConfigItem {
    public static class InstallActivateReminderConfig extends ParsableModel {
        public int noticeAppearTime;
        public int noticeContinueTime;
        public int noticeTotalCount;
        public int perAppNoticeCount;
    }
}
