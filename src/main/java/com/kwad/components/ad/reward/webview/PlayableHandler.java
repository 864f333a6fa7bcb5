/*
 * Relays playable results to the web page. The constructor registers this handler as a listener on
 * the presenter's PlayableManager, and each onJsResult is forwarded through sendToJs. onDestroy
 * unregisters the listener and drops the manager.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.components.core.playable.PlayableManager;
import com.kwad.components.core.webview.bridge.handler.BaseJsHandler;
import com.kwad.components.core.webview.jshandler.PlayableJsHandler;
import com.elrivel.lithe.settings.StringDecoder;

public final class PlayableHandler extends BaseJsHandler implements PlayableJsHandler.PlayableListener {

    @Nullable
    private PlayableManager playableManager;

    public PlayableHandler(RewardPresenter rewardPresenter) {
        super();
        // rewardPresenter must be non-null; a null playableManager just means no results are ever
        // relayed.
        playableManager = rewardPresenter.playableManager;
        if (playableManager != null) {
            playableManager.addListener(this);
        }
    }

    @NonNull
    @Override
    public String getKey() {
        return StringDecoder.decode("");
    }

    @Override
    public void onJsResult(PlayableJsHandler.JsResult jsResult) {
        sendToJs(jsResult);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the listener is removed so the manager stops calling
        // into a destroyed handler.
        super.onDestroy();
        if (playableManager != null) {
            playableManager.removeListener(this);
            playableManager = null;
        }
    }
}
