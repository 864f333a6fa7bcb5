/*
 * Shared entry point for device and app information strings that forwards each InfoProvider call
 * to a delegate registered through setDelegate. The delegate is a static field shared by all
 * callers. Each getter reads it once into a local before the null check, so the check and the
 * forwarded call use the same reference even if setDelegate runs in between. Without a delegate,
 * every getter returns the same fallback JSON from toJsonSummary, with success false, empty info
 * and error code 2.
 */
package com.kwad.sdk.info;

import static com.elrivel.lithe.settings.StringLookup.lookup;

import java.util.HashMap;

import org.json.JSONObject;

public class DeviceInfoHolder implements InfoProvider {

    /**
     * Created lazily by getInstance; the class has no per-instance fields, so the instance only
     * serves as an InfoProvider handle.
     */
    private static volatile DeviceInfoHolder instance = null;

    /**
     * Can be replaced at any time, including with null, which sends every getter back to the
     * fallback result.
     */
    private static InfoProviderDelegate delegate;
    private DeviceInfoHolder() {
    }

    public static DeviceInfoHolder getInstance() {
        // Both checks run while the class lock is held, so at most one instance is created, and
        // every call takes the lock.
        synchronized (DeviceInfoHolder.class) {
            if (instance == null) {
                synchronized (DeviceInfoHolder.class) {
                    if (instance == null) {
                        instance = new DeviceInfoHolder();
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Builds a three-entry JSON object under looked-up keys, with the success flag and error code
     * stored as strings and info stored as given. For example, (false, "", 2) yields the string
     * values "false" and "2" and an empty info value.
     */
    public static String toJsonSummary(boolean success, Object info, int errorCode) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(lookup(""), String.valueOf(success));
        data.put(lookup(""), info);
        data.put(lookup(""), String.valueOf(errorCode));
        JSONObject json = new JSONObject(data);
        return json.toString();
    }

    // 未设置代理时返回的默认结果
    private static String getFallbackValue() {
        // Rebuilt on every call rather than cached; error code 2 with success false is produced
        // here only for the missing-delegate case.
        return toJsonSummary(false, "", 2);
    }

    public static void setDelegate(InfoProviderDelegate delegateProvider) {
        delegate = delegateProvider;
    }

    @Override
    public final String getImei() {
        InfoProvider provider = delegate;
        if (provider != null) {
            // Whatever the delegate returns, including null, is passed through unchanged; only a
            // missing delegate produces the fallback JSON.
            return provider.getImei();
        }
        return getFallbackValue();
    }

    @Override
    public final String getMacAddress() {
        InfoProvider provider = delegate;
        if (provider != null) {
            return provider.getMacAddress();
        }
        return getFallbackValue();
    }

    @Override
    public final String getAndroidId() {
        InfoProvider provider = delegate;
        if (provider != null) {
            return provider.getAndroidId();
        }
        return getFallbackValue();
    }

    @Override
    public final String getOsVersion() {
        InfoProvider provider = delegate;
        if (provider != null) {
            return provider.getOsVersion();
        }
        return getFallbackValue();
    }

    @Override
    public final String getBrand() {
        InfoProvider provider = delegate;
        if (provider != null) {
            return provider.getBrand();
        }
        return getFallbackValue();
    }

    @Override
    public final String getModel() {
        InfoProvider provider = delegate;
        if (provider != null) {
            return provider.getModel();
        }
        return getFallbackValue();
    }

    @Override
    public final String getScreenSize() {
        InfoProvider provider = delegate;
        if (provider != null) {
            return provider.getScreenSize();
        }
        return getFallbackValue();
    }

    @Override
    public final String getNetworkType() {
        InfoProvider provider = delegate;
        if (provider != null) {
            return provider.getNetworkType();
        }
        return getFallbackValue();
    }

    @Override
    public final String getCpuAbi() {
        InfoProvider provider = delegate;
        if (provider != null) {
            return provider.getCpuAbi();
        }
        return getFallbackValue();
    }

    @Override
    public final String getRomVersion() {
        InfoProvider provider = delegate;
        if (provider != null) {
            return provider.getRomVersion();
        }
        return getFallbackValue();
    }

    @Override
    public final String getKernelVersion() {
        InfoProvider provider = delegate;
        if (provider != null) {
            return provider.getKernelVersion();
        }
        return getFallbackValue();
    }

    @Override
    public final String getAppVersion() {
        InfoProvider provider = delegate;
        if (provider != null) {
            return provider.getAppVersion();
        }
        return getFallbackValue();
    }

    @Override
    public final String getAppId() {
        InfoProvider provider = delegate;
        if (provider != null) {
            return provider.getAppId();
        }
        return getFallbackValue();
    }

    @Override
    public final String getDeviceId() {
        InfoProvider provider = delegate;
        if (provider != null) {
            return provider.getDeviceId();
        }
        return getFallbackValue();
    }

    @Override
    public final String getIccId() {
        InfoProvider provider = delegate;
        if (provider != null) {
            return provider.getIccId();
        }
        return getFallbackValue();
    }

    @Override
    public final String getIp() {
        InfoProvider provider = delegate;
        if (provider != null) {
            return provider.getIp();
        }
        return getFallbackValue();
    }

    @Override
    public final String getLocation() {
        InfoProvider provider = delegate;
        if (provider != null) {
            return provider.getLocation();
        }
        return getFallbackValue();
    }

    @Override
    public final String getOaid() {
        InfoProvider provider = delegate;
        if (provider != null) {
            return provider.getOaid();
        }
        return getFallbackValue();
    }

    @Override
    public final String getSdkVersion() {
        InfoProvider provider = delegate;
        if (provider != null) {
            // Like the other getters, this returns the error JSON, not a version string, when no
            // delegate has been set.
            return provider.getSdkVersion();
        }
        return getFallbackValue();
    }
}
