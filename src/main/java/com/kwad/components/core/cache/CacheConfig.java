/*
 * Holds the cache settings for one ad placement: a strategy code, a size, a lifetime in seconds
 * and an on/off switch. Values come from an ad template's base info, from database rows through a
 * cursor, or from a shared default whose fields keep their initial values (strategy 0, size 1,
 * 1800 seconds, switch off). getForPosId asks CacheDatabase for a stored row keyed by the id as a
 * string and falls back to that default. toContentValues writes the same five fields back for
 * storage, with the switch as 1 or 0, matching what fromCursor reads.
 */
package com.kwad.components.core.cache;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class CacheConfig implements CacheRecord {

    @Nullable
    private String posId;
    private int cacheStrategy = 0;
    private int cacheSize = 1;
    private long cacheSecond = 1800;
    private boolean cacheSwitch = false;

    private static volatile CacheConfig sInstance = null;

    private CacheConfig() {
    }

    /**
     * Reads from the cursor's current position onward; a null cursor gives null, and an empty one
     * gives an empty list. A row that throws while being read is logged and skipped, so the list
     * can be shorter than the row count.
     */
    public static synchronized List<CacheConfig> fromCursorList(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        List<CacheConfig> cacheConfigList = new ArrayList<>();
        while (cursor.moveToNext()) {
            try {
                CacheConfig cacheConfig = fromCursor(cursor);
                cacheConfigList.add(cacheConfig);
            } catch (Exception e) {
                Logger.printStackTrace(e);
            }
        }
        return cacheConfigList;
    }

    /**
     * The switch is on only when adCacheSwitch is exactly 1; the numeric id becomes a string
     * through the private constructor so it matches the string key stored in rows.
     */
    public static CacheConfig fromTemplate(AdTemplate adTemplate) {
        if (adTemplate == null) {
            return null;
        }
        long posId = adTemplate.posId;
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        CacheConfig cacheConfig = new CacheConfig(posId);
        cacheConfig.cacheStrategy = adInfo.adBaseInfo.adCacheStrategy;
        cacheConfig.cacheSecond = adInfo.adBaseInfo.adCacheSecond;
        cacheConfig.cacheSize = adInfo.adBaseInfo.adCacheSize;
        cacheConfig.cacheSwitch = adInfo.adBaseInfo.adCacheSwitch == 1;
        return cacheConfig;
    }

    /**
     * Each column is found by name; the switch is stored as an int, and only 1 counts as on.
     */
    private static synchronized CacheConfig fromCursor(Cursor cursor) {
        String columnName = StringDecoder.decode("");
        String posId = cursor.getString(cursor.getColumnIndex(columnName));
        columnName = StringDecoder.decode("");
        int cacheStrategy = cursor.getInt(cursor.getColumnIndex(columnName));
        columnName = StringDecoder.decode("");
        int cacheSize = cursor.getInt(cursor.getColumnIndex(columnName));
        columnName = StringDecoder.decode("");
        long cacheSecond = cursor.getLong(cursor.getColumnIndex(columnName));
        columnName = StringDecoder.decode("");
        boolean cacheSwitch = cursor.getInt(cursor.getColumnIndex(columnName)) == 1;
        CacheConfig cacheConfig = new CacheConfig();
        cacheConfig.posId = posId;
        cacheConfig.cacheStrategy = cacheStrategy;
        cacheConfig.cacheSize = cacheSize;
        cacheConfig.cacheSecond = cacheSecond;
        cacheConfig.cacheSwitch = cacheSwitch;
        return cacheConfig;
    }

    @NonNull
    private static CacheConfig getDefaultInstance() {
        // Double-checked locking on the volatile field, so at most one default object is created
        // even under concurrent first calls.
        if (sInstance == null) {
            synchronized (CacheConfig.class) {
                if (sInstance == null) {
                    sInstance = new CacheConfig();
                }
            }
        }
        return sInstance;
    }

    @NonNull
    @WorkerThread
    public static CacheConfig getForPosId(long posId) {
        // A stored row for the placement wins; with no database or no row, every caller gets the
        // same shared default object.
        if (CacheDatabase.getInstance() != null) {
            CacheConfig cacheConfig = CacheDatabase.getInstance().queryConfig(String.valueOf(posId));
            if (cacheConfig != null) {
                return cacheConfig;
            }
        }
        return getDefaultInstance();
    }

    /**
     * No equals override is declared and CacheRecord is an interface, so this is an identity
     * check: true only for the shared default, not for a stored row with equal values.
     */
    public final boolean isDefault() {
        return equals(getDefaultInstance());
    }

    public final boolean isEnable() {
        return cacheSwitch;
    }

    public final int getCacheStrategy() {
        return cacheStrategy;
    }

    public final int getCacheSize() {
        return cacheSize;
    }

    public final long getCacheSecond() {
        return cacheSecond;
    }

    @Override
    public final ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), posId);
        values.put(StringDecoder.decode(""), cacheStrategy);
        values.put(StringDecoder.decode(""), cacheSize);
        values.put(StringDecoder.decode(""), cacheSecond);
        // The boolean goes out as 1 or 0 so fromCursor can read it back with its == 1 test.
        values.put(StringDecoder.decode(""), cacheSwitch ? 1 : 0);
        return values;
    }

    private CacheConfig(long posId) {
        this.posId = String.valueOf(posId);
    }
}
