// Stand-in for the ad network SDK's stream helper (not published).
package com.kwad.sdk.crash.utils;

import java.io.IOException;
import java.io.Reader;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static String readFully(Reader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[4096];
        int n;
        while ((n = reader.read(buf)) != -1) {
            sb.append(buf, 0, n);
        }
        return sb.toString();
    }
}
