// Stand-in for the ad network SDK's plugin-context helpers (not published): the SDK's class loader and
// theme once its external resources are loaded.
package com.kwad.sdk.context;

import android.content.res.Resources;

public final class ContextHelper {
    private static volatile boolean externalFlag;

    private ContextHelper() {
    }

    public static void applyExternalFlag(boolean flag) {
        externalFlag = flag;
    }

    public static ClassLoader replaceExternalClassLoader(ClassLoader loader) {
        ClassLoader external = ExternalResourceLoader.getInstance().getClassLoader();
        return externalFlag && external != null ? external : loader;
    }

    public static Resources.Theme replaceTheme(Resources.Theme current, Resources.Theme wrapped, int themeResId) {
        Resources resources = ExternalResourceLoader.getInstance().getResources();
        if (resources == null || current == null) {
            return current;
        }
        Resources.Theme theme = resources.newTheme();
        theme.setTo(current);
        if (themeResId != 0) {
            theme.applyStyle(themeResId, true);
        }
        return theme;
    }
}
