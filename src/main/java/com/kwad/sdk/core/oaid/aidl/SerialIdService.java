/*
 * Declares a three-argument identifier query and a binder Proxy for it. The proxy writes the
 * interface token followed by the three strings in parameter order, sends transaction code 1 and
 * reads back one string. SignedServiceOaidFetcher calls it with the app's package name and
 * signing-certificate digest.
 */
package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.elrivel.lithe.settings.StringDecoder;

public interface SerialIdService extends IInterface {
    String getSerID(String packageName, String signatureHash, String extra);

    final class Proxy implements SerialIdService {

        private IBinder binder;

        public Proxy(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return this.binder;
        }

        @Override
        public final String getSerID(String packageName, String signatureHash, String extra) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decode(""));
                // The remote side reads these strings in exactly this order, so reordering the
                // writes would swap the values it sees. A null argument, such as a missing
                // signature digest, is written as a null string instead of failing.
                data.writeString(packageName);
                data.writeString(signatureHash);
                data.writeString(extra);
                this.binder.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } catch (Exception ignored) {
                // Any failure, including a null binder, ends in null.
                return null;
            } finally {
                data.recycle();
                reply.recycle();
            }
        }
    }
}
