// Stands in for the ad network SDK's class holding these models: the fields its converters and callers use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.model.ParsableModel;

public class PlayableJsHandler {
    public static class JsResult extends ParsableModel {
        public String errorMsg;
        public int status;
    }

    /** Receives the playable ad's results for the page (added by sdk-rest for the reward page's handler). */
    public interface PlayableListener {
        void onJsResult(JsResult jsResult);
    }
}
