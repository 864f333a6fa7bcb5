/*
 * Builds an ad request URL from a base URL. It appends a separator, collects screen, device, app,
 * attribution and environment values into a map, then writes each entry as key, separator, value,
 * separator and trims the last character. Several lookups are cached in static PrivacyCheck fields
 * on the first call and reused afterwards: the manifest meta value, the first install time, the
 * ROM match and the system property. Analytics must be set up before any call, because the code
 * reads Analytics.getLogger() and Analytics.appContext directly.
 */
package com.elrivel.lithe.settings;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.milavia.openid.sdk.FunOpenIDSdk;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 广告请求参数工具类
 */
public class AdRequestParams {

    /**
     * Static and set from outside; when it is null or empty, an empty string is sent in its place.
     */
    public static String channel;


    /**
     * 构建广告请求参数
     * 
     * @param context 上下文
     * @param baseRequestUrl 基础请求URL
     * @return 构建好的请求参数字符串
     */
    public static String buildParams(Context context, String baseRequestUrl) {
        StringBuilder builder = new StringBuilder(baseRequestUrl);

        // The separator after the base URL depends on whether the base already contains a decoded
        // marker string; both choices come from StringDecoder.
        builder.append(baseRequestUrl.contains(StringDecoder.decode("")) ?
                StringDecoder.decode("") : StringDecoder.decode(""));
        // HashMap iteration order is unspecified, so the order of parameters in the URL is not
        // fixed, and a repeated key overwrites the earlier value.
        HashMap<String, Object> params = new HashMap<>();

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        params.put(StringDecoder.decode(""), dm.widthPixels);
        params.put(StringDecoder.decode(""), dm.heightPixels);

        params.put(StringDecoder.decode(""), Build.MODEL);
        params.put(StringDecoder.decode(""), Build.MANUFACTURER);
        params.put(StringDecoder.decode(""), Build.BRAND);
        params.put(StringDecoder.decode(""), Build.VERSION.SDK_INT);

        String oaid = Analytics.getLogger().getOaid();
        // The OAID is sent only as an MD5 hash, under two keys; a null or empty OAID gives an
        // empty string and is not hashed.
        params.put(StringDecoder.decode(""), TextUtils.isEmpty(oaid) ? "" : FunOpenIDSdk.getMD5(oaid));
        params.put(StringDecoder.decode(""), TextUtils.isEmpty(oaid) ? "" : FunOpenIDSdk.getMD5(oaid));

        // getCountry gives the region code of the default locale, which can be empty when the
        // locale has no region.
        String language = Locale.getDefault().getCountry();
        params.put(StringDecoder.decode(""), language);

        String operator = "";
        // Any failure here is caught and operator stays empty, so the request is still built.
        try {
            TelephonyManager teleMgr = (TelephonyManager) context.getSystemService(
                    StringDecoder.decode(""));
            if (teleMgr != null) {
                operator = teleMgr.getNetworkOperator();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        params.put(StringDecoder.decode(""), operator);

        // Stays 0 when there is no TelephonyManager or the permission check fails; API 24 and up
        // uses getDataNetworkType, and older versions use getNetworkType.
        int netType = 0;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
        if (tm != null && PrivacyCheck.hasPermission(context, StringDecoder.decode(""))) {
            netType = Build.VERSION.SDK_INT >= 24 ? tm.getDataNetworkType()
                    : tm.getNetworkType();
        }
        params.put(StringDecoder.decode(""), netType);

        params.put(StringDecoder.decode(""), AccountManager.getUserId());
        params.put(StringDecoder.decode(""), FunOpenIDSdk.getAppVersionCode(context));
        params.put(StringDecoder.decode(""), FunOpenIDSdk.getAppVersionName(context));

        String aid = Analytics.getLogger().getAid();
        params.put(StringDecoder.decode(""), aid);

        params.put(StringDecoder.decode(""), context.getPackageName());
        params.put(StringDecoder.decode(""), TextUtils.isEmpty(channel) ? "" : channel);

        String upid = Analytics.getLogger().getUpid();
        params.put(StringDecoder.decode(""), TextUtils.isEmpty(upid) ? "" : upid);

        params.put(StringDecoder.decode(""), Analytics.config != null ? Analytics.config.getAppId() : "");
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));

        // Read once and cached in PrivacyCheck.metaValue. If the package is not found, a decoded
        // fallback is stored. If metaData is null, the value stays empty and is read again on the
        // next call.
        if (TextUtils.isEmpty(PrivacyCheck.metaValue)) {
            try {
                ApplicationInfo appInfo = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(),
                                PackageManager.GET_META_DATA);
                Bundle info = appInfo.metaData;
                if (info != null) {
                    PrivacyCheck.metaValue = info.getString(StringDecoder.decode(""), StringDecoder.decode(""));
                    StringDecoder.decode("");
                    String log = StringDecoder.decode("") + PrivacyCheck.metaValue;
                }
            } catch (PackageManager.NameNotFoundException e) {
                PrivacyCheck.metaValue = StringDecoder.decode("");
            }
        }
        params.put(StringDecoder.decode(""), PrivacyCheck.metaValue);

