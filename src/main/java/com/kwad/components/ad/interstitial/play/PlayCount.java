/*
 * Counts interstitial plays per period in a JSON record stored through FileUtils. recordPlay
 * parses the stored record, increments the count or restarts it at one when the period changed,
 * and saves the result. getCount returns the stored count only while the record's time formats the
 * same as now under dateFormat, and returns zero otherwise. Failures are logged with
 * Logger.printStackTrace.
 */
package com.kwad.components.ad.interstitial.play;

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
public class PlayCount extends ParsableModel {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""));
    /**
     * -1 means no play has been recorded yet. isSameDay treats it as a different period.
     */
    public long lastTime = -1;
    public int count = 0;

    public static void recordPlay(Context context) {
        String record = FileUtils.getPlayRecord();
        PlayCount playCount = new PlayCount();
        if (TextUtils.isEmpty(record)) {
            playCount.count = 1;
            playCount.lastTime = System.currentTimeMillis();
            FileUtils.savePlayRecord(context, playCount.toJson().toString());
            return;
        }
        try {
            playCount.parseJson(new JSONObject(record));
            // Within one period lastTime keeps the first play's time. Two plays today give count
            // 2, and a play tomorrow restarts at count 1.
            if (isSameDay(playCount.lastTime, System.currentTimeMillis())) {
                playCount.count++;
            } else {
                playCount.count = 1;
                playCount.lastTime = System.currentTimeMillis();
            }
            FileUtils.savePlayRecord(context, playCount.toJson().toString());
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
    }

    private static boolean isSameDay(long time1, long time2) {
        // Timestamps that are zero or negative never match.
        if (time1 > 0 && time2 > 0) {
            try {
                return dateFormat.format(new Date(time1)).equals(dateFormat.format(new Date(time2)));
            } catch (Exception e) {
                Logger.printStackTrace(e);
                return false;
            }
        }
        return false;
    }

    public static int getCount() {
        String record = FileUtils.getPlayRecord();
        if (TextUtils.isEmpty(record)) {
            return 0;
        }
        PlayCount playCount = new PlayCount();
        try {
            playCount.parseJson(new JSONObject(record));
            // A stale record is reported as zero but is not cleared here.
            if (!isSameDay(playCount.lastTime, System.currentTimeMillis())) {
                return 0;
            }
            return playCount.count;
        } catch (Exception e) {
            Logger.printStackTrace(e);
            return 0;
        }
    }
}
