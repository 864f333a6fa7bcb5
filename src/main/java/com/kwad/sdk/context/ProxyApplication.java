/*
 * Makes a host Application look like the SDK's own application. Resource, asset, class-loader and
 * application-context lookups go to a ProxyContext, while activity, service, broadcast, theme and
 * lifecycle-callback calls go to the wrapped host Application. The constructor installs the
 * ProxyContext into this object through ContextInjector, or falls back to making it the base
 * context. Callers that need the real host can get it through getDelegatedContext.
 */
package com.kwad.sdk.context;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.kwad.sdk.utils.ContextInjector;
import com.elrivel.lithe.settings.StringDecoder;

/**
 * Implements DelegateContext so code holding this wrapper can get back to the host Application it
 * stands in for.
 */
public final class ProxyApplication extends Application implements DelegateContext {
    private final Application delegateApplication;
    private final ProxyContext proxyContext;

    public ProxyApplication(Application delegateApplication, ProxyContext proxyContext) {
        this.delegateApplication = delegateApplication;
        this.proxyContext = proxyContext;
        // Both fields are assigned before injection, so any overridden method reached during
        // injection already sees the delegate and the proxy.
        try {
            // The decoded string is passed with the proxy context to ContextInjector; if this
            // throws anything, including an Error, the catch below takes over and construction
            // still succeeds.
            ContextInjector.inject(this, StringDecoder.decode(""), proxyContext);
        } catch (Throwable e) {
            // Fall back to attaching the proxy context as base context directly
            attachBaseContext(proxyContext);
        }
    }

    @Override
    public final boolean bindService(Intent intent, ServiceConnection serviceConnection, int i) {
        // Binding, like the other component and broadcast calls here, goes to the real host, so
        // the system sees the host application as the caller.
        return delegateApplication.bindService(intent, serviceConnection, i);
    }

    @Override
    public final Context getApplicationContext() {
        // Taken from the proxy, which hands back a cached ProxyApplication when its base is an
        // Application, so callers stay inside the proxied view.
        return proxyContext.getApplicationContext();
    }

    @Override
    public final AssetManager getAssets() {
        // Assets come from the proxy's external loader, so they match the resources returned by
        // getResources below.
        return proxyContext.getAssets();
    }

    @Override
    public final ClassLoader getClassLoader() {
        // Classes load through the external loader rather than the host's loader.
        return proxyContext.getClassLoader();
    }

    @NonNull
    @Override
    public final Context getDelegatedContext() {
        // The only way out of the wrapper to the unwrapped host Application.
        return delegateApplication;
    }

    @Override
    public final Resources getResources() {
        // Resources come from the proxy's loader, not from the host application.
        return proxyContext.getResources();
    }

    @Override
    public final void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
        // Callbacks are registered on the host, so unregistering must also go through this wrapper
        // or the host to find them.
        delegateApplication.registerActivityLifecycleCallbacks(callback);
    }

    @Override
    public final void sendBroadcast(Intent intent) {
        delegateApplication.sendBroadcast(intent);
    }

    @Override
    public final void setTheme(int i) {
        delegateApplication.setTheme(i);
    }

    @Override
    public final void startActivities(Intent[] intentArr) {
        delegateApplication.startActivities(intentArr);
    }

    @Override
    public final void startActivity(Intent intent) {
        delegateApplication.startActivity(intent);
    }

    @Nullable
    @RequiresApi(api = 26)
    @Override
    public final ComponentName startForegroundService(Intent intent) {
        // Annotated for API 26 and above, so callers must check the SDK level before using it.
        return delegateApplication.startForegroundService(intent);
    }

    @Nullable
    @Override
    public final ComponentName startService(Intent intent) {
        return delegateApplication.startService(intent);
    }

    @Override
    public final boolean stopService(Intent intent) {
        return delegateApplication.stopService(intent);
    }

    @Override
    public final void unbindService(ServiceConnection serviceConnection) {
        delegateApplication.unbindService(serviceConnection);
    }

    @Override
    public final void unregisterActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
        delegateApplication.unregisterActivityLifecycleCallbacks(callback);
    }

    @Override
    public final void startActivities(Intent[] intentArr, @Nullable Bundle options) {
        delegateApplication.startActivities(intentArr, options);
    }

    @Override
    public final void startActivity(Intent intent, @Nullable Bundle options) {
        delegateApplication.startActivity(intent, options);
    }
}
