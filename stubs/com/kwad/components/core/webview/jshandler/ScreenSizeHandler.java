// Stand-in for the ad network SDK's screen-size JS handler (not published): answers the page with the
// size the card fills in.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.model.ParsableModel;
import com.kwad.sdk.core.webview.response.HandlerCallback;
import com.kwad.sdk.core.webview.response.WebViewHandler;

import org.json.JSONObject;

public class ScreenSizeHandler implements WebViewHandler {
    public static class ScreenSize extends ParsableModel {
        public int width;
        public int height;

        @Override
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("width", width).put("height", height);
            } catch (Exception ignored) {
            }
            return json;
        }
    }

    public interface SizeProvider {
        void applyScreenSize(ScreenSize screenSize);
    }

    private final SizeProvider provider;

    public ScreenSizeHandler(SizeProvider provider) {
        this.provider = provider;
    }

    @Override
    public String getKey() {
        return "";
    }

    @Override
    public void handleJsCall(String params, HandlerCallback callback) {
        ScreenSize size = new ScreenSize();
        provider.applyScreenSize(size);
        callback.onSuccess(size);
    }

    @Override
    public void onDestroy() {
    }
}
