/*
 * Declares getOAID and a Proxy that forwards it through an IBinder as transaction code 1 with only
 * the interface token. ActionOaidFetcher2 wraps the binder delivered by its bound service in this
 * proxy and uses the string it returns as its result.
 */
package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.elrivel.lithe.settings.StringDecoder;

public interface OaidService extends IInterface {
    String getOAID();

    final class Proxy implements OaidService {
        private IBinder binder;

        public Proxy(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return binder;
        }

        @Override
        public final String getOAID() {
            // Remains null unless the reply was read without error, so callers must handle a null
            // result.
            String oaid = null;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decode(""));
                binder.transact(1, data, reply, 0);
                // Rethrows an error written by the remote side; the empty catch then leaves oaid
                // null.
                reply.readException();
                oaid = reply.readString();
            } catch (Exception ignored) {
            } finally {
                data.recycle();
                reply.recycle();
            }
            return oaid;
        }
    }
}
