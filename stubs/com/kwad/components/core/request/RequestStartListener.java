// Stand-in for the ad network SDK's request-start listener (not published).
package com.kwad.components.core.request;

public interface RequestStartListener {
    void onRequestStart();
}
