/*
 * Takes a JSON call from the web page, parses it into FlagParams and reports its boolean flag
 * through the overridable onResult hook on the UI thread.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.model.ParsableModel;
import com.kwad.sdk.core.webview.response.HandlerCallback;
import com.kwad.sdk.core.webview.response.WebViewHandler;
import com.kwad.sdk.utils.ThreadUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

/**
 * 提供一个标记
 */

public class FlagHandler implements WebViewHandler {

    @NonNull
    @Override
    public final String getKey() {
        return StringDecoder.decode("");
    }

    @Override
    public final void handleJsCall(final String params, @NonNull HandlerCallback callback) {
        // Parsing happens inside the posted Runnable, so both the parse and onResult run on the UI
        // thread rather than on the caller's thread.
        ThreadUtils.postOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Starts false, so malformed params or any exception during parsing still reach
                // onResult, as false.
                boolean flag = false;
                try {
                    final FlagParams flagParams = new FlagParams();
                    flagParams.parseJson(new JSONObject(params));
                    flag = flagParams.flag;
                } catch (Exception e) {
                    //ignore
                }
                onResult(flag);
            }
        });
    }

    /**
     * 结果的回调
     *
     * @param flag 具体的值
     */
    public void onResult(boolean flag) {

    }

    @Override
    public final void onDestroy() {
    }

    /**
     * Parameter model filled by parseJson in handleJsCall; flag keeps Java's default false unless
     * parsing sets it.
     */
    @KsJson
    public static class FlagParams extends ParsableModel {
        public boolean flag;
    }
}
