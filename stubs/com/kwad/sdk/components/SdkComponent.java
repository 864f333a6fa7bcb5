// Stand-in for the ad network SDK's core component interface (not published): what DeviceInfoHandler reads.
package com.kwad.sdk.components;

public interface SdkComponent {
    String getSdkExtraInfo();
}
