// Stand-in for the ad network SDK's Base64 codec (not published): the JDK's.
package com.kwad.sdk.core.crypto;

import java.util.Base64;

public final class Base64Codec {
    private Base64Codec() {
    }

    public static Base64.Encoder getEncoder() {
        return Base64.getEncoder();
    }

    public static Base64.Decoder getDecoder() {
        return Base64.getDecoder();
    }
}
