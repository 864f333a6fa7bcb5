// Stand-in for the ad network SDK's conversion (download confirm) dialog (not published): whether one is
// showing; this build shows none.
package com.kwad.components.core.convert.dialog;

public final class ConvertDialog {
    private static volatile boolean showing;

    private ConvertDialog() {
    }

    public static boolean isShowing() {
        return showing;
    }
}
