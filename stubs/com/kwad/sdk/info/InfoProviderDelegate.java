// Stand-in for the ad network SDK's device-info source that the host app may hand in (not published).
package com.kwad.sdk.info;

public interface InfoProviderDelegate extends InfoProvider {
}
