// Stand-in for the ad aggregator's HTTP response (com.milavia.ad.sdk.internal.api.http.Response):
// what Request.perform() read from the connection.
package com.milavia.ad.sdk.internal.api.http;

public class Response {
    public final int code;
    public final String contentType;
    public final String body;

    public Response(int code, String contentType, String body) {
        this.code = code;
        this.contentType = contentType;
        this.body = body;
    }
}
