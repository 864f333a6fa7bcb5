// Stand-in for the ad network SDK's web-card load error (not published).
package com.kwad.sdk.core.webview.load.model;

public class LoadError {
    public final int code;
    public final String msg;

    public LoadError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
