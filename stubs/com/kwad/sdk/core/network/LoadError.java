// Stand-in for the ad network SDK's load errors (not published): the codes the loaders report.
package com.kwad.sdk.core.network;

public enum LoadError {
    NETWORK_ERROR(40001, "network error"),
    DATA_EMPTY(40003, "no ad"),
    VIDEO_CACHE_FAILED(40004, "video cache failed");

    public final int errorCode;
    public final String msg;

    LoadError(int errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }
}
