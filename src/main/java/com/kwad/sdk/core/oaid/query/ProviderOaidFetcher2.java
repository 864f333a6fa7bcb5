/*
 * Reads an OAID from a content provider. It queries a fixed URI with no projection, selection or
 * sort order, takes one named column from the first row and closes the cursor in finally. A
 * missing provider, an empty result or any exception leaves the initial value.
 */
package com.kwad.sdk.core.oaid.query;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.kwad.sdk.crash.utils.IoUtils;
import com.elrivel.lithe.settings.StringDecoder;

public final class ProviderOaidFetcher2 {

    private Context mContext;

    public ProviderOaidFetcher2(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String oaid = "";
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse(StringDecoder.decode(""));
            cursor = this.mContext.getContentResolver().query(uri, null, null, null, null);
            // A null cursor means the query could not be served; moveToNext is false for zero
            // rows, and only the first row is read.
            if (cursor != null && cursor.moveToNext()) {
                // getColumnIndex returns -1 when the column is absent; any resulting exception is
                // caught and keeps the initial value.
                oaid = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                new StringBuilder(StringDecoder.decode("")).append(oaid);
            }
        } catch (Exception ignored) {
        } finally {
            IoUtils.closeQuietly(cursor);
        }
        return oaid;
    }
}
