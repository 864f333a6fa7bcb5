/*
 * Online monitoring settings parsed from JSON: a bit set selecting ANR, block and native
 * monitoring, class and name lists, sampling values, and per-app configs. After parsing, the
 * per-app list is moved into a map keyed by appId. getAppConfig reads that map and falls back to
 * the entry under a looked-up default key when the given id is empty or has no entry.
 */
package com.kwad.sdk.crash.online.monitor.config;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.model.ParsableModel;

import static com.elrivel.lithe.settings.StringLookup.lookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 在线监控配置
 */
@KsJson
public class MonitorConfig extends ParsableModel {

    /**
     * Bit 1 is ANR, bit 2 block and bit 4 native; for example, flags 3 enables ANR and block but
     * not native, and 0 enables nothing.
     */
    public int flags;

    public List<String> whitelist = new ArrayList<>();
    public List<String> blacklist = new ArrayList<>();
    public List<String> includeClasses = new ArrayList<>();
    public List<String> excludeClasses = new ArrayList<>();

    public int sampleLimit;
    public int sampleCount;
    public double sampleRate;

    public List<OnlineCrashMonitorInfo> appConfigList = new ArrayList<>();
    public Map<String, OnlineCrashMonitorInfo> appConfigMap = new HashMap<>();

    public final boolean hasNativeFlag() {
        return (flags & 4) != 0;
    }

    public final boolean hasAnrFlag() {
        return (flags & 1) != 0;
    }

    public final boolean hasBlockFlag() {
        return (flags & 2) != 0;
    }

    public final boolean isNoneEnabled() {
        return flags == 0;
    }

    // 将 appConfigList 按 appId 转存到 appConfigMap
    @Override
    public void afterParseJson(JSONObject json) {
        super.afterParseJson(json);
        if (appConfigList != null) {
            for (OnlineCrashMonitorInfo groupConfig : appConfigList) {
                appConfigMap.put(groupConfig.appId, groupConfig);
            }
            // If two list entries share an appId, the later one wins in the map. The list is then
            // emptied, so entries are kept only in appConfigMap.
            appConfigList.clear();
        }
    }

    @Nullable
    public final OnlineCrashMonitorInfo getAppConfig(String appId) {
        OnlineCrashMonitorInfo onlineCrashMonitorInfo = null;
        if (appConfigMap != null) {
            if (!TextUtils.isEmpty(appId)) {
                onlineCrashMonitorInfo = appConfigMap.get(appId);
            }
            // Also reached when appId is empty, so an empty id goes straight to the default entry;
            // the result stays null if that is absent too.
            if (onlineCrashMonitorInfo == null) {
                onlineCrashMonitorInfo = appConfigMap.get(lookup(""));
            }
        }
        return onlineCrashMonitorInfo;
    }
}
