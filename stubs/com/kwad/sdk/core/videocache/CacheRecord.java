// Stands in for the ad network SDK's video-cache record (not published): a cached url's length and mime
// type. (A model of the JSON layer's list, written here for the video-cache store.)
package com.kwad.sdk.core.videocache;

public class CacheRecord {
    public final String url;
    public final long length;
    public final String mime;

    public CacheRecord(String url, long length, String mime) {
        this.url = url;
        this.length = length;
        this.mime = mime;
    }
}
