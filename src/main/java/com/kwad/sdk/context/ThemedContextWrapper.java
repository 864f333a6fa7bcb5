/*
 * Variant of the themed wrapper that starts its superclass with theme id 0 and also serves assets
 * from the merged resources of ExternalResourceLoader. Resources and the class loader come from
 * the loader, while callbacks, the application context and most services go to the host. getTheme
 * builds a replacement theme through ContextHelper.replaceTheme from the tracked theme id and
 * rebuilds it only when nothing is cached or super returns the cached object. A looked-up service
 * name maps to one cached inflater made by AppUtils.createInflater.
 */
package com.kwad.sdk.context;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.elrivel.lithe.settings.StringLookup;

public final class ThemedContextWrapper extends ContextThemeWrapper implements DelegateContext {
    private final ContextThemeWrapper hostContext;
    private int themeResId;
    private Resources.Theme wrappedTheme;
    private LayoutInflater mInflater;

    public ThemedContextWrapper(ContextThemeWrapper base) {
        // Theme id 0 goes to the superclass, while themeResId takes the host's id from AppUtils,
        // and that field is what getTheme builds from.
        super(base, 0);
        this.hostContext = base;
        this.themeResId = AppUtils.getThemeResId(base);
    }

    @Override
    @NonNull
    public Context getDelegatedContext() {
        return this.hostContext;
    }

    @Override
    public Resources getResources() {
        // Null until ExternalResourceLoader.init has completed a successful load.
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
    public AssetManager getAssets() {
        // Requires the loader to have merged resources already, since getAssets is called directly
        // on the returned object.
        return ExternalResourceLoader.getInstance().getResources().getAssets();
    }

    @Override
    public void setTheme(int resId) {
        // Recorded first so replaceTheme sees the id the caller just chose.
        this.themeResId = resId;
        super.setTheme(resId);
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

        // A missing cache or a super theme identical to the cached one triggers a rebuild; a null
        // current from a caught exception is forwarded unchanged.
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
                // Made on the first matching request, then returned for every later one.
                this.mInflater = AppUtils.createInflater(this.hostContext, this);
            }
            return this.mInflater;
        }
        // Non-matching names are answered by the host context.
        return this.hostContext.getSystemService(name);
    }
}
