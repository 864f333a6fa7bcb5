// Stand-in for the ad network SDK's JS-bridge answer callback (not published).
package com.kwad.sdk.core.webview.response;

import com.kwad.sdk.core.JsonModel;

public interface HandlerCallback {
    void onSuccess(JsonModel result);

    void onError(int code, String message);
}
