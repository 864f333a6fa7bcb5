// Stand-in for the ad network SDK's page-lifecycle JS handler (not published): tells the page (which
// registered under its key) when it is shown, hidden, paused or resumed.
package com.kwad.components.core.webview.jshandler;

import com.kwad.components.core.webview.bridge.handler.BaseJsHandler;
import com.kwad.sdk.core.response.model.ParsableModel;

import org.json.JSONObject;

public class PageLifecycleHandler extends BaseJsHandler {
    public static class LifecycleEvent extends ParsableModel {
        public final String event;

        LifecycleEvent(String event) {
            this.event = event;
        }

        @Override
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("event", event);
            } catch (Exception ignored) {
            }
            return json;
        }
    }

    @Override
    public String getKey() {
        return "";
    }

    private void send(String event) {
        sendToJs(new LifecycleEvent(event));
    }

    public void notifyShowStart() {
        send("showStart");
    }

    public void notifyShowEnd() {
        send("showEnd");
    }

    public void notifyHideStart() {
        send("hideStart");
    }

    public void notifyHideEnd() {
        send("hideEnd");
    }

    public void notifyPause() {
        send("pause");
    }

    public void notifyResume() {
        send("resume");
    }
}
