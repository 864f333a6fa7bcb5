// Stand-in for the ad network SDK's context helpers (not published): theme lookup, inflaters over the
// SDK's wrapped contexts, and wrapping a host context into one of those.
package com.kwad.sdk.context;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.service.ServiceProvider;

public final class AppUtils {
    private AppUtils() {
    }

    public static Context getContext() {
        return ServiceProvider.getContext();
    }

    public static boolean isContextValid(Context context) {
        return context != null && !(context instanceof Activity && ((Activity) context).isFinishing());
    }

    public static int getThemeResId(Context context) {
        return context == null ? 0 : context.getApplicationInfo().theme;
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static LayoutInflater createInflater(Context base, Context owner) {
        return LayoutInflater.from(base).cloneInContext(owner);
    }

    public static View inflate(Context context, int layoutId, ViewGroup parent, boolean attach) {
        return LayoutInflater.from(wrapContextIfNeed(context)).inflate(layoutId, parent, attach);
    }

    /** The SDK's own context over a host context, when the SDK runs with external resources; else the host's. */
    public static Context wrapContextIfNeed(Context context) {
        if (context == null || context instanceof DelegateContext || ExternalResourceLoader.getInstance().getResources() == null) {
            return context;
        }
        if (context instanceof Application) {
            return new ProxyApplication((Application) context, new ProxyContext(context, ExternalResourceLoader.getInstance()));
        }
        if (context instanceof ContextThemeWrapper) {
            return new ThemedContextWrapper((ContextThemeWrapper) context);
        }
        return new ContextWrapperWithTheme(context);
    }
}
