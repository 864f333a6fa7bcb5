/*
 * Turns an ad response into one cache row per template and turns stored rows back into a response.
 * toEntries splits a result so each entry carries a single-template response JSON, the default
 * scene JSON, the template's ecpm, a creation time and an absolute expiry in seconds. Rows come
 * back through fromCursorList, order by compareTo (higher ecpm first, then larger createTime), and
 * mergeToResult parses each entry's scene and response and joins their templates into one result
 * marked as coming from cache. toContentValues writes the columns entryFromCursor reads, plus one
 * more set to null.
 */
package com.kwad.components.core.cache;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheEntry implements CacheRecord, Comparable {
    private final String templateId;
    private final String posId;
    private final String responseJson;
    private final int ecpm;
    private final String sceneJson;
    private final long createTime;
    private final long expireTime;

    private CacheEntry(String templateId, String posId, String responseJson, int ecpm, String sceneJson,
            long createTime, long expireTime) {
        this.templateId = templateId;
        this.posId = posId;
        this.responseJson = responseJson;
        this.ecpm = ecpm;
        this.sceneJson = sceneJson;
        this.createTime = createTime;
        this.expireTime = expireTime;
    }

    /**
     * All entries share the placement id of the whole result and one expiry time.
     */
    public static List<CacheEntry> toEntries(CacheConfig config, AdResultData resultData) {

        List<AdTemplate> adTemplateList = resultData.getProceedTemplateList();

        int length = adTemplateList.size();
        long timeNow = System.currentTimeMillis();
        // Expiry is in seconds while createTime stays in milliseconds; for example, now =
        // 1,700,000,000,500 ms and a 1800 second lifetime give 1,700,000,000 + 1800 =
        // 1,700,001,800.
        long expireTime = timeNow / 1000 + config.getCacheSecond();
        List<CacheEntry> entryList = new ArrayList<>();
        SceneImpl defaultAdScene = resultData.getDefaultAdScene();
        // With three templates the createTime values are now+3, now+2 and now+1, so list order
        // survives sorting among equal ecpm.
        int defaultOrder = length;
        for (AdTemplate adTemplate : adTemplateList) {
            long templateId = AdTemplateHelper.getTemplateId(adTemplate);
            long posId = resultData.getPosId();

            int ecpm = AdTemplateHelper.getEcpm(adTemplate);
            String sceneJson = resultData.getDefaultAdScene().toJson().toString();
            // Each copy holds only this template, so each row's response JSON can be parsed back
            // on its own.
            AdResultData resultDataCopy = new AdResultData(resultData,
                    defaultAdScene, Collections.singletonList(adTemplate));

            // Earlier templates get a larger createTime so they sort first among equal ecpm
            CacheEntry cacheEntry = new CacheEntry(
                    String.valueOf(templateId), String.valueOf(posId), resultDataCopy.getResponseJson(),
                    ecpm, sceneJson, timeNow + defaultOrder,
                    expireTime);

            entryList.add(cacheEntry);
            defaultOrder--;
        }
        return entryList;
    }

    /**
     * Range lint is suppressed because getColumnIndex may return -1 for a missing column; such a
     * failure surfaces as an exception that fromCursorList catches.
     */
    @SuppressLint("Range")
    private static synchronized CacheEntry entryFromCursor(@NonNull Cursor cursor) {
        String columnName = StringDecoder.decode("");
        String templateId = cursor.getString(cursor.getColumnIndex(columnName));
        columnName = StringDecoder.decode("");
        String posId = cursor.getString(cursor.getColumnIndex(columnName));
        columnName = StringDecoder.decode("");
        String responseJson = cursor.getString(cursor.getColumnIndex(columnName));
        columnName = StringDecoder.decode("");
        int ecpm = cursor.getInt(cursor.getColumnIndex(columnName));
        columnName = StringDecoder.decode("");
        String scene = cursor.getString(cursor.getColumnIndex(columnName));
        columnName = StringDecoder.decode("");
        long createTime = cursor.getLong(cursor.getColumnIndex(columnName));
        columnName = StringDecoder.decode("");
        long expireTime = cursor.getLong(cursor.getColumnIndex(columnName));
        return new CacheEntry(templateId, posId,
                responseJson, ecpm, scene,
                createTime, expireTime);
    }

    // Higher ecpm first, then larger createTime first
    private int compareEntries(CacheEntry entry) {
        // For example, this with ecpm 50 against another with ecpm 30 gives 30 - 50 = -20, so this
        // entry sorts first.
        if (entry.getEcpm() == getEcpm()) {
            return (int) (entry.getCreateTime() - getCreateTime());
        } else {
            return entry.getEcpm() - getEcpm();
        }
    }

    public static AdResultData mergeToResult(List<CacheEntry> cacheEntryList) {
        // Null or empty input gives null rather than an empty result.
        if (cacheEntryList == null || cacheEntryList.size() == 0) {
            return null;
        }

        AdResultData mergedResult = null;
        SceneImpl adScene = null;
        List<AdTemplate> adTemplateList = new ArrayList<>();

        // Entries that fail to load are skipped; the scene comes from the first entry that loads,
        // the base result from the last one, and templates keep the entry order.
        for (CacheEntry entry : cacheEntryList) {
            AdResultData resultData = loadResult(entry);
            if (resultData != null) {
                mergedResult = resultData;
                if (adScene == null) {
                    adScene = resultData.getDefaultAdScene();
                }
                adTemplateList.addAll(resultData.getProceedTemplateList());
            }
        }
        return new AdResultData(mergedResult, adScene, adTemplateList);
    }

    private long getCreateTime() {
        return createTime;
    }

    private String getSceneJson() {
        return sceneJson;
    }

    private String getResponseJson() {
        return responseJson;
    }

    private int getEcpm() {
        return ecpm;
    }

    @Override
    public final int compareTo(Object o) {
        return compareEntries((CacheEntry) o);
    }

    public final long getExpireTime() {
        return expireTime;
    }

    public final String getTemplateId() {
        return templateId;
    }

    @Override
    public final ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), templateId);
        values.put(StringDecoder.decode(""), posId);
        values.put(StringDecoder.decode(""), responseJson);
        values.put(StringDecoder.decode(""), ecpm);
        values.put(StringDecoder.decode(""), sceneJson);
        values.put(StringDecoder.decode(""), createTime);
        values.put(StringDecoder.decode(""), expireTime);
        // An eighth column is written as null; entryFromCursor never reads it.
        values.put(StringDecoder.decode(""), (String) null);
        return values;
    }

    public final String getPosId() {
        return posId;
    }

    @Nullable
    private static AdResultData loadResult(CacheEntry entry) {
        if (entry == null) {
            return null;
        }

        if (entry.getResponseJson() == null || entry.getSceneJson() == null) {
            String itag = StringDecoder.decode("");
            String cacheEntryTag = StringDecoder.decode("");
            Logger.w(itag, cacheEntryTag);
            return null;
        }

        try {
            String json = entry.getSceneJson();
            SceneImpl scene = new SceneImpl();
            // The scene is parsed first because the response is rebuilt against it.
            scene.parseJson(new JSONObject(json));

            String responseJson = entry.getResponseJson();
            AdResultData cachedResult = AdResultData.createFromResponseJson(responseJson, scene);
            // Every rebuilt template is flagged as coming from cache so later code can tell it
            // from a fresh one.
            for (AdTemplate adTemplate : cachedResult.getProceedTemplateList()) {
                adTemplate.fromCache = true;
            }
            return cachedResult;
        } catch (JSONException e) {
            Logger.printStackTraceOnly(e);
            return null;
        }
    }

    /**
     * Same contract as in CacheConfig: null cursor gives null, and unreadable rows are logged and
     * left out.
     */
    public static List<CacheEntry> fromCursorList(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        List<CacheEntry> cacheEntryList = new ArrayList<>();
        while (cursor.moveToNext()) {
            try {
                CacheEntry cacheEntry = entryFromCursor(cursor);
                cacheEntryList.add(cacheEntry);
            } catch (Exception e) {
                Logger.printStackTrace(e);
            }
        }
        return cacheEntryList;
    }
}
