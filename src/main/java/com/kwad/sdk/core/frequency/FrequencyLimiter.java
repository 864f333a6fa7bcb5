/*
 * Keeps one record per ad style and task type in a JSON array saved as a single SharedPreferences
 * string. recordWatched, through saveRecord, reads today's records with getRecords, bumps or adds
 * the matching one, writes the list back, and marks the template so it is not counted twice.
 * isLimitReached reads the same records for style 15 and checks them against a maximum count and a
 * time window that saveCount stores. Every storage access first asks AppContextService for a
 * Context and falls back to null, a default or doing nothing when there is none.
 */
package com.kwad.sdk.core.frequency;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.request.model.AdRequestParams;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AppContextService;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// 概述
// 按广告样式和任务类型在本地记录当天的观看次数，用于频控。

public class FrequencyLimiter {
    private static volatile FrequencyLimiter instance = null;
    // 记录日期
    public static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""));

    /**
     * Lazily built with double-checked locking on a volatile field. Every other member is static,
     * so the instance carries no state of its own.
     */
    public static FrequencyLimiter getInstance() {
        if (instance == null) {
            synchronized (FrequencyLimiter.class) {
                if (instance == null) {
                    instance = new FrequencyLimiter();
                }
            }
        }
        return instance;
    }

    /**
     * Sums today's counts for ad style 15 and tracks the latest timestamp among them. The limit is
     * reached when the total exceeds the stored maximum, or while the latest watch is still inside
     * the window. Example with the defaults 30 and 1200 s: a total of 31 gives true. A total of 5
     * whose last watch was 10 minutes ago also gives true, since 600000 ms is under 1200000 ms;
     * after 20 minutes it gives false.
     */
    public static boolean isLimitReached() {
        List<AdRequestParams> records = getRecordsByStyle(15);
        // No style-15 record today means no limit.
        if (records.size() == 0) {
            return false;
        }
        int total = 0;
        long now = -1;
        for (AdRequestParams adRequestParams : records) {
            total += adRequestParams.count;
            if (adRequestParams.timestamp > now) {
                now = adRequestParams.timestamp;
            }
        }
        Logger.d(StringDecoder.decode(""),
                StringDecoder.decode("") + total + StringDecoder.decode("") + now);
        if (total > getMaxCount()) {
            return true;
        }
        long n = System.currentTimeMillis();
        // Multiplying by 1000L turns the stored seconds into milliseconds in long arithmetic
        // before comparing with the current time.
        return now + getWindowSeconds() * 1000L > n;
    }

    // 读取保存的数据
    public static List<AdRequestParams> getRecords() {
        // Returns null only when no Context is available; otherwise it returns a list, possibly
        // empty.
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            return null;
        }
        List<AdRequestParams> records = new ArrayList<>();
        String requestRecordsStr = getString(StringDecoder.decode(""));
        // A parse failure is swallowed, keeping whatever entries were read before it, possibly
        // none, so missing or malformed data counts as no watches.
        try {
            JSONArray jsonArray = new JSONArray(requestRecordsStr);
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                AdRequestParams record = new AdRequestParams();
                record.parseJson(jsonObject);
                records.add(record);
            }
        } catch (Exception e) {
        }
        // Only records that isToday accepts are returned, so older entries are invisible to
        // callers and are dropped the next time saveRecord writes the list back.
        List<AdRequestParams> todayRecords = new ArrayList<>();
        for (AdRequestParams adRequestParams : records) {
            if (isToday(adRequestParams)) {
                todayRecords.add(adRequestParams);
            }
        }
        return todayRecords;
    }

    private static int getMaxCount() {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            return 30;
        }
        // Defaults to 30 both when there is no Context and when saveCount has stored nothing.
        return context.getSharedPreferences(StringDecoder.decode(""), 0).getInt(StringDecoder.decode(""), 30);
    }

    private static long getWindowSeconds() {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            return 1200L;
        }
        // The window is in seconds and defaults to 1200 (20 minutes) in the same two cases.
        return context.getSharedPreferences(StringDecoder.decode(""), 0).getLong(StringDecoder.decode(""), 1200L);
    }

    // 保存字符串
    private static void saveString(String key, String value) {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            return;
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        context.getSharedPreferences(StringDecoder.decode(""), 0).edit().putString(key, value).apply();
    }

    // 是否是今天
    private static boolean isToday(@NonNull AdRequestParams adRequestParams) {
        // A missing or non-positive timestamp never counts as today. Otherwise two times fall on
        // the same day when dateFormat renders them to equal text, using the device's default time
        // zone.
        if (adRequestParams.timestamp <= 0) {
            return false;
        }
        return dateFormat.format(new Date(adRequestParams.timestamp)).equals(dateFormat.format(new Date()));
    }

    // 记录看过
    public static void recordWatched(AdTemplate adTemplate) {
        // saveRecord sets the watched flag, so a second call with the same template is logged and
        // ignored rather than counted again.
        if (adTemplate.watched) {
            Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        saveRecord(adTemplate);
    }

    // 记录元数据
    private static void saveRecord(AdTemplate adTemplate) {
        int taskType = AdTemplateHelper.getTaskType(adTemplate);
        int adStyle = AdTemplateHelper.getAdStyle(adTemplate);
        boolean isTaskTypeExist = false;
        List<AdRequestParams> records = getRecords();
        // A null list (no Context) and an empty list are treated alike: a fresh list is started
        // with one record of count 1.
        if (records == null || records.size() == 0) {
            records = new ArrayList<>();
            records.add(new AdRequestParams(adStyle, taskType, 1, System.currentTimeMillis()));
        } else {
            // Matches on both adStyle and taskType; the first match has its count raised and its
            // timestamp moved to now. Example: a stored record for style 15, task 2 with count 3
            // becomes count 4, while style 15 with task 5 adds a new record with count 1.
            for (AdRequestParams adRequestParams : records) {
                if (adRequestParams.adStyle == adStyle && adRequestParams.taskType == taskType) {
                    isTaskTypeExist = true;
                    adRequestParams.count++;
                    boolean isToday = isToday(adRequestParams);
                    if (!isToday) {
                        adRequestParams.count = 1;
                    }
                    adRequestParams.setTimestamp(System.currentTimeMillis());
                    break;
                }
            }
            if (!isTaskTypeExist) {
                records.add(new AdRequestParams(adStyle, taskType, 1, System.currentTimeMillis()));
            }
        }
        // The whole list is serialized and saved as one string, replacing the previously stored
        // array.
        String recordsJson = JsonUtils.toJsonArray(records).toString();
        saveString(StringDecoder.decode(""), recordsJson);
        adTemplate.watched = true;
    }

    @NonNull
    private static List<AdRequestParams> getRecordsByStyle(int adStyle) {
        // Never returns null: with no Context or no records today, the result is an empty list.
        List<AdRequestParams> result = new ArrayList<>();
        List<AdRequestParams> requestParams = getRecords();
        if (requestParams != null && requestParams.size() != 0) {
            for (AdRequestParams adRequestParams : requestParams) {
                if (adStyle == adRequestParams.adStyle) {
                    result.add(adRequestParams);
                }
            }
        }
        return result;
    }

    /**
     * 同时保存最大次数和时间窗口
     *
     * @param maxRequestCount       最大次数
     * @param frequencyBaseLineTime 时间窗口（秒）
     */
    public static void saveCount(int maxRequestCount, long frequencyBaseLineTime) {
        // Both values go through one editor and one apply, so they are stored together.
        // frequencyBaseLineTime is in seconds, as getWindowSeconds and isLimitReached expect.
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            return;
        }
        context.getSharedPreferences(StringDecoder.decode(""), 0).edit()
                .putInt(StringDecoder.decode(""), maxRequestCount)
                .putLong(StringDecoder.decode(""), frequencyBaseLineTime).apply();
    }

    private static String getString(String key) {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            return null;
        }
        // Returns null when no Context is available or the key has no stored value.
        return context.getSharedPreferences(StringDecoder.decode(""), 0).getString(key, null);
    }
}
