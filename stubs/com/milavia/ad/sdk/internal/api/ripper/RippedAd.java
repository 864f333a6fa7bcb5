// Stand-in for the ad aggregator's ad description (internal.api.ripper.RippedAd): what the
// network tells about an ad it is about to show, for RCInterceptors and ripper listeners.
package com.milavia.ad.sdk.internal.api.ripper;

public class RippedAd {
    public String uniqueId;
    public String sid;
    public String platform;
    public String title;
    public String description;
    public String appName;
    public String appPkg;
    public String clickUrl;
}
