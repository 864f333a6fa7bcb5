// Stands in for the ad network SDK's class holding these models: the fields its converters and callers use.
package com.kwad.components.core.webview.bridge.handler;

import com.kwad.sdk.core.response.model.ParsableModel;

public class WebViewStatusHandler {
    public static class ErrorInfo extends ParsableModel {
        public int errorCode;
        public String errorMsg;
        public int status;
    }
}
