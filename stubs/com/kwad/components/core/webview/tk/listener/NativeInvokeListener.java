// Stand-in for the ad network SDK's TK card native-call listener (not published).
package com.kwad.components.core.webview.tk.listener;

public interface NativeInvokeListener {
    void onNativeInvoke(String data);
}
