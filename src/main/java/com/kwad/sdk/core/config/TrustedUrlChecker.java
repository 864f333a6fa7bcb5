/*
 * Decides whether a URL's host belongs to a trusted domain by checking a built-in list first, then
 * the list from ConfigManager.getTrustedHosts. An empty URL, an unparsable URL, or one without a
 * host gives false.
 */
package com.kwad.sdk.core.config;

import android.text.TextUtils;

import com.elrivel.lithe.settings.StringDecoder;

import java.net.URI;
import java.util.Locale;

public final class TrustedUrlChecker {
    private static final String[] builtinHosts = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};

    public static boolean isTrustedUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            String host = new URI(url).getHost();
            return matchesBuiltinHost(host) || matchesRemoteHost(host);
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean matchesBuiltinHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        for (String builtinHost : builtinHosts) {
            if (hostMatches(host, builtinHost)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matchesRemoteHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        for (String remoteHost : ConfigManager.getTrustedHosts()) {
            if (hostMatches(host, remoteHost)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Case-insensitive, with one leading dot ignored. Domain ".example.com" matches "example.com"
     * and "a.example.com", but not "badexample.com", because the suffix must start with a dot.
     */
    private static boolean hostMatches(String host, String domain) {
        if (TextUtils.isEmpty(domain)) {
            return false;
        }
        String h = host.toLowerCase(Locale.ROOT);
        String d = domain.toLowerCase(Locale.ROOT);
        if (d.startsWith(".")) {
            d = d.substring(1);
        }
        if (d.isEmpty()) {
            return false;
        }
        return h.equals(d) || h.endsWith("." + d);
    }
}
