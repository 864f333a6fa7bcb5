// Stand-in for the ad network SDK's player helpers (not published): the player choice as bit flags, one
// bit per condition in the order given, the player type above them.
package com.kwad.sdk.utils;

public final class PlayerUtils {
    private PlayerUtils() {
    }

    public static int resolveFlags(boolean softwareOnly, boolean external, boolean preferHardware, boolean switchEnabled,
                                   boolean fallbackUsed, boolean optionFlag, int mediaPlayerType) {
        boolean[] bits = {softwareOnly, external, preferHardware, switchEnabled, fallbackUsed, optionFlag};
        int flags = 0;
        for (int i = 0; i < bits.length; i++) {
            if (bits[i]) {
                flags |= 1 << i;
            }
        }
        return flags | (mediaPlayerType << bits.length);
    }
}
