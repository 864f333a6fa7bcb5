/*
 * Fallback handler that rejects every bridge call with code -1 and a decoded message, keeping no
 * state.
 */
package com.kwad.sdk.core.webview.response;

import androidx.annotation.NonNull;

import com.elrivel.lithe.settings.StringDecoder;

public final class UnsupportedHandler implements WebViewHandler {
	@Override
	@NonNull
	public final String getKey() {
		return "";
	}

	@Override
	public final void handleJsCall(String params, @NonNull HandlerCallback callback) {
		callback.onError(-1, StringDecoder.decode(""));
	}

	@Override
	public final void onDestroy() {
	}
}
