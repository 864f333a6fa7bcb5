/*
 * Resolves the device OAID and caches it in a static field that all of the methods share. getOaid
 * answers from a custom value, then from the cache, and otherwise starts initAsync, which on a
 * pool thread reads a persisted value, then runs a manufacturer-specific fetcher through
 * requestOaid and fetchOaid, then asks whichever OADIDSDKHelper variant reports support. Values
 * that are found are written back to storage, so later runs pick them up in the first step. A
 * getOaid call that finds nothing cached returns the empty string, because the lookup finishes
 * later on another thread.
 */
package com.kwad.sdk.core.oaid;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.oaid.query.ActionOaidFetcher;
import com.kwad.sdk.core.oaid.query.ActionOaidFetcher2;
import com.kwad.sdk.core.oaid.query.BundleOaidFetcher;
import com.kwad.sdk.core.oaid.query.ClassOaidFetcher;
import com.kwad.sdk.core.oaid.query.ComponentOaidFetcher;
import com.kwad.sdk.core.oaid.query.PackageOaidFetcher;
import com.kwad.sdk.core.oaid.query.ProviderOaidFetcher;
import com.kwad.sdk.core.oaid.query.ProviderOaidFetcher2;
import com.kwad.sdk.core.oaid.query.ReflectionOaidFetcher;
import com.kwad.sdk.core.oaid.query.SignedServiceOaidFetcher;
import com.kwad.sdk.oaid.OADIDSDKHelper;
import com.kwad.sdk.oaid.OADIDSDKHelper25;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.FeatureService;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.DeviceInfoUtils;
import com.kwad.sdk.utils.FileUtils;
import com.kwad.sdk.utils.ThreadPool;
import com.elrivel.lithe.settings.StringDecoder;

public final class OaidManager {
    /**
     * The empty string means the value is not known yet; every read tests it with
     * TextUtils.isEmpty, which also treats null as empty.
     */
    private static String oaid = "";
    /**
     * Set while fetchOaid runs, so that a second caller returns at once instead of starting
     * another vendor query.
     */
    private static boolean fetching = false;
    /**
     * Set once a vendor fetch yields an empty or null value; after that, later fetchOaid calls
     * return before querying.
     */
    private static boolean sGetOaidFail = false;

    /**
     * Empty hook, called after a helper callback has stored and persisted a value.
     */
    public static void onOaidFetched() {
    }

    /**
     * Returns the value just stored so that callers can use it in the same expression.
     */
    public static String setOaid(String str) {
        oaid = str;
        return oaid;
    }

    public static void initAsync(final Context context) {
        // Nothing is scheduled when a value is already cached or when there is no context to query
        // with.
        if (TextUtils.isEmpty(oaid) && context != null) {
            ThreadPool.execute(new AsyncTask2() {
                @Override
                public void doTask() {
                    // Loads the persisted value first, with an empty default; a stored value ends
                    // the task before any vendor query runs.
                    setOaid(FileUtils.getString(StringDecoder.decode(""), StringDecoder.decode(""), ""));
                    if (!TextUtils.isEmpty(oaid)) {
                        return;
                    }
                    //运行时获取oaid
                    OaidManager.requestOaid(context);
                    // The helpers are asked whether or not requestOaid filled the cache, and their
                    // callback overwrites it; the second helper is tried only when the first
                    // reports no support.
                    if (OADIDSDKHelper.isSupport()) {
                        OADIDSDKHelper.getOAId(context, new OADIDSDKHelper.OaidCallback() {
                            @Override
                            public void onOaidLoaded(String oaid) {
                                setOaid(oaid);
                                OaidManager.savePersistedOaid(oaid);
                                onOaidFetched();
                            }
                        });
                    } else if (OADIDSDKHelper25.isSupport()) {
                        OADIDSDKHelper25.getOAId(context, new OADIDSDKHelper25.OaidCallback() {
                            @Override
                            public void onOaidLoaded(String oaid) {
                                setOaid(oaid);
                                OaidManager.savePersistedOaid(oaid);
                                onOaidFetched();
                            }
                        });
                    }
                }
            });
        }
    }

    public static String getOaid(Context context) {
        // A non-empty custom value wins whenever the custom option is enabled.
        if (DeviceInfoUtils.isCustomOaidEnabled() && !TextUtils.isEmpty(DeviceInfoUtils.getCustomOaid())) {
            return DeviceInfoUtils.getCustomOaid();
        }

        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }

        // When the custom option is on but empty, or the feature service reports flag 2048
        // disabled, the cached value, possibly empty, is returned and no lookup is started.
        if (DeviceInfoUtils.isCustomOaidEnabled() || ServiceProvider.get(FeatureService.class).isDisabled(2048L)) {
            return oaid;
        }

