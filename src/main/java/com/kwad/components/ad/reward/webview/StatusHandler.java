/*
 * Sends a boolean status to the web page as a StatusParams object, through sendToJs under the key
 * from StringDecoder.decode.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.bridge.handler.BaseJsHandler;
import com.kwad.sdk.core.response.model.ParsableModel;
import com.elrivel.lithe.settings.StringDecoder;

public final class StatusHandler extends BaseJsHandler {

    @NonNull
    @Override
    public String getKey() {
        return StringDecoder.decode("");
    }

    /**
     * 发送状态
     *
     * @param status true代表是, 其他代表否
     */
    public void sendStatus(boolean status) {
        final StatusParams params = new StatusParams();
        // The page receives an int, not a boolean: true becomes 1 and false becomes 0.
        params.status = status ? 1 : 0;
        super.sendToJs(params);
    }

    @KsJson
    public static class StatusParams extends ParsableModel {
        public int status;
    }
}
