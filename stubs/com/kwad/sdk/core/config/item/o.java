// Stand-in for one of the ad network SDK's remote-config item kinds that core.config.c declares without
// arguments (not published): its key lies inside it among the SDK's hidden strings, so it is empty, and its
// value is the JSON the remote config gives.
package com.kwad.sdk.core.config.item;

public class o extends JsonConfigItem {
    public o() {
        super("", null);
    }
}
