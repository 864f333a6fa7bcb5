// Stand-in for the ad network SDK's exception reporter (not published): hands the error to the registered
// ExceptionService.
package com.kwad.sdk.service;

public final class ExceptionReporter {
    private ExceptionReporter() {
    }

    public static void gatherException(Throwable t) {
        ServiceProvider.reportException(t);
    }
}
