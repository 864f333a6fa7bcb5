/*
 * Bridge handler under the key from StringDecoder.decode whose sendResponse pushes a StatusResult
 * to the web page through BaseJsHandler.sendToJs.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.bridge.handler.BaseJsHandler;
import com.kwad.components.core.webview.bridge.data.StatusResult;
import com.elrivel.lithe.settings.StringDecoder;

public final class ResultHandler extends BaseJsHandler {

    @NonNull
    @Override
    public String getKey() {
        return StringDecoder.decode("");
    }

    public void sendResponse(StatusResult result) {
        super.sendToJs(result);
    }
}
