// Stand-in for the ad network SDK's network helper holding the default user agent (not published): the
// platform's HTTP agent.
package com.kwad.sdk.core.network;

public final class p {
    private p() {
    }

    public static String getDefaultUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }
}
