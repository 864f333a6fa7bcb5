/*
 * Collects load telemetry for offline web packages and WebView pages and sends it through
 * KCLogReporter. Package-level reports (reportLoadState, reportHybridFailure) compute an interval
 * from a start time kept on the PluginPackage. Page-level calls (recordPageStart, reportState,
 * recordResourceLoad, recordResourceEvent, recordJsonStat) stamp times into a per-page JSONObject
 * in pageStats, which getStatJson creates on first use. A final report through reportWebViewLoad
 * sends that JSON as the cost time and removes the entry. recordJsonStat also removes its page
 * entry when it handles its terminal event.
 */
package com.kwad.sdk.core.webview.filter;

import android.text.TextUtils;

import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.offline.PageLoadTimer;
import com.kwad.sdk.pkgdownload.PluginPackage;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * 本地资源包加载的结果埋点入口 统计加载成功率和耗时等
 */
public final class LoadReporter {

    /**
     * Per-page stat JSON keyed by page key. An entry lives from the first record call until
     * reportWebViewLoad or recordJsonStat removes it, and the plain HashMap is shared by every
     * caller.
     */
    public static final Map<String, JSONObject> pageStats = new HashMap<>();
    /**
     * Stays true until the first recordPageStart, which records load order 1 and clears it, so
     * every later page records 2.
     */
    public static boolean firstLoad = true;

    public static void reportLoadState(PluginPackage pluginPackage, int i) {
        // getFileSize() holds the time stamped when the download started, so this is the elapsed
        // milliseconds since then. At the call in PackageDownloader.startDownload it is close to
        // 0.
        long currentTimeMillis = System.currentTimeMillis() - pluginPackage.getFileSize();
        KCLogReporter.report(StringDecoder.decode(""), new HybridLoadMsg().setSceneId(pluginPackage.packageName).setH5Version(pluginPackage.version).setLoadType(pluginPackage.loadType).setState(i).setPackageUrl(pluginPackage.packageUrl).setInterval(String.valueOf(currentTimeMillis)));
    }

    public static void reportState(String str, String str2) {
        // Stamps the current time under a fixed prefix plus str2, overwriting any earlier stamp
        // for the same state.
        JsonUtils.putValue(getStatJson(str), StringDecoder.decode("") + str2, System.currentTimeMillis());
    }

    private static void reportSuccessLoad(String str, String str2) {
        reportWebViewLoad(str, str2, 1, "");
    }

    public static void reportFailureLoad(String str, String str2) {
        // The failure reason travels in str2 and the page key is passed as an empty string, so
        // reportWebViewLoad looks up stats under that empty key.
        reportWebViewLoad(str, "", 2, str2);
    }

    public static void recordResourceLoad(String str, String str2, String str3) {
        // Keeps only the text after the last occurrence of the separator, so the stored key ends
        // with the final part of str3.
        if (str3.contains(StringDecoder.decode(""))) {
            str3 = str3.substring(str3.lastIndexOf(StringDecoder.decode("")) + 1);
        }
        JsonUtils.putValue(getStatJson(str), StringDecoder.decode("") + str2 + StringDecoder.decode("") + str3, System.currentTimeMillis());
    }

    public static void reportHybridResult(String str, String str2, int i, String str3, long j) {
        String str4 = StringDecoder.decode("");
        // State 2 selects the failure event name, and every other state keeps the default one.
        if (i == 2) {
            str4 = StringDecoder.decode("");
        }
        // Intervals outside 0..60000 ms are sent as -1. For example, 75000 becomes "-1" and 1200
        // stays "1200".
        if (j > 60000 || j < 0) {
            j = -1;
        }
        KCLogReporter.report(str4, new HybridLoadMsg().setSceneId(str2).setUrl(str).setState(i).setInterval(String.valueOf(j)).setFailReason(str3));
    }

    public static void recordResourceEvent(String str, String str2, String str3) {
        if (str3.contains(StringDecoder.decode(""))) {
            str3 = str3.substring(str3.lastIndexOf(StringDecoder.decode("")) + 1);
        }
        JsonUtils.putValue(getStatJson(str), StringDecoder.decode("") + str2 + StringDecoder.decode("") + str3, System.currentTimeMillis());
    }

    /**
     * Returns the existing JSON, or stores and returns a new empty one, so callers can write
     * without a null check.
     */
    private static JSONObject getStatJson(String str) {
        Map<String, JSONObject> map = pageStats;
        JSONObject jSONObject = map.get(str);
        if (jSONObject == null) {
            JSONObject jSONObject2 = new JSONObject();
            map.put(str, jSONObject2);
            return jSONObject2;
        }
        return jSONObject;
    }

