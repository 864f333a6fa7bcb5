// Stand-in for one of the ad network SDK's remote-config item kinds (not published): a string setting
// that may be marked as needing the host's own value.
package com.kwad.sdk.core.config.item;

public class l extends StringConfigItem {
    private final boolean hostValue;

    public l(String key, String defaultValue) {
        this(key, defaultValue, false);
    }

    public l(String key, String defaultValue, boolean hostValue) {
        super(key, defaultValue);
        this.hostValue = hostValue;
    }
}
