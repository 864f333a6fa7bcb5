/*
 * Keeps a per-period count of interstitial shows as a JSON record stored through FileUtils.
 * recordShow reads the stored record, increments or restarts the count, and writes it back.
 * getShowCount reads the same record and reports zero once the stored time no longer matches the
 * current period. Two timestamps fall in the same period when they format to the same string under
 * the shared dateFormat pattern.
 */
package com.kwad.components.ad.interstitial.frequency;

import android.content.Context;
import android.text.TextUtils;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.ParsableModel;
import com.kwad.sdk.utils.FileUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

@KsJson
public class DailyShowCount extends ParsableModel {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""));
    /**
     * -1 marks "no show yet". isSameDay rejects values that are not positive, so a record holding
     * this default always counts as a past period.
     */
    public long lastShowTime = -1;
    public int showCount = 0;

    public static void recordShow(Context context) {
        String record = FileUtils.getDailyShowRecord();
        DailyShowCount dailyShowCount = new DailyShowCount();
        // No stored record yet, so a fresh record with one show is written without parsing.
        if (TextUtils.isEmpty(record)) {
            dailyShowCount.showCount = 1;
            dailyShowCount.lastShowTime = System.currentTimeMillis();
            FileUtils.saveDailyShowRecord(context, dailyShowCount.toJson().toString());
            return;
        }
        try {
            dailyShowCount.parseJson(new JSONObject(record));
            // lastShowTime is only reset when a new period starts. Within one period it keeps the
            // time of the first show, so three shows in one period store showCount 3 with the
            // first show's time.
            if (isSameDay(dailyShowCount.lastShowTime, System.currentTimeMillis())) {
                dailyShowCount.showCount++;
            } else {
                dailyShowCount.showCount = 1;
                dailyShowCount.lastShowTime = System.currentTimeMillis();
            }
            FileUtils.saveDailyShowRecord(context, dailyShowCount.toJson().toString());
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
        }
    }

    private static boolean isSameDay(long time1, long time2) {
        // Any time that is not positive, including the -1 default, yields false.
        if (time1 > 0 && time2 > 0) {
            try {
                return dateFormat.format(new Date(time1)).equals(dateFormat.format(new Date(time2)));
            } catch (Exception e) {
                Logger.printStackTraceOnly(e);
                return false;
            }
        }
        return false;
    }

    public static int getShowCount() {
        String record = FileUtils.getDailyShowRecord();
        if (TextUtils.isEmpty(record)) {
            return 0;
        }
        DailyShowCount dailyShowCount = new DailyShowCount();
        try {
            dailyShowCount.parseJson(new JSONObject(record));
            // A record from an earlier period is left on disk but read as zero. recordShow
            // rewrites it on the next show.
            if (!isSameDay(dailyShowCount.lastShowTime, System.currentTimeMillis())) {
                return 0;
            }
            return dailyShowCount.showCount;
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
            return 0;
        }
    }
}
