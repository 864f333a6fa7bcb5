// Stand-in for the ad network SDK's TK card visibility listener (not published).
package com.kwad.components.core.webview.tk.listener;

public interface WebViewVisibleListener {
    void onVisibleChanged(boolean visible);
}