        // initAsync only schedules work, so this call still returns the current, probably empty,
        // cache.
        initAsync(context);
        return oaid;
    }

    /**
     * Runs synchronously on the calling thread; the binder-based fetchers can block it for up to
     * three seconds each.
     */
    private static void fetchOaid(Context context) {
        if (!TextUtils.isEmpty(oaid) || context == null) {
            return;
        }
        if (fetching) return;
        fetching = true;
        // fetching has already been set to true when this early return is taken.
        if (sGetOaidFail) return;

        Context appContext = context.getApplicationContext();
        try {
            String manufacturer = Build.MANUFACTURER.toUpperCase();
            int vendorIndex = -1;
            // Switching on hashCode and then confirming with equals keeps a hash collision from
            // picking the wrong branch; a manufacturer that matches no case leaves vendorIndex at
            // -1.
            switch (manufacturer.hashCode()) {
                case -2053026509:
                    if (manufacturer.equals(StringDecoder.decode(""))) {
                        vendorIndex = 6;
                    }
                    break;
                case -1712043046:
                    if (manufacturer.equals(StringDecoder.decode(""))) {
                        vendorIndex = 10;
                    }
                    break;
                case -1706170181:
                    if (manufacturer.equals(StringDecoder.decode(""))) {
                        vendorIndex = 1;
                    }
                    break;
                case -1134767290:
                    if (manufacturer.equals(StringDecoder.decode(""))) {
                        vendorIndex = 2;
                    }
                    break;
                case -602397472:
                    if (manufacturer.equals(StringDecoder.decode(""))) {
                        vendorIndex = 4;
                    }
                    break;
                case 89163:
                    if (manufacturer.equals(StringDecoder.decode(""))) {
                        vendorIndex = 12;
                    }
                    break;
                case 2018896:
                    if (manufacturer.equals(StringDecoder.decode(""))) {
                        vendorIndex = 11;
                    }
                    break;
                case 2432928:
                    if (manufacturer.equals(StringDecoder.decode(""))) {
                        vendorIndex = 3;
                    }
                    break;
                case 2555124:
                    if (manufacturer.equals(StringDecoder.decode(""))) {
                        vendorIndex = 14;
                    }
                    break;
                case 2634924:
                    if (manufacturer.equals(StringDecoder.decode(""))) {
                        vendorIndex = 5;
                    }
                    break;
                case 73239724:
                    if (manufacturer.equals(StringDecoder.decode(""))) {
                        vendorIndex = 8;
                    }
                    break;
                case 74632627:
                    if (manufacturer.equals(StringDecoder.decode(""))) {
                        vendorIndex = 9;
                    }
                    break;
                case 630905871:
                    if (manufacturer.equals(StringDecoder.decode(""))) {
                        vendorIndex = 7;
                    }
                    break;
                case 976565563:
                    if (manufacturer.equals(StringDecoder.decode(""))) {
                        vendorIndex = 13;
                    }
                    break;
                case 2141820391:
                    if (manufacturer.equals(StringDecoder.decode(""))) {
                        vendorIndex = 0;
                    }
                    break;
                default:
                    break;
            }

            // Several indices share one fetcher (1 and 2, 3 and 4, 6 and 7, 12 to 14); -1 reaches
            // the default branch, so no query runs and the cache stays empty.
            switch (vendorIndex) {
                case 0:
                    oaid = (new PackageOaidFetcher(appContext)).getOAID();
                    break;
                case 1:
                case 2:
                    oaid = (new ReflectionOaidFetcher(appContext)).getOAID();
                    break;
                case 3:
                case 4:
                    oaid = (new SignedServiceOaidFetcher(appContext)).getOAID();
                    break;
                case 5:
                    oaid = (new ProviderOaidFetcher2(appContext)).getOAID();
                    break;
                case 6:
                case 7:
                    oaid = (new ClassOaidFetcher(appContext)).getOAID();
                    break;
                case 8:
                    oaid = (new ProviderOaidFetcher(appContext)).getOAID();
                    break;
                case 9:
                    oaid = (new BundleOaidFetcher(appContext)).getOAID();
                    break;
                case 10:
                    oaid = (new ComponentOaidFetcher(appContext)).getOAID();
                    break;
                case 11:
                    oaid = (new ActionOaidFetcher(appContext)).getOAID();
                    break;
                case 12:
                case 13:
                case 14:
                    oaid = (new ActionOaidFetcher2(appContext)).getOAID();
                    break;
                default:
                    break;
            }

            Logger.i(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(manufacturer).append(StringDecoder.decode("")).append(oaid).toString());
            // An empty result from an unknown manufacturer or a failed query marks the lookup as
            // failed for the rest of the process.
            if (TextUtils.isEmpty(oaid)) {
                sGetOaidFail = true;
            }
            // persistOaid ignores empty values, so a failed fetch never overwrites a value that is
            // already stored.
            persistOaid(oaid);
            fetching = false;
        } catch (Throwable t) {
            // Any throwable from a fetcher is only logged; printStackTraceOnly never rethrows,
            // even in debug builds.
            Logger.printStackTraceOnly(t);
        }
    }

    public static void requestOaid(Context context) {
        fetchOaid(context);
    }

    /**
     * Public path used by the helper callbacks; it has the same empty-value rule as persistOaid.
     */
    public static void savePersistedOaid(String str) {
        persistOaid(str);
    }

    private static void persistOaid(String str) {
        // Empty or null values are never written.
        if (!TextUtils.isEmpty(str)) {
            FileUtils.putString(StringDecoder.decode(""), StringDecoder.decode(""), str);
        }
    }
}
