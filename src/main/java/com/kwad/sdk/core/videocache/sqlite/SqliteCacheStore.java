/*
 * Stores cache records (url, length, mime) in a SQLite table keyed by a string, behind the
 * CacheStore interface. put first looks the key up with get, then updates the matching row or
 * inserts a new one. get binds the key as the only selection argument and turns the first matching
 * row into a record. The schema is created in onCreate at version 1, and any upgrade request
 * throws.
 */
package com.kwad.sdk.core.videocache.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.kwad.sdk.core.videocache.CacheRecord;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.utils.Preconditions;
import com.elrivel.lithe.settings.StringDecoder;

public final class SqliteCacheStore extends SQLiteOpenHelper implements CacheStore {
    /**
     * Column list for the query in get; fromCursor reads columns by name through
     * getColumnIndexOrThrow, so a column left out of this list makes get throw
     * IllegalArgumentException.
     */
    private static final String[] PROJECTION = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};

    public SqliteCacheStore(Context context) {
        // Version 1 with no cursor factory; the database is not opened here but on the first
        // getReadableDatabase or getWritableDatabase call.
        super(context, StringDecoder.decode(""), null, 1);
        Preconditions.checkNotNull(context);
    }

    /**
     * Reads only the row the cursor is on, so the caller must already have moved it onto a row.
     */
    private static CacheRecord fromCursor(Cursor cursor) {
        return new CacheRecord(cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(""))), cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode(""))), cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(""))));
    }

    private static ContentValues toContentValues(CacheRecord cacheRecord) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode(""), cacheRecord.url);
        contentValues.put(StringDecoder.decode(""), Long.valueOf(cacheRecord.length));
        contentValues.put(StringDecoder.decode(""), cacheRecord.mime);
        return contentValues;
    }

    @Override // com.kwad.sdk.core.videocache.sqlite.CacheStore
    public final void put(String key, CacheRecord cacheRecord) {
        Preconditions.checkAllNotNull(key, cacheRecord);
        // Update the existing row if one is stored for this key, else insert a new one.
        boolean exists = get(key) != null;
        ContentValues contentValues = toContentValues(cacheRecord);
        if (exists) {
            // The key is bound as a selection argument rather than written into the where clause
            // text.
            getWritableDatabase().update(StringDecoder.decode(""), contentValues, StringDecoder.decode(""), new String[]{key});
        } else {
            getWritableDatabase().insert(StringDecoder.decode(""), null, contentValues);
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase db) {
        Preconditions.checkNotNull(db);
        db.execSQL(StringDecoder.decode(""));
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Opening a database stored under an older version makes the open throw, and the exception
        // surfaces from get or put.
        throw new IllegalStateException(StringDecoder.decode(""));
    }

    @Override // com.kwad.sdk.core.videocache.sqlite.CacheStore
    public final CacheRecord get(String key) {
        Preconditions.checkNotEmpty(key);
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().query(StringDecoder.decode(""), PROJECTION, StringDecoder.decode(""), new String[]{key}, null, null, null);
            // Only the first match is used; a null cursor or an empty result gives null, which put
            // reads as "not stored yet".
            return cursor != null && cursor.moveToFirst() ? fromCursor(cursor) : null;
        } finally {
            // Runs on both the return path and the exception path, so the cursor is released even
            // when the query or row read fails.
            IoUtils.closeQuietly(cursor);
        }
    }
}