    private static void removeStat(String str) {
        pageStats.remove(str);
    }

    public static void recordPageStart(String str) {
        JSONObject statJson = getStatJson(str);
        long startTime = PageLoadTimer.getInstance().getStartTime();
        // Gives -1 when PageLoadTimer has no positive start time, and otherwise the milliseconds
        // from that start to now.
        long currentTimeMillis = startTime <= 0 ? -1L : System.currentTimeMillis() - startTime;
        JsonUtils.putValue(statJson, StringDecoder.decode(""), System.currentTimeMillis());
        JsonUtils.putValue(statJson, StringDecoder.decode(""), currentTimeMillis);
        JsonUtils.putValue(statJson, StringDecoder.decode(""), firstLoad ? 1 : 2);
        firstLoad = false;
    }

    public static void reportHybridFailure(PluginPackage pluginPackage, int i, int i2, String str) {
        long currentTimeMillis = System.currentTimeMillis() - pluginPackage.getFileSize();
        KCLogReporter.report(StringDecoder.decode(""), new HybridLoadMsg().setSceneId(pluginPackage.packageName).setH5Version(pluginPackage.version).setLoadType(pluginPackage.loadType).setState(i).setPackageUrl(pluginPackage.packageUrl).setFailState(i2).setInterval(String.valueOf(currentTimeMillis)).setFailReason(str));
    }

    public static void recordJsonStat(String str, String str2, String str3, String str4) {
        JSONObject statJson = getStatJson(str2);
        // The stamp is written for every event, before the terminal-event check.
        JsonUtils.putValue(statJson, StringDecoder.decode("") + str3, System.currentTimeMillis());
        // Only the terminal event with a non-empty payload is parsed; other events just leave
        // their stamp in the page entry.
        if (str3.equals(StringDecoder.decode("")) && !TextUtils.isEmpty(str4)) {
            try {
                JSONObject jSONObject = new JSONObject(str4);
                int optInt = jSONObject.optInt(StringDecoder.decode(""));
                String optString = jSONObject.optString(StringDecoder.decode(""), "");
                String optString2 = jSONObject.optString(StringDecoder.decode(""), "");
                // The nested value is itself a JSON string, and each of its keys is copied into
                // the page stats, replacing stamps of the same name.
                if (!TextUtils.isEmpty(optString2)) {
                    JSONObject jSONObject2 = new JSONObject(optString2);
                    Iterator<String> keys = jSONObject2.keys();
                    while (keys.hasNext()) {
                        String next = keys.next();
                        statJson.put(next, jSONObject2.opt(next));
                    }
                }
                // Without a URL nothing is sent, but the finally block still drops the page entry.
                if (!TextUtils.isEmpty(str)) {
                    if (optInt == 1) {
                        reportSuccessLoad(str, str2);
                    } else {
                        reportFailureLoad(str, optString);
                    }
                }
            } catch (Exception e) {
                Logger.printStackTrace(e);
            } finally {
                // Also runs after a parse error, so a terminal event always ends the page's stats.
                removeStat(str2);
            }
        }
    }

    private static void reportWebViewLoad(String str, String str2, int i, String str3) {
        JSONObject jSONObject = pageStats.get(str2);
        // -3 means there are no stats for the page, -2 means a missing or non-positive start
        // stamp, and -1 means an elapsed time outside 0..100000 ms. Otherwise the value is the
        // elapsed milliseconds; for example, a start 2500 ms ago gives "2500".
        long j = -3;
        if (jSONObject != null) {
            long optLong = jSONObject.optLong(StringDecoder.decode(""));
            if (optLong <= 0) {
                j = -2;
            } else {
                j = System.currentTimeMillis() - optLong;
                if (j > 100000 || j < 0) {
                    j = -1;
                }
            }
        }
        String str4 = StringDecoder.decode("");
        if (i == 2) {
            str4 = StringDecoder.decode("");
        }
        // The whole page JSON is sent as the cost time, or an empty string when no entry exists.
        KCLogReporter.report(str4, new WebViewLoadMsg().setUrl(str).setState(i).setCostTime(jSONObject != null ? jSONObject.toString() : "").setInterval(String.valueOf(j)).setFailReason(str3));
        removeStat(str2);
    }

    /**
     * Mutable holder that WebResourceLoader fills with the reason a local resource could not be
     * served.
     */
    public final static class LoadResult {
        public String msg;
    }
}
