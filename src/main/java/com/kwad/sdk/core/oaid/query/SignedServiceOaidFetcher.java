/*
 * Obtains an OAID from a remote service that expects the caller to identify itself. getOAID binds
 * by explicit component and action, waits up to three seconds on the one-slot queue for the
 * binder, and calls SerialIdService.Proxy.getSerID. The arguments are the package name, a hex
 * digest of the app's first signing certificate and a third string. getSignatureHash builds the
 * digest from PackageManager data, and the service is unbound whenever binding succeeded.
 */
package com.kwad.sdk.core.oaid.query;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.IBinder;

import com.kwad.sdk.core.oaid.aidl.SerialIdService;
import com.elrivel.lithe.settings.StringDecoder;

import java.security.MessageDigest;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class SignedServiceOaidFetcher {

    private Context mContext;

    /**
     * 伺服连接缓存
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    public SignedServiceOaidFetcher(Context context) {
        this.mContext = context;
    }

    /**
     * 应用首个签名的摘要（十六进制）
     */
    private String getSignatureHash() {
        Signature[] signatures;
        String str = null;
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, without which packageInfo.signatures is
            // not filled in.
            PackageInfo packageInfo = this.mContext.getPackageManager().getPackageInfo(this.mContext.getPackageName(), 64);
            if (packageInfo == null) {
                return null;
            }
            // Only a non-empty signature array is hashed; otherwise str stays null and getSerID
            // receives a null digest.
            if (!(packageInfo.signatures == null || packageInfo.signatures.length <= 0 || (signatures = packageInfo.signatures) == null || signatures.length <= 0)) {
                // Only the first signature is hashed, with the algorithm looked up by name.
                byte[] digest = MessageDigest.getInstance(StringDecoder.decode("")).digest(signatures[0].toByteArray());
                StringBuilder sb = new StringBuilder();
                int length = digest.length;
                for (int i = 0; i < length; i++) {
                    // The mask & 255 turns the signed byte into 0..255, and | 256 adds a leading 1
                    // so toHexString always gives three digits. substring(1, 3) keeps the last
                    // two; e.g. byte 0x0A gives 10a, then 0a, and byte -1 gives 1ff, then ff.
                    sb.append(Integer.toHexString(digest[i] & 255 | 256).substring(1, 3));
                }
                str = sb.toString();
            }
            return str;
        } catch (Exception ignored) {
        }
        // Exceptions from PackageManager or MessageDigest also end here with null.
        return str;
    }

    /**
     * 服务连接
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder service) {
            try {
                // Delivers the binder to the waiting getOAID; put blocks while the single slot is
                // occupied.
                binderQueue.put(service);
            } catch (InterruptedException ignored) {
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
            intent.setComponent(new ComponentName(StringDecoder.decode(""), StringDecoder.decode("")));
            intent.setAction(StringDecoder.decode(""));
            // False when the component cannot be found or bound; then no query runs and the
            // initial value is returned.
            boolean bindService = this.mContext.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
            new StringBuilder(StringDecoder.decode("")).append(bindService);
            if (bindService) {
                try {
                    // Blocks the calling thread while the callback arrives on the main thread, so
                    // getOAID must run elsewhere.
                    IBinder binderValue = binderQueue.poll(3, TimeUnit.SECONDS);
                    // getSignatureHash runs only after a binder arrived, so the PackageManager
                    // lookup happens only when the service is reachable.
                    oaid = new SerialIdService.Proxy(binderValue).getSerID(this.mContext.getPackageName(), getSignatureHash(), StringDecoder.decode(""));
                    new StringBuilder(StringDecoder.decode("")).append(oaid);
                } catch (Exception ignored) {
                } finally {
                    // Executes whenever binding succeeded, including after a timeout, so the
                    // connection is always released.
                    this.mContext.unbindService(this.serviceConnection);
                }
            }
        } catch (Exception ignored) {
        }
        return oaid;
    }

}
