// Stand-in for the ad network SDK's playable-ad manager (not published): passes the playable's results to
// its listeners.
package com.kwad.components.core.playable;

import com.kwad.components.core.webview.jshandler.PlayableJsHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayableManager {
    private final List<PlayableJsHandler.PlayableListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(PlayableJsHandler.PlayableListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PlayableJsHandler.PlayableListener listener) {
        listeners.remove(listener);
    }

    public void onResult(PlayableJsHandler.JsResult result) {
        for (PlayableJsHandler.PlayableListener listener : listeners) {
            listener.onJsResult(result);
        }
    }
}
