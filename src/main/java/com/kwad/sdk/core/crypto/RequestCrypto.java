/*
 * Encrypts outgoing payloads and decrypts responses with secret 0. encryptData gzips, encrypts and
 * Base64-encodes a string, and getResponseData reverses those steps in the opposite order.
 * signRequest hands the signature work to SignUtils, and putAppInfo adds two headers, one built
 * from the package name and app version. If any step fails, both data methods return their input
 * unchanged.
 */
package com.kwad.sdk.core.crypto;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AppContextService;
import com.kwad.sdk.utils.PackageUtils;
import com.kwad.sdk.utils.SecretProvider;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.Map;

public final class RequestCrypto implements RequestEncryptor {

    /**
     * Holds the package name joined with the app version. It is computed on the first call that
     * finds a context and reused after that. There is no synchronization, so two concurrent first
     * calls may both compute it.
     */
    private static String cachedPackageVersion;

    private static String getPackageVersion() {
        if (!TextUtils.isEmpty(cachedPackageVersion)) {
            return cachedPackageVersion;
        }
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            // The empty result is not cached, so a later call can try again once a context exists.
            return "";
        }
        cachedPackageVersion = context.getPackageName() + PackageUtils.getAppVersion(context);
        return cachedPackageVersion;
    }

    @Override
    public final void signRequest(String url, Map<String, String> headers, String body) {
        SignUtils.addSignature(url, headers, body);
    }

    @Override
    public final String encryptData(String plainText) {
        try {
            String s = SecretProvider.getSecret(0);
            // gzip, then encrypt with the secret, then encode
            byte[] bts = CryptoUtils.gzip(plainText.getBytes());

            byte[] enc = CryptoUtils.encryptAes(s.getBytes(StringDecoder.decode("")), bts);
            return new String(Base64Codec.getEncoder().encode(enc), StringDecoder.decode(""));
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
        // Reached only when a step throws; the plaintext comes back as is, so the result alone
        // does not show whether encryption happened.
        return plainText;
    }

    @Override
    public final void putAppInfo(@NonNull Map<String, String> headers) {
        headers.put(StringDecoder.decode(""), getPackageVersion());
        headers.put(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    @Override
    public final String getResponseData(String encrypted) {
        try {
            String key = SecretProvider.getSecret(0);
            byte[] d = CryptoUtils.decryptAes(key, Base64Codec.getDecoder().decode(encrypted.getBytes()));
            // Decryption must come before gunzip, mirroring encryptData's gzip-then-encrypt order.
            // decryptAes returns an empty array on cipher failure, and GZIPInputStream throws on
            // empty input. That exception lands in the catch, which returns the input unchanged.
            d = CryptoUtils.gunzip(d);
            return new String(d, StringDecoder.decode(""));
        } catch (Exception igr) {
            return encrypted;
        }
    }
}
