/*
 * Binder proxy for an identifier query sent as transaction code 3 with only the interface token in
 * the request; the reply carries either a remote exception or one string.
 */
package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.elrivel.lithe.settings.StringDecoder;

public interface IdService extends IInterface {
    final class Proxy implements IdService {
        private final IBinder binder;

        public Proxy(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return this.binder;
        }

        public final String getID() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decode(""));
                // The code selects the remote method and must match the service's own numbering,
                // so this proxy cannot replace the code-1 proxies.
                this.binder.transact(3, data, reply, 0);
                reply.readException();
                return reply.readString();
            } catch (Exception ignored) {
                // Any failure yields null, including a null binder or an error rethrown by
                // readException; finally still recycles both parcels.
                return null;
            } finally {
                data.recycle();
                reply.recycle();
            }
        }
    }
}
