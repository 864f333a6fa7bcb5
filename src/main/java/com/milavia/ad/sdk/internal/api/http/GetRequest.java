/*
 * Sends no body: any params are flattened into the URL by Request, and no content type is set, so
 * perform adds no content type header.
 */
package com.milavia.ad.sdk.internal.api.http;

import com.elrivel.lithe.settings.StringDecoder;

public class GetRequest extends Request {

    public GetRequest(String url) {
        this(url, null);
    }

    public GetRequest(String url, RequestParams params) {
        super(url, params);
        httpMethod = StringDecoder.decode("JCo5");
    }
}
