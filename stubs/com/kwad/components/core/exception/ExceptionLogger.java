// Stand-in for the ad network SDK's exception logger (not published): hands the error to the SDK's
// exception service.
package com.kwad.components.core.exception;

import com.kwad.sdk.service.ServiceProvider;

public final class ExceptionLogger {
    private ExceptionLogger() {
    }

    public static void log(Throwable t) {
        ServiceProvider.reportException(t);
    }
}
