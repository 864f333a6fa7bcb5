/*
 * Declares a single OAID query and a Proxy that implements it over a raw IBinder. getOaid sends
 * transaction code 1 carrying only the interface token, reads one string from the reply, and
 * returns null if the transaction or reading the reply throws.
 */
package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.elrivel.lithe.settings.StringDecoder;

public interface OaidInterface extends IInterface {
    String getOaid();

    final class Proxy implements OaidInterface {

        private IBinder binder;

        public Proxy(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return this.binder;
        }

        @Override
        public final String getOaid() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decode(""));
                this.binder.transact(1, data, reply, 0);
                // Rethrows an exception the remote side wrote into the reply, which the catch
                // below turns into null.
                reply.readException();
                return reply.readString();
            } catch (Exception ignored) {
                return null;
            } finally {
                // Runs after either return statement, so the parcels are recycled whether the call
                // succeeded or not.
                reply.recycle();
                data.recycle();
            }
        }
    }
}
