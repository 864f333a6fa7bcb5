/*
 * Byte-array helpers for a symmetric cipher and for gzip compression. doCipher builds a key spec
 * and a cipher from decoded names and runs one doFinal in the requested mode. The two public
 * cipher methods differ only in that mode and in whether the key arrives as bytes or as a string.
 * gzip and gunzip wrap the input in in-memory streams and pump it through gzipCopy or gunzipCopy
 * in 1024-byte chunks. Cipher failures are logged and become an empty array, while gzip failures
 * propagate as IOException.
 */
package com.kwad.sdk.core.crypto;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.crash.utils.IoUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {

    /**
     * Resolved once, when the class loads, from a decoded charset name; decryptAes uses it to turn
     * a string key into bytes.
     */
    public static final Charset UTF_8 = Charset.forName(StringDecoder.decode(""));

    /**
     * Returns the whole output of a single doFinal call. Any exception is logged and yields a
     * zero-length array, so callers see an error only as empty output.
     */
    private static byte[] doCipher(byte[] key, byte[] input, int mode) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, StringDecoder.decode(""));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
            cipher.init(mode, secretKeySpec);
            return cipher.doFinal(input);
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
        return new byte[0];
    }

    private static void gzipCopy(InputStream inS, OutputStream ouS) throws IOException {
        GZIPOutputStream gzipOuS = null;
        try {
            gzipOuS = new GZIPOutputStream(ouS);
            byte[] buffer = new byte[1024];
            int byteCount;
            while ((byteCount = inS.read(buffer, 0, 1024)) != -1) {
                gzipOuS.write(buffer, 0, byteCount);
            }
            // finish writes the gzip trailer; without it the output would be truncated and gunzip
            // would fail on it.
            gzipOuS.finish();
            gzipOuS.flush();
        } finally {
            // Closing the gzip stream also closes the wrapped output stream passed in by the
            // caller.
            IoUtils.closeQuietly(gzipOuS);
        }
    }

    private static void gunzipCopy(InputStream inputStream, OutputStream outputStream) throws IOException {
        GZIPInputStream gzipInputStream = null;
        try {
            gzipInputStream = new GZIPInputStream(inputStream);
            byte[] buffer = new byte[1024];
            int byteCount;
            while ((byteCount = gzipInputStream.read(buffer, 0, 1024)) != -1) {
                outputStream.write(buffer, 0, byteCount);
            }
        } finally {
            // Closing the gzip stream also closes the wrapped input stream, but the output stream
            // is left to the caller.
            IoUtils.closeQuietly(gzipInputStream);
        }
    }

    public static byte[] encryptAes(byte[] key, byte[] input) {
        return doCipher(key, input, Cipher.ENCRYPT_MODE);
    }

    public static byte[] gzip(byte[] input) throws IOException {
        ByteArrayInputStream inS = null;
        ByteArrayOutputStream ouS = null;
        try {
            inS = new ByteArrayInputStream(input);
            ouS = new ByteArrayOutputStream();
            gzipCopy(inS, ouS);
            // The bytes are taken before the finally block closes the streams.
            byte[] resultByteArray = ouS.toByteArray();
            ouS.flush();
            return resultByteArray;
        } finally {
            IoUtils.closeQuietly(ouS);
            IoUtils.closeQuietly(inS);
        }
    }

    public static byte[] gunzip(byte[] input) throws IOException {
        ByteArrayInputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        try {
            inputStream = new ByteArrayInputStream(input);
            outputStream = new ByteArrayOutputStream();
            gunzipCopy(inputStream, outputStream);
            byte[] resultByteArray = outputStream.toByteArray();
            outputStream.flush();
            return resultByteArray;
        } finally {
            IoUtils.closeQuietly(outputStream);
            IoUtils.closeQuietly(inputStream);
        }
    }

    /**
     * The key string is encoded with UTF_8, whereas encryptAes takes raw key bytes. A caller must
     * encode the key the same way on both sides for decryption to match encryption.
     */
    public static byte[] decryptAes(String key, byte[] input) {
        return doCipher(key.getBytes(UTF_8), input, Cipher.DECRYPT_MODE);
    }
}
