// Stand-in for the ad network SDK's service-proxy interface (public "api" library, not published): the
// lifecycle a plugin service implementation receives from its host service.
package com.kwad.sdk.api.proxy;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public interface IServiceProxy {
    void onCreate(Service service);

    int onStartCommand(Service service, Intent intent, int flags, int startId);

    void onDestroy(Service service);

    IBinder onBind(Service service, Intent intent);

    boolean onUnbind(Service service, Intent intent);

    void onRebind(Service service, Intent intent);
}
