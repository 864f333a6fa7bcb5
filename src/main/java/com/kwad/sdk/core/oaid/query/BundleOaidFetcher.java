/*
 * Reads an OAID through a content provider call method and keeps the value only when the returned
 * Bundle reports error code 0; any exception leaves the empty string.
 */
package com.kwad.sdk.core.oaid.query;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.elrivel.lithe.settings.StringDecoder;

public final class BundleOaidFetcher {
    private Context mContext;

    public BundleOaidFetcher(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        Bundle result = null;
        String oaid = "";
        try {
            Uri uri = Uri.parse(StringDecoder.decode(""));
            // Above API 17 the call goes through a ContentProviderClient; if acquiring the client
            // fails, the resulting exception is caught below and the empty string is returned.
            if (Build.VERSION.SDK_INT > 17) {
                ContentProviderClient client = mContext.getContentResolver()
                    .acquireContentProviderClient(uri);
                result = client.call(StringDecoder.decode(""), null, null);
                // ContentProviderClient.close exists from API 24; older releases free the client
                // with release.
                if (Build.VERSION.SDK_INT >= 24) {
                    client.close();
                } else {
                    client.release();
                }
            } else {
                // On API 17 and below ContentResolver.call is used directly, with no client to
                // free.
                result = mContext.getContentResolver().call(uri, StringDecoder.decode(""), null, null);
            }

            if (result != null) {
                // A missing error code defaults to -1 and is treated as failure, so the OAID key
                // is not read.
                int errorCode = result.getInt(StringDecoder.decode(""), -1);
                if (errorCode == 0) {
                    oaid = result.getString(StringDecoder.decode(""));
                }
                String message = result.getString(StringDecoder.decode(""));
                new StringBuilder(StringDecoder.decode("")).append(oaid).append(StringDecoder.decode("")).append(message);
            }
        } catch (Exception e) {
        }
        return oaid;
    }
}
