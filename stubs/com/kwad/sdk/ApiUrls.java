// Stand-in for the ad network SDK's server addresses (not published). The API host is a setting (system
// property "kwad.apiHost"), so a run points it at a server on this machine; unset, it is empty.
package com.kwad.sdk;

public final class ApiUrls {
    private ApiUrls() {
    }

    public static String getApiHost() {
        return System.getProperty("kwad.apiHost", "");
    }
}
