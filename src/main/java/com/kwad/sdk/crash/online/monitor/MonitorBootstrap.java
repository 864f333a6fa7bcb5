/*
 * Turns a configuration string into a CrashMonitorInfo and passes its monitor config to
 * BlockMonitor. initMonitor queues the work on ThreadPool. The task skips everything once the
 * shared hasInit flag is set; otherwise it logs the raw string, parses it, logs the parsed result
 * as JSON, initializes BlockMonitor and sets the flag. parseConfig falls back to a default config
 * with a sample limit of 5 when the string is empty or JSON parsing throws.
 */
package com.kwad.sdk.crash.online.monitor;

import android.text.TextUtils;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.crash.online.monitor.block.BlockMonitor;
import com.kwad.sdk.crash.online.monitor.config.CrashMonitorInfo;
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.ThreadPool;

import static com.elrivel.lithe.settings.StringLookup.lookup;

import org.json.JSONObject;

public final class MonitorBootstrap {

    /**
     * Written only by pool tasks after BlockMonitor.init returns; volatile so other pool threads
     * see the write.
     */
    private static volatile boolean hasInit = false;

    public static void initMonitor(String configStr) {
        ThreadPool.execute(new AsyncTask2() {
            @Override
            public final void doTask() {
                if (hasInit) {
                    return;    // 已经初始化完成，不再执行；
                }
                //解析配置
                Logger.d(lookup(""),
                        new StringBuilder(lookup("")).append(configStr).toString());

                CrashMonitorInfo crashMonitorInfo = parseConfig(configStr);
                Logger.d(lookup(""), crashMonitorInfo.toJson().toString());

                //初始化
                BlockMonitor.init(crashMonitorInfo.monitorConfig);

                // Set last, so if BlockMonitor.init throws the flag stays false and a later
                // initMonitor call runs the whole setup again.
                hasInit = true;
            }
        });
    }

    public static CrashMonitorInfo parseConfig(String configStr) {
        CrashMonitorInfo crashMonitorInfo;
        if (TextUtils.isEmpty(configStr)) {
            crashMonitorInfo = createDefaultConfig();
        } else {
            try {
                JSONObject object = new JSONObject(configStr);
                crashMonitorInfo = new CrashMonitorInfo();
                crashMonitorInfo.parseJson(object);
            } catch (Exception e) {
                Logger.w(lookup(""), e);
                crashMonitorInfo = createDefaultConfig();
            }
        }
        return crashMonitorInfo;
    }

    private static CrashMonitorInfo createDefaultConfig() {
        CrashMonitorInfo crashMonitorInfo = new CrashMonitorInfo();
        crashMonitorInfo.monitorConfig = new MonitorConfig();
        crashMonitorInfo.monitorConfig.sampleLimit = 5;
        return crashMonitorInfo;
    }
}
