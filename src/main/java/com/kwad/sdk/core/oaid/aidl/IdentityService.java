/*
 * Binder proxy over one remote interface with two calls: an identifier string under transaction
 * code 1 and a tracking-limit flag under code 2. Each call writes the same interface token,
 * transacts synchronously, lets readException surface a remote error and then reads the reply.
 * Errors are swallowed and map to null for the identifier and false for the flag.
 */
package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.elrivel.lithe.settings.StringDecoder;

public interface IdentityService extends IInterface {
    final class Proxy implements IdentityService {
        private IBinder binder;

        public Proxy(IBinder binder) {
            this.binder = binder;
        }

        public final String getIdentity() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            // Stays null unless the reply string was read without an exception.
            String readString = null;
            try {
                data.writeInterfaceToken(StringDecoder.decode(""));
                binder.transact(1, data, reply, 0);
                reply.readException();
                readString = reply.readString();
            } catch (Exception ignored) {
            } finally {
                data.recycle();
                reply.recycle();
            }
            return readString;
        }

        public final boolean isTrackLimited() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            // Defaults to false, so a failed call reports tracking as not limited.
            boolean result = false;
            try {
                data.writeInterfaceToken(StringDecoder.decode(""));
                binder.transact(2, data, reply, 0);
                reply.readException();
                // The flag travels as an int: any non-zero value, e.g. 1, means true, while 0
                // keeps the default false.
                if (reply.readInt() != 0) {
                    result = true;
                }
            } catch (Exception ignored) {
            } finally {
                data.recycle();
                reply.recycle();
            }
            return result;
        }

        @Override
        public final IBinder asBinder() {
            return binder;
        }
    }
}
