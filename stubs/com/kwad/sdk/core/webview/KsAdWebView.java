// Stand-in for the ad network SDK's ad web view (not published): the listener types its web-view client
// takes.
package com.kwad.sdk.core.webview;

import android.content.Context;
import android.webkit.WebView;

public class KsAdWebView extends WebView {
    public interface InstallListener {
        void onSuccess();

        void onFailed();
    }

    public interface PageListener {
        void onPageStart();

        void onPageFinished();

        void onReceivedHttpError(int errorCode, String description, String failingUrl);
    }

    public interface HybridListener {
    }

    public KsAdWebView(Context context) {
        super(context);
    }
}
