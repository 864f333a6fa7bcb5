// Stand-in for the ad aggregator SDK's HTTP response holder (not published): what Request.perform() builds.
package com.milavia.ad.sdk.internal.api.http;

public class Response {
    public final int responseCode;
    public final String contentType;
    public final String content;

    public Response(int responseCode, String contentType, String content) {
        this.responseCode = responseCode;
        this.contentType = contentType;
        this.content = content;
    }
}
