// Stand-in for the ad network SDK's TK card flag message (not published).
package com.kwad.components.core.webview.tk.model;

public class WebViewFlag {
    public int flag;
}
