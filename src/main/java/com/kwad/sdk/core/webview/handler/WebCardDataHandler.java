/*
 * Forwards a web page's data request to WebCardRequester and relays the outcome back to the page.
 * handleJsCall saves the callback in a field, parses params into an ApiRequest and sends it. The
 * request listener later reports success or error through that same field, so after onDestroy
 * clears it, any response that arrives is dropped.
 */
package com.kwad.sdk.core.webview.handler;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.ParsableModel;
import com.kwad.sdk.core.webview.request.WebCardGetDataResponse;
import com.kwad.sdk.core.webview.request.WebCardRequester;
import com.kwad.sdk.core.webview.response.HandlerCallback;
import com.kwad.sdk.core.webview.response.WebViewHandler;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebCardDataHandler implements WebViewHandler {

	@Override
	@NonNull
	public final String getKey() {
		return StringDecoder.decode("");
	}

	@Override
	public final void handleJsCall(String params, @NonNull HandlerCallback callback) {
		// Stored before parsing so both the parse-error path and the listener use this callback; a
		// later call replaces it.
		this.callback = callback;

		final ApiRequest apiRequest = new ApiRequest();
		try {
			apiRequest.parseJson(new JSONObject(params));
			sendRequest(apiRequest);
		} catch (JSONException e) {
			// Malformed JSON reports code -1 with a decoded message, and no request is sent.
			if (this.callback != null) {
				this.callback.onError(-1, StringDecoder.decode(""));
			}
			Logger.printStackTraceOnly(e);
		}
	}

	private HandlerCallback callback;

	@Override
	public final void onDestroy() {
		callback = null;
	}

	@KsJson
	public static final class ApiRequest extends ParsableModel implements JsonModel {

		public String method;
		public String url;
		public String params;
	}

	private void sendRequest(ApiRequest apiRequest) {
		final WebCardRequester webCardRequester = new WebCardRequester();
		webCardRequester.request(apiRequest, new WebCardRequester.RequestListener() {
			@Override
			public final void onSuccess(@NonNull WebCardGetDataResponse jsonModel) {
				if (callback != null) {
					callback.onSuccess(jsonModel);
				}
			}

			@Override
			public final void onError(int code, String error) {
				if (callback != null) {
					callback.onError(code, error);
				}
			}
		});
	}
}
