/*
 * Obtains an OAID by binding to a service named by an explicit package and class, then reading the
 * ID through IdInterface.Proxy. getOAID starts the binding and waits up to three seconds on the
 * one-slot queue for the binder delivered by the connection callback. It then queries the binder
 * and always unbinds once binding succeeded; failures leave oaid at its initial value or null.
 */
package com.kwad.sdk.core.oaid.query;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.oaid.aidl.IdInterface;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 组件 OAID
 */
public final class ComponentOaidFetcher {

    /**
     * Needed for both bindService and unbindService; they must use the same context.
     */
    private Context mContext;

    /**
     * 伺服数据缓存
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    public ComponentOaidFetcher(Context context) {
        this.mContext = context;
    }

    /**
     * Passed unchanged to bindService and unbindService; the same instance is required for
     * unbinding to match the binding.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder service) {
            try {
                // Hands the binder to the thread waiting in getOAID; put blocks if a stale binder
                // still fills the slot.
                binderQueue.put(service);
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
        }
    };

    public final String getOAID() {
        String oaid = "";
        try {
            Intent intent = new Intent();
            intent.setClassName(StringDecoder.decode(""), StringDecoder.decode(""));
            // Returns false when no matching service can be bound; then nothing is queried and the
            // initial value is returned.
            boolean bindService = this.mContext.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
            if (bindService) {
                try {
                    // Waits on the caller's thread while the callback runs on the main thread, so
                    // this must not be called from the main thread.
                    IBinder binderValue = binderQueue.poll(3, TimeUnit.SECONDS);
                    oaid = new IdInterface.Proxy(binderValue).getID();
                    new StringBuilder(StringDecoder.decode("")).append(oaid);
                } catch (Exception ignored) {
                } finally {
                    // Releases the binding even when the query failed or the wait timed out.
                    this.mContext.unbindService(this.serviceConnection);
                }
            }
        } catch (Exception ignored) {
        }
        return oaid;
    }
}
