/*
 * Client-side binder proxy that asks a remote service for an identifier string. The caller wraps
 * an IBinder from a bound service; getID writes the interface token, sends transaction code 1,
 * checks for a remote error and reads one string back, returning null on any exception.
 */
package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.elrivel.lithe.settings.StringDecoder;

public interface IdInterface extends IInterface {
    final class Proxy implements IdInterface {

        private IBinder binder;

        public Proxy(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return this.binder;
        }

        public final String getID() {
            String id = null;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decode(""));
                this.binder.transact(1, data, reply, 0);
                reply.readException();
                id = reply.readString();
            } catch (Exception ignored) {
            } finally {
                // Runs on success and on failure, so both pooled parcels are always handed back.
                reply.recycle();
                data.recycle();
            }
            return id;
        }
    }
}
