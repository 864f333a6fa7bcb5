/*
 * Keeps persistent event counters in a preferences store, keyed by strings that pack a prefix,
 * scene, slot, page type and the current SDK version. Counts made before the first report are
 * buffered in memory. report or flush turns every stored counter into a CounterRecord, sends them
 * as one event and deletes those keys. It then replays the buffered counts into fresh counters,
 * which go out in the next report.
 */
package com.kwad.sdk.diagnostics;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.exception.ExceptionLogger;
import com.kwad.sdk.KsAdSDKImpl;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.params.CommercialBase;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.ParsableModel;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.FileUtils;
import com.kwad.sdk.utils.ThreadPool;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class ReportCounter {
    // 首次上报完成前暂存的计数键
    private static List<String> pendingKeys;

    /**
     * Becomes true after the first reportRecords run; from then on count writes straight to
     * storage instead of buffering.
     */
    private static volatile boolean flushed = false;

    @KsJson
    public static class CounterRecord extends ParsableModel {
        public String scene;
        public String slot;
        public String pageType;
        public String sdkVersion;
        /**
         * totalCount is the stored counter; incrementCount is its difference from the companion
         * baseline clamped at zero, and diffCount is the same difference unclamped.
         */
        public long totalCount;
        public long incrementCount;
        public long diffCount;
    }

    public static final class CounterKey {
        private String scene;
        private String slot;
        private String pageType;
        private String sdkVersion;

        private CounterKey() {
        }

        /**
         * Builds the companion key for a counter: a separately decoded prefix followed by the same
         * scene, slot, page type and version.
         */
        private static String format(CounterKey counterKey) {
            return StringDecoder.decode("") + counterKey.scene + StringDecoder.decode("") +
                counterKey.slot + StringDecoder.decode("") +
                counterKey.pageType + StringDecoder.decode("") +
                counterKey.sdkVersion;
        }

        public static String keyOf(CounterKey content) {
            return format(content);
        }

        public static String getScene(CounterKey content) {
            return content.scene;
        }

        public static String getSlot(CounterKey content) {
            return content.slot;
        }

        public static String getPageType(CounterKey content) {
            return content.pageType;
        }

        public static String getSdkVersion(CounterKey content) {
            return content.sdkVersion;
        }

        /**
         * Expects the layout made by join, where part 0 is the prefix and parts 1 to 4 are the
         * fields. Fewer than five parts throws ArrayIndexOutOfBoundsException, and a field
         * containing the separator shifts the later fields. String.split treats its argument as a
         * regular expression and drops trailing empty parts.
         */
        private static CounterKey parse(String str) {
            String[] splits = str.split(StringDecoder.decode(""));
            CounterKey counterKey = new CounterKey();
            counterKey.scene = splits[1];
            counterKey.slot = splits[2];
            counterKey.pageType = splits[3];
            counterKey.sdkVersion = splits[4];
            return counterKey;
        }

        public static CounterKey fromKey(String str) {
            return parse(str);
        }

        /**
         * The SDK version is read when the key is built, so counts made under different SDK
         * versions land in separate keys.
         */
        private static String join(String key, String scene, String slot, String pageType) {
            return key +
                StringDecoder.decode("") + scene +
                StringDecoder.decode("") + slot +
                StringDecoder.decode("") + pageType +
                StringDecoder.decode("") + KsAdSDKImpl.get().getSDKVersion();
        }

        public static String buildKey(String key, String scene, String slot, String pageType) {
            return join(key, scene, slot, pageType);
        }
    }

    @KsJson
    public static class CounterReportEvent extends CommercialBase {
        public List<CounterRecord> records;

        public CounterReportEvent(List<CounterRecord> list) {
            this.records = list;
        }
    }

    public static void flush() {
        reportRecords();
    }

    private static void reportRecords() {
        List<CounterRecord> records = collectRecords();
        // Nothing is sent when no counter exists, but the flag is still set and the buffer is
        // still drained.
        if (!records.isEmpty()) {
            Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + records);
            KCLogReporter.reportModel(new CounterReportEvent(records));
        }
        // flushed is set before draining, so counts arriving meanwhile go directly to storage
        // rather than into the buffer being emptied.
        flushed = true;
        // Replayed after collectRecords has already deleted the stored counters, so the buffered
        // counts start new counters and are not part of this report.
        drainPendingKeys();
    }

    private static void drainPendingKeys() {
        if (pendingKeys == null)
            return;
        for (String key : pendingKeys) {
            increment(key);
        }
        pendingKeys.clear();
    }

    private static List<CounterRecord> collectRecords() {
        List<CounterRecord> list = new ArrayList<>();
        Map<String, ?> allSP = FileUtils.getAll(ServiceProvider.getContext(), StringDecoder.decode(""));
        if (allSP == null)
            return list;
        for (String s : allSP.keySet()) {
            if (s.startsWith(StringDecoder.decode(""))) {
                final long totalCount;
                {
                    Object obj = allSP.get(s);
                    // A missing or non-Long value counts as 0.
                    totalCount = obj instanceof Long ? (long) obj :
                        0;
                }
                CounterKey counterKey = CounterKey.fromKey(s);
                String keyOf = CounterKey.keyOf(counterKey);
                long incrementCount;
                {
                    Object obj = allSP.get(keyOf);
                    // Example: a counter of 10 with a companion value of 7 gives 3; a counter of 2
                    // against 7 gives diffCount -5 and incrementCount 0.
                    incrementCount = totalCount -
                        (obj instanceof Long ? (long) obj :
                            0);
                }
                CounterRecord counterRecord = new CounterRecord();
                counterRecord.totalCount = totalCount;
                counterRecord.incrementCount = incrementCount > 0 ? incrementCount :
                    0;
                counterRecord.diffCount = incrementCount;
                counterRecord.scene = CounterKey.getScene(counterKey);
                counterRecord.slot = CounterKey.getSlot(counterKey);
                counterRecord.pageType = CounterKey.getPageType(counterKey);
                counterRecord.sdkVersion = CounterKey.getSdkVersion(counterKey);
                list.add(counterRecord);
                // Both the counter and its companion are removed, so the next report starts from
                // zero.
                FileUtils.remove(StringDecoder.decode(""), s);
                FileUtils.remove(StringDecoder.decode(""), keyOf);
            }
        }
        return list;
    }

    public static void countSimple(String scene, String slot) {
        countEvent(scene, slot, StringDecoder.decode(""));
    }

    public static void countDetailed(String scene, String slot) {
        countEventDetail(scene, slot, StringDecoder.decode(""));
    }

    /**
     * Any failure, for example while building the key, is logged and swallowed, so callers never
     * see an exception from counting.
     */
    private static void count(String key, String scene, String slot, String pageType) {
        try {
            String keyBuilt = CounterKey.buildKey(key, scene, slot, pageType);
            if (flushed) {
                increment(keyBuilt);
            } else {
                enqueue(keyBuilt);
            }
        } catch (Throwable throwable) {
            ExceptionLogger.log(throwable);
        }
    }

    /**
     * Differs from countEventDetail only in the prefix string passed as the first key part; key1
     * becomes the slot and key2 the page type.
     */
    public static void countEvent(String scene, String key1, String key2) {
        count(StringDecoder.decode(""), scene, key1, key2);
    }

    /**
     * Synchronized so concurrent increments of the same key are not lost between the read and the
     * write; logs the value before adding one.
     */
    private static synchronized void increment(String key) {
        long count = FileUtils.getLong(StringDecoder.decode(""), key, 0L);
        Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + key + StringDecoder.decode("") + count);
        FileUtils.putLong(StringDecoder.decode(""), key, count + 1);
    }

    /**
     * Creates the buffer on first use; a copy-on-write list lets drainPendingKeys iterate while
     * other threads add.
     */
    private static void enqueue(String str) {
        if (pendingKeys == null) {
            pendingKeys = new CopyOnWriteArrayList<>();
        }
        Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + str);
        pendingKeys.add(str);
    }

    public static void countEventDetail(String scene, String key1, String key2) {
        count(StringDecoder.decode(""), scene, key1, key2);
    }

    /**
     * Runs flush on the thread pool after a one-second delay.
     */
    public static void report() {
        ThreadPool.schedule(new AsyncTask2() {
            @Override
            public final void doTask() {
                ReportCounter.flush();
            }
        }, 1, TimeUnit.SECONDS);
    }
}
