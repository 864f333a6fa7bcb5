/*
 * Base IServiceProxy whose lifecycle methods do nothing by default and whose onBind returns no
 * binder. onStartCommand and onUnbind pass control back to the hosting BaseProxyService's own
 * superclass behavior, and they throw for any other kind of Service.
 */
package com.kwad.sdk.proxy;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.proxy.BaseProxyService;
import com.kwad.sdk.api.proxy.IServiceProxy;
import com.elrivel.lithe.settings.StringLookup;

public abstract class ServiceProxyAdapter implements IServiceProxy {
    @Override
    public void onCreate(@NonNull Service service) {
    }

    @Override
    public int onStartCommand(@NonNull Service service, Intent intent, int flags, int startId) {
        // Only a BaseProxyService exposes the super call; for any other service a RuntimeException
        // naming it is thrown.
        if (service instanceof BaseProxyService) {
            return ((BaseProxyService)service).superOnStartCommand(intent, flags, startId);
        } else {
            throw new RuntimeException(service + StringLookup.get(""));
        }
    }

    @Override
    public void onDestroy(@NonNull Service service) {
    }

    @Override
    public IBinder onBind(@NonNull Service service, Intent intent) {
        // Binding yields no interface unless a subclass overrides this.
        return null;
    }

    @Override
    public boolean onUnbind(Service service, Intent intent) {
        // Same rule as onStartCommand: the result comes from the proxy service's superclass, and
        // any other service type throws.
        if (service instanceof BaseProxyService) {
            return ((BaseProxyService)service).superOnUnbind(intent);
        } else {
            throw new RuntimeException(service + StringLookup.get(""));
        }
    }

    @Override
    public void onRebind(@NonNull Service service, Intent intent) {
    }
}
