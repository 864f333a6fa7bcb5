/*
 * Plain ContextWrapper form of the themed wrapper: it routes resources and the class loader to
 * ExternalResourceLoader and sends callbacks, the application context and most services to the
 * host. It tracks the theme id itself, and getTheme wraps whatever theme the base chain yields
 * through ContextHelper.replaceTheme. It builds that wrapped theme once and rebuilds it only when
 * the base returns the cached object. A single looked-up service name yields a cached inflater
 * built from both host and wrapper.
 */
package com.kwad.sdk.context;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.elrivel.lithe.settings.StringLookup;

public final class ContextWrapperWithTheme extends ContextWrapper implements DelegateContext {
    private final Context hostContext;
    private int themeResId;
    private Resources.Theme wrappedTheme;
    private LayoutInflater mInflater;

    public ContextWrapperWithTheme(Context hostContext) {
        super(hostContext);
        this.themeResId = -1;
        this.hostContext = hostContext;
        // Replaces the -1 set above with the host's theme id, so getTheme builds from the host's
        // theme until setTheme changes it.
        this.themeResId = AppUtils.getThemeResId(hostContext);
    }

    @Override
    @NonNull
    public Context getDelegatedContext() {
        return this.hostContext;
    }

    @Override
    public Resources getResources() {
        // Null until the loader has merged resources during init.
        return ExternalResourceLoader.getInstance().getResources();
    }

    @Override
    public ClassLoader getClassLoader() {
        return ContextHelper.replaceExternalClassLoader(super.getClassLoader());
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Context getApplicationContext() {
        return AppUtils.wrapContextIfNeed(this.hostContext.getApplicationContext());
    }

    @Override
    public void setTheme(int resid) {
        // Kept here as well because replaceTheme receives this id, not the one inside the
        // superclass.
        this.themeResId = resid;
        super.setTheme(resid);
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme wrapped = this.wrappedTheme;
        Resources.Theme current = null;
        try {
            current = super.getTheme();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With nothing cached yet, or with super handing back the cached theme itself, a new
        // wrapped theme is built. A null current, left by an exception, is passed through as is.
        if (wrapped == null || wrapped == current) {
            this.wrappedTheme = ContextHelper.replaceTheme(current, wrapped, this.themeResId);
        }
        return this.wrappedTheme;
    }

    @Override
    public void registerComponentCallbacks(ComponentCallbacks callback) {
        this.hostContext.registerComponentCallbacks(callback);
    }

    @Override
    public void unregisterComponentCallbacks(ComponentCallbacks callback) {
        this.hostContext.unregisterComponentCallbacks(callback);
    }

    @Override
    public Object getSystemService(String name) {
        if (StringLookup.get("").equals(name)) {
            if (this.mInflater == null) {
                // Built once, tied to the host for creation and to this wrapper for inflation
                // context.
                this.mInflater = AppUtils.createInflater(this.hostContext, this);
            }
            return this.mInflater;
        }
        // Everything else is resolved by the host context.
        return this.hostContext.getSystemService(name);
    }
}
