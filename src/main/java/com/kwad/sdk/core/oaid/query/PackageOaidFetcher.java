/*
 * Reads an OAID by binding to a service chosen by action and package, taking the binder from a
 * one-slot queue and calling getIdentity on an IdentityService proxy. The limit-tracking flag is
 * read only to build a message that is not used. Any exception leaves the empty string as the
 * result.
 */
package com.kwad.sdk.core.oaid.query;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.oaid.aidl.IdentityService;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class PackageOaidFetcher {
    /**
     * One-slot handoff from the connection callback, which runs on another thread, to getOAID,
     * which waits on poll.
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    private Context mContext;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder service) {
            try {
                binderQueue.put(service);
            } catch (Exception e) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
        }
    };

    public PackageOaidFetcher(Context context) {
        mContext = context;
    }

    public final String getOAID() {
        String identity = "";
        try {
            // The action comes from the constructor and the package restricts which app's service
            // may answer.
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setPackage(StringDecoder.decode(""));
            // A false return from bindService means nothing is bound, so the method returns the
            // empty string without unbinding.
            if (mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                try {
                    // Waits up to three seconds for the binder; a null from a timeout makes the
                    // proxy call throw, and the catch below keeps the result empty.
                    IdentityService.Proxy identityProxy = new IdentityService.Proxy(binderQueue.poll(3, TimeUnit.SECONDS));
                    identity = identityProxy.getIdentity();
                    new StringBuilder(StringDecoder.decode("")).append(identity).append(StringDecoder.decode("")).append(identityProxy.isTrackLimited());
                } catch (Exception e) {
                } finally {
                    // Always releases the binding after a successful bind, whether the remote call
                    // worked or not.
                    mContext.unbindService(serviceConnection);
                }
            }
        } catch (Exception e) {
        }
        return identity;
    }
}
