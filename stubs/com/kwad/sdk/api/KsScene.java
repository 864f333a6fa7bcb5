// Stand-in for the ad network SDK's public ad-request scene interface (its "api" library, not published).
package com.kwad.sdk.api;

public interface KsScene {
    long getPosId();
}
