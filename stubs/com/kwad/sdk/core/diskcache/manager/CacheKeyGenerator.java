// Stand-in for the ad network SDK's disk-cache key maker (not published): an MD5 hex of the url, which
// fits the cache's key rules.
package com.kwad.sdk.core.diskcache.manager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class CacheKeyGenerator {
    private CacheKeyGenerator() {
    }

    public static String generate(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return String.valueOf(url.hashCode() & 0x7fffffff);
        }
    }
}
