/*
 * Reads an OAID by querying a content provider and taking a named column from the first row of the
 * cursor. Other columns are looked up and read, but their values are discarded. Any throwable is
 * printed and gives the empty string, and the cursor is closed in the finally block on every path.
 */
package com.kwad.sdk.core.oaid.query;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.kwad.sdk.crash.utils.IoUtils;
import com.elrivel.lithe.settings.StringDecoder;

public final class ProviderOaidFetcher {
    private Context mContext;

    public ProviderOaidFetcher(Context context) {
        mContext = context;
    }

    /**
     * A null or closed cursor gives the empty string; a missing OAID column also gives the empty
     * string.
     */
    private static String readOaidFromCursor(Cursor cursor) {
        if (cursor == null || cursor.isClosed()) {
            return "";
        }
        String str;
        // On an empty cursor moveToFirst returns false, and reading the column then throws, which
        // getOAID catches.
        cursor.moveToFirst();
        int oaidIndex = cursor.getColumnIndex(StringDecoder.decode(""));
        if (oaidIndex >= 0) {
            str = cursor.getString(oaidIndex);
        } else {
            str = "";
        }

        int isLimitedIndex = cursor.getColumnIndex(StringDecoder.decode(""));
        if (isLimitedIndex > 0) {
            cursor.getInt(isLimitedIndex);
        }

        int lastModifiedIndex = cursor.getColumnIndex(StringDecoder.decode(""));
        if (lastModifiedIndex > 0) {
            cursor.getLong(lastModifiedIndex);
        }

        return str;
    }

    public final String getOAID() {
        String oaid = "";
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse(StringDecoder.decode(""));
            String[] selectionArgs = new String[]{StringDecoder.decode("")};

            // Selection arguments are passed with a null selection, so any use of them is left to
            // the provider.
            cursor = mContext.getContentResolver().query(
                uri,
                null,
                null,
                selectionArgs,
                null
            );

            String result = readOaidFromCursor(cursor);
            new StringBuilder(StringDecoder.decode("")).append(result);
            // The finally block still closes the cursor after this return.
            return result;
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            IoUtils.closeQuietly(cursor);
        }
        return oaid;
    }
}
