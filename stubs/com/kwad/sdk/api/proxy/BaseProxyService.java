// Stand-in for the ad network SDK's host service base (public "api" library, not published): passes its
// lifecycle to an IServiceProxy and exposes the plain Service behaviour as superOn*().
package com.kwad.sdk.api.proxy;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class BaseProxyService extends Service {
    private IServiceProxy proxy;

    protected abstract IServiceProxy createProxy();

    private IServiceProxy proxy() {
        if (proxy == null) {
            proxy = createProxy();
        }
        return proxy;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (proxy() != null) {
            proxy().onCreate(this);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return proxy() != null ? proxy().onStartCommand(this, intent, flags, startId) : superOnStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return proxy() != null ? proxy().onBind(this, intent) : null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return proxy() != null ? proxy().onUnbind(this, intent) : superOnUnbind(intent);
    }

    @Override
    public void onDestroy() {
        if (proxy() != null) {
            proxy().onDestroy(this);
        }
        super.onDestroy();
    }

    public int superOnStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public boolean superOnUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
}