        // Values at or below -1 trigger a read. A failed lookup stores 0, so the read is not tried
        // again.
        if (PrivacyCheck.firstInstallTime <= -1) {
            try {
                PrivacyCheck.firstInstallTime = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0)
                        .firstInstallTime;
                if (Analytics.isDebugMode()) {
                    StringDecoder.decode("");
                    String log = StringDecoder.decode("") + PrivacyCheck.firstInstallTime;
                }
            } catch (PackageManager.NameNotFoundException e) {
                PrivacyCheck.firstInstallTime = 0;
            }
        }
        params.put(StringDecoder.decode(""), PrivacyCheck.firstInstallTime);

        params.put(StringDecoder.decode(""), Analytics.getLogger().getDeviceId());
        params.put(StringDecoder.decode(""), System.currentTimeMillis());

        // A null romMatched means the check has not run yet. Every path below assigns it, and any
        // reflection failure stores false, so the unboxing at the next if cannot hit null.
        if (PrivacyCheck.romMatched == null) {
            try {
                Class<?> systemPropertyClass = Class.forName(
                        StringDecoder.decode(""));
                Method method = systemPropertyClass.getMethod(StringDecoder.decode(""));
                Object obj = method.invoke(systemPropertyClass);
                PrivacyCheck.romMatched = obj != null && StringDecoder.decode("").equalsIgnoreCase(obj.toString());
            } catch (Throwable ignore) {
                PrivacyCheck.romMatched = false;
            }
        }
        if (PrivacyCheck.romMatched) {
            String miui = "";
            // Cached after the first try; a failed reflective call stores an empty string, because
            // miui starts as "". It is sent only when the ROM matched.
            if (PrivacyCheck.systemProperty == null) {
                try {
                    Class<?> systemPropertyClass = Class.forName(StringDecoder.decode(""));
                    Method method = systemPropertyClass.getDeclaredMethod(StringDecoder.decode(""), String.class);
                    miui = (String) method.invoke(systemPropertyClass, StringDecoder.decode(""));
                    if (TextUtils.isEmpty(miui)) {
                        miui = "";
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                PrivacyCheck.systemProperty = miui;
            }
            params.put(StringDecoder.decode(""), PrivacyCheck.systemProperty);
        }

        // Attribution fields are added only when an active event is stored, and each empty field
        // is sent as "".
        ActiveEvent event = SpStore.getActiveEvent();
        if (event != null) {
            params.put(StringDecoder.decode(""), TextUtils.isEmpty(event.source) ? "" : event.source);
            params.put(StringDecoder.decode(""), TextUtils.isEmpty(event.campaign) ? "" : event.campaign);
            params.put(StringDecoder.decode(""), TextUtils.isEmpty(event.adGroup) ? "" : event.adGroup);
            params.put(StringDecoder.decode(""), TextUtils.isEmpty(event.creative) ? "" : event.creative);
        }

        // The raw Analytics.oaid is added only when it is non-empty; it is separate from the
        // hashed values above.
        if (!TextUtils.isEmpty(Analytics.oaid)) {
            params.put(StringDecoder.decode(""), Analytics.oaid);
        }

        // 环境信息
        params.put(StringDecoder.decode(""), Analytics.isAdbEnabled());
        // These checks use Analytics.appContext, not the context argument, so appContext must be
        // set or this line throws.
        params.put(StringDecoder.decode(""), DeviceChecker.isEmulator(Analytics.appContext));
        params.put(StringDecoder.decode(""), DeviceChecker.isRooted());
        // The secure setting is read with a default of 0, and any non-zero value is sent as true.
        params.put(StringDecoder.decode(""),
                Settings.Secure.getInt(Analytics.appContext.getContentResolver(),
                        StringDecoder.decode(""), 0) != 0);
        params.put(StringDecoder.decode(""), Analytics.hasCachedData());
        // 遍历参数并添加到URL
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Only String values are URI-encoded; numbers and booleans are appended through
            // toString, and a null value, such as a null aid, appends the text null.
            builder.append(entry.getKey())
                    .append(StringDecoder.decode(""));
            Object value = entry.getValue();
            if (value instanceof String) {
                value = Uri.encode((String) value);
            }
            builder.append(value)
                    .append(StringDecoder.decode(""));
        }
        // Removes the single final character, the separator written after the last value; the map
        // is never empty here, so that character always exists.
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }
}
