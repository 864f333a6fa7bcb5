/*
 * Tracks shows and closes of interstitial ads within one period in a single JSON record stored
 * through FileUtils. Both counters share one lastTime, so whichever of recordShow or recordClose
 * first sees a new period resets both counters before counting its own event. getShowCount and
 * getCloseCount parse the same record and return zero when it is missing, unparsable or from a
 * past period.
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
public class ShowCloseCount extends ParsableModel {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""));
    /**
     * This is the time of the first event of the current period, whether a show or a close. Later
     * events in the same period do not move it.
     */
    public long lastTime = -1;
    public int showCount = 0;
    /**
     * Counts closes in the same period as showCount, because both use lastTime.
     */
    public int closeCount = 0;

    public static void recordShow(Context context) {
        String record = FileUtils.getShowCloseRecord();
        ShowCloseCount showCloseCount = new ShowCloseCount();
        // Without a stored record, the first show starts a record with closeCount 0.
        if (TextUtils.isEmpty(record)) {
            showCloseCount.showCount = 1;
            showCloseCount.lastTime = System.currentTimeMillis();
            FileUtils.saveShowCloseRecord(context, showCloseCount.toJson().toString());
            return;
        }
        try {
            showCloseCount.parseJson(new JSONObject(record));
            if (isSameDay(showCloseCount.lastTime, System.currentTimeMillis())) {
                showCloseCount.showCount++;
            } else {
                showCloseCount.showCount = 1;
                // A new period clears the close count as well. Otherwise closes from the previous
                // period would be counted alongside the new show.
                showCloseCount.closeCount = 0;
                showCloseCount.lastTime = System.currentTimeMillis();
            }
            FileUtils.saveShowCloseRecord(context, showCloseCount.toJson().toString());
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
        }
    }

    public static void recordClose(Context context) {
        String record = FileUtils.getShowCloseRecord();
        ShowCloseCount showCloseCount = new ShowCloseCount();
        // This mirrors recordShow. A close that arrives with no record starts the period with
        // showCount 0.
        if (TextUtils.isEmpty(record)) {
            showCloseCount.closeCount = 1;
            showCloseCount.lastTime = System.currentTimeMillis();
            FileUtils.saveShowCloseRecord(context, showCloseCount.toJson().toString());
            return;
        }
        try {
            showCloseCount.parseJson(new JSONObject(record));
            // Example: a show then a close in the same period give showCount 1 and closeCount 1. A
            // close in the next period instead gives showCount 0 and closeCount 1.
            if (isSameDay(showCloseCount.lastTime, System.currentTimeMillis())) {
                showCloseCount.closeCount++;
            } else {
                showCloseCount.closeCount = 1;
                showCloseCount.showCount = 0;
                showCloseCount.lastTime = System.currentTimeMillis();
            }
            FileUtils.saveShowCloseRecord(context, showCloseCount.toJson().toString());
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
        }
    }

    private static boolean isSameDay(long time1, long time2) {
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
        String record = FileUtils.getShowCloseRecord();
        if (TextUtils.isEmpty(record)) {
            return 0;
        }
        ShowCloseCount showCloseCount = new ShowCloseCount();
        try {
            showCloseCount.parseJson(new JSONObject(record));
            // Both getters check the period on their own, so a record left from an earlier day
            // reads as 0 for both counts until it is rewritten.
            if (!isSameDay(showCloseCount.lastTime, System.currentTimeMillis())) {
                return 0;
            }
            return showCloseCount.showCount;
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
            return 0;
        }
    }

    public static int getCloseCount() {
        String record = FileUtils.getShowCloseRecord();
        if (TextUtils.isEmpty(record)) {
            return 0;
        }
        ShowCloseCount showCloseCount = new ShowCloseCount();
        try {
            showCloseCount.parseJson(new JSONObject(record));
            if (!isSameDay(showCloseCount.lastTime, System.currentTimeMillis())) {
                return 0;
            }
            return showCloseCount.closeCount;
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
            return 0;
        }
    }
}
