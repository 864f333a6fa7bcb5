// Stand-in for the ad network SDK's exception collector (not published).
package com.kwad.sdk.service.api;

public interface ExceptionService {
    void gatherException(Throwable t);
}
