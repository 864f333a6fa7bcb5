// Stand-in for the ad network SDK's request secrets (held in its native library, not published): a random
// 16-character key per process, so encryption and decryption agree within a run.
package com.kwad.sdk.utils;

import java.security.SecureRandom;

public final class SecretProvider {
    private static String secret;

    private SecretProvider() {
    }

    public static synchronized String getSecret(int index) {
        if (secret == null) {
            SecureRandom random = new SecureRandom();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 16; i++) {
                sb.append((char) ('a' + random.nextInt(26)));
            }
            secret = sb.toString();
        }
        return secret;
    }
}
