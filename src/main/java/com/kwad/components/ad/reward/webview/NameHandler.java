/*
 * Pushes a NameParams object to the web page through sendToJs under the key from
 * StringDecoder.decode. The name field is set at construction from StringDecoder.decode, so every
 * sendName call sends the same value.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.bridge.handler.BaseJsHandler;
import com.kwad.sdk.core.response.model.ParsableModel;
import com.elrivel.lithe.settings.StringDecoder;

public final class NameHandler extends BaseJsHandler {

    @NonNull
    @Override
    public String getKey() {
        return StringDecoder.decode("");
    }

    public void sendName() {
        super.sendToJs(new NameParams());
    }

    @KsJson
    public static class NameParams extends ParsableModel {
        public String name = StringDecoder.decode("");
    }
}
