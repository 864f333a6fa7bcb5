// Stand-in for the ad network SDK's ad-event log content (not published): the values EventReporter sets.
package com.kwad.sdk.commercial.event;

import com.kwad.sdk.commercial.params.CommercialBase;
import com.kwad.sdk.core.response.model.AdTemplate;

public class DownloadInfo extends CommercialBase {
    public int status;
    public int installType;
    public int installChannel;
    public int errorCode;
    public String errorMsg;
    public long duration;
    public long llsid;
    public long posId;

    public static DownloadInfo create() {
        return new DownloadInfo();
    }

    public DownloadInfo setStatus(int status) {
        this.status = status;
        return this;
    }

    public DownloadInfo setInstallType(int installType) {
        this.installType = installType;
        return this;
    }

    public DownloadInfo setInstallChannel(int installChannel) {
        this.installChannel = installChannel;
        return this;
    }

    public DownloadInfo setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public DownloadInfo setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public DownloadInfo setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public DownloadInfo setAdTemplate(AdTemplate adTemplate) {
        if (adTemplate != null) {
            this.llsid = adTemplate.llsid;
            this.posId = adTemplate.posId;
        }
        return this;
    }
}
