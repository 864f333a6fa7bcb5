// Stand-in for the ad network SDK's request-encryption interface (not published): what RequestCrypto implements.
package com.kwad.sdk.core.crypto;

import java.util.Map;

public interface RequestEncryptor {
    void signRequest(String url, Map<String, String> headers, String body);

    String encryptData(String plainText);

    void putAppInfo(Map<String, String> headers);

    String getResponseData(String encrypted);
}
