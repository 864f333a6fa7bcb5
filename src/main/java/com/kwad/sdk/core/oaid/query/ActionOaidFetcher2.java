/*
 * Obtains an OAID by binding to a remote service and querying it through OaidService.Proxy.
 * getOAID builds an explicit intent with an action and the caller's package name as an extra,
 * binds, then blocks on a one-slot queue until the connection callback hands over the binder or
 * three seconds pass. Once binding succeeded the service is always unbound, and any failure leaves
 * oaid at its initial value or null.
 */
package com.kwad.sdk.core.oaid.query;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.oaid.aidl.OaidService;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class ActionOaidFetcher2 {

    /**
     * Used both to bind and to unbind, so the same context must serve both calls.
     */
    public Context mContext;

    public ActionOaidFetcher2(Context context) {
        this.mContext = context;
    }

    /**
     * 伺服数据缓存
     */
    private final LinkedBlockingQueue<IBinder> binderQueue;

    /**
     * Must be the same instance passed to bindService and unbindService, or unbinding would not
     * release this binding.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder service) {
            try {
                // put waits while the single slot is full, for example when a binder from an
                // earlier connection was never polled.
                binderQueue.put(service);
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
        }
    };

    {
        // Capacity 1: at most one binder waits between the callback and getOAID.
        binderQueue = new LinkedBlockingQueue<>(1);
    }

    public final String getOAID() {
        String oaid = "";
        try {
            Intent intent = new Intent();
            intent.setClassName(StringDecoder.decode(""), StringDecoder.decode(""));
            intent.setAction(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), this.mContext.getPackageName());
            boolean bindService = this.mContext.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
            new StringBuilder(StringDecoder.decode("")).append(bindService);
            if (bindService) {
                try {
                    // Blocks the calling thread; the connection callback arrives on the main
                    // thread, so calling getOAID there would always wait the full three seconds.
                    IBinder binderValue = binderQueue.poll(3, TimeUnit.SECONDS);
                    oaid = new OaidService.Proxy(binderValue).getOAID();
                    new StringBuilder(StringDecoder.decode("")).append(oaid);
                } catch (Exception ignored) {
                } finally {
                    // Runs whenever binding succeeded, even after a timeout or a failed query, so
                    // the connection is not left open.
                    this.mContext.unbindService(this.serviceConnection);
                }
            }
        } catch (Exception ignored) {
        }
        return oaid;
    }
}
