/*
 * Context wrapper that serves resources, assets and the class loader from an
 * ExternalResourceLoader, while keeping the base context for system services and component
 * callbacks. Its theme is resolved from the base context through AppUtils at construction. It
 * creates a LayoutInflater bound to itself on first request, and it returns a ProxyApplication as
 * its application context when the base is an Application.
 */
package com.kwad.sdk.context;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.elrivel.lithe.settings.StringDecoder;

public final class ProxyContext extends ContextThemeWrapper {
    /**
     * Filled on the first getApplicationContext call whose base context is an Application, then
     * returned directly on every later call.
     */
    private ProxyApplication cachedApplication;
    private LayoutInflater mInflater;
    private final Context baseContext;
    private final ExternalResourceLoader hostSource;

    public ProxyContext(Context baseContext, ExternalResourceLoader externalResourceLoader) {
        super(baseContext, AppUtils.getThemeResId(baseContext));
        this.baseContext = baseContext;
        this.hostSource = externalResourceLoader;
    }

    @Override
    public final void applyOverrideConfiguration(Configuration configuration) {
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    public final Context createConfigurationContext(Configuration configuration) {
        // The configuration context is passed through AppUtils.wrapContextIfNeed, so it can be
        // wrapped to keep proxy behaviour.
        return AppUtils.wrapContextIfNeed(super.createConfigurationContext(configuration));
    }

    @Override
    public final Context getApplicationContext() {
        if (cachedApplication != null) {
            return cachedApplication;
        }
        // A base that is already a ProxyApplication is cached as is; a plain Application is
        // wrapped and then cached.
        if (baseContext instanceof ProxyApplication) {
            return cachedApplication = (ProxyApplication) baseContext;
        } else if (baseContext instanceof Application) {
            return cachedApplication = (ProxyApplication) AppUtils.wrapContextIfNeed(baseContext);
        }
        // Any other base is wrapped on every call, because nothing is cached for it.
        return AppUtils.wrapContextIfNeed(baseContext);
    }

    @Override
    public final ApplicationInfo getApplicationInfo() {
        return super.getApplicationInfo();
    }

    @Override
    public final AssetManager getAssets() {
        return hostSource.getResources().getAssets();
    }

    @Override
    public final Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public final ClassLoader getClassLoader() {
        return hostSource.getClassLoader();
    }

    @Override
    public final Resources getResources() {
        return hostSource.getResources();
    }

    @Override
    public final Object getSystemService(String name) {
        // A request matching the decoded name gets an inflater bound to this context, so inflated
        // views resolve resources through the external loader.
        if (StringDecoder.decode("").equals(name)) {
            // Lazily create and cache a dedicated inflater bound to this context
            if (mInflater == null) {
                mInflater = AppUtils.createInflater(baseContext, this);
            }
            return mInflater;
        }
        // All other service names are looked up on the base context.
        return baseContext.getSystemService(name);
    }

    @Override
    public final Resources.Theme getTheme() {
        return super.getTheme();
    }

    @Override
    public final void registerComponentCallbacks(ComponentCallbacks componentCallback) {
        // Registered on the base context, so unregisterComponentCallbacks below goes to the same
        // base.
        baseContext.registerComponentCallbacks(componentCallback);
    }

    @Override
    public final void setTheme(int i) {
        super.setTheme(i);
    }

    @Override
    public final void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public final void unregisterComponentCallbacks(ComponentCallbacks componentCallback) {
        baseContext.unregisterComponentCallbacks(componentCallback);
    }
}
