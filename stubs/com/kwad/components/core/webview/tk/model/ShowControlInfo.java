// Stand-in for the ad network SDK's TK card show-control message (not published).
package com.kwad.components.core.webview.tk.model;

public class ShowControlInfo {
    public boolean show;
}
