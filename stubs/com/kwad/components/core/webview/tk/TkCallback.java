// Stand-in for the ad network SDK's TK (template) card host interface (not published): what the card asks
// of the view that holds it.
package com.kwad.components.core.webview.tk;

import android.widget.FrameLayout;

import com.kwad.components.core.webview.jshandler.PageLifecycleHandler;
import com.kwad.components.core.webview.jshandler.ScreenSizeHandler;
import com.kwad.components.core.webview.tk.listener.NativeInvokeListener;
import com.kwad.components.core.webview.tk.listener.WebViewVisibleListener;
import com.kwad.components.core.webview.tk.model.ShowControlInfo;
import com.kwad.components.core.webview.tk.model.WebViewFlag;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.components.JsHandlerRegistry;
import com.kwad.sdk.core.webview.JsBridge;
import com.kwad.sdk.core.webview.load.model.LoadError;
import com.kwad.sdk.widget.TouchCoordsView;

public interface TkCallback extends ScreenSizeHandler.SizeProvider {
    void onLoadError(LoadError error);

    void onClose(WebCloseStatus closeStatus);

    void setJsHandler(PageLifecycleHandler handler);

    void onRegisterJsHandlers(JsHandlerRegistry registry, JsBridge jsBridge);

    void setNativeInvokeListener(NativeInvokeListener listener);

    void setWebViewVisibleListener(WebViewVisibleListener listener);

    void handleWebViewFlag(WebViewFlag flag);

    void handleShowControl(ShowControlInfo control);

    TouchCoordsView getTouchCoordsView();

    String getTKReaderScene();

    String getTkTemplateId();

    FrameLayout getTKContainer();
}
