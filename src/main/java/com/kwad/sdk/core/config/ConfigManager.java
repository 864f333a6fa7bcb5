/*
 * Serves SDK settings to the rest of the code through static getters. Most of them read one item
 * from SdkConfigs and either return it or turn it into a boolean by comparing it with 1, with 2 or
 * with zero. Reads routed through getConfigValue check the initialized flag first. Before
 * initialization they load just that item from local storage and queue initialize on ThreadPool,
 * which runs SdkConfigs.init, the ad config inits, ConfigRegistry.loadAll and getConfigData, then
 * raises the flag. Separately, configData holds an SdkConfigData parsed lazily from the saved
 * config JSON, which setConfigData can replace.
 */
package com.kwad.sdk.core.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.ksad.annotation.invoker.ForInvoker;
import com.kwad.components.ad.common.CommonAdConfig;
import com.kwad.components.ad.feed.config.FeedConfig;
import com.kwad.components.ad.fullscreen.config.FullScreenConfig;
import com.kwad.components.ad.interstitial.config.InterstitialConfig;
import com.kwad.components.ad.reward.config.RewardConfig;
import com.kwad.components.ad.splashscreen.config.SplashConfig;
import com.kwad.sdk.components.ComponentProvider;
import com.kwad.sdk.components.DevelopMangerComponents;
import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.ConfigItem;
import com.kwad.sdk.core.config.item.DoubleConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.kwad.sdk.core.config.item.JsonConfigItem;
import com.kwad.sdk.core.config.item.LongConfigItem;
import com.kwad.sdk.core.config.item.StringConfigItem;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.idc.model.IdcConfig;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.function.JsonFunction;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.FileUtils;
import com.kwad.sdk.utils.ThreadPool;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Holds only static state apart from INSTANCE, which exists for getAppConfigData. Both configData
 * and initialized are shared across threads, which is why one is volatile and the other an
 * AtomicBoolean.
 */
public class ConfigManager {
    /**
     * Null until getConfigData first runs or setConfigData stores a value. It is volatile so that
     * the unlocked null check in getConfigData sees an object fully built under the class lock.
     */
    private static volatile SdkConfigData configData;

    /**
     * 初始化状态
     * false：全部配置尚未加载，取值时先从本地加载单个配置项，并异步初始化。
     * true：全部配置已加载。
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Only an exact 1 counts as enabled; 0, 2 or a negative value all give false. The other
     * getters below that compare with 1 follow the same rule.
     */
    public static boolean isFeatureOneEnabled() {
        return SdkConfigs.intSetting43.getIntValue().intValue() == 1;
    }

    public static boolean isFeatureTwoEnabled() {
        return SdkConfigs.boolSetting13.getBooleanValue();
    }

    public static float getSampleRatio() {
        float sampleRatio = SdkConfigs.floatSetting01.getFloatValue();
        // The negated comparisons also reject NaN, since any comparison with NaN is false.
        // Example: 0.5 is returned as is, while 0, -0.2, 1.5 or NaN fall back to 0.3.
        if (!(sampleRatio > 0) || !(sampleRatio <= 1)) {
            return 0.3f;
        }
        return sampleRatio;
    }

    public static float getFeatureFloat() {
        return SdkConfigs.floatSetting02.getFloatValue();
    }

    public static boolean isFeatureThreeEnabled() {
        return SdkConfigs.boolSetting14.getBooleanValue();
    }

    /**
     * Any value above zero counts, so 1 and 5 both give true while 0 and negatives give false.
     */
    public static boolean hasPositiveQuota() {
        return SdkConfigs.intSetting45.getIntValue().intValue() > 0;
    }

    public static boolean isFeatureFourEnabled() {
        return SdkConfigs.intSetting46.getIntValue().intValue() == 1;
    }

    public static long getLongOptionA() {
        return SdkConfigs.longSetting03.getLongValue();
    }

    public static boolean isFeatureFiveEnabled() {
        // Delegates to the item's own isEnabled instead of comparing with 1 here, so what counts
        // as enabled is decided by that item.
        return SdkConfigs.intSetting48.isEnabled();
    }

    public static IdcConfig getNetworkIdcConfig() {
        return SdkConfigs.idcSetting.getValue();
    }

    public static int getIntOptionA() {
        return SdkConfigs.intSetting50.getIntValue();
    }

    public static long getLongOptionB() {
        return SdkConfigs.longSetting04.getLongValue();
    }

    public static int getIntOptionB() {
        return SdkConfigs.intSetting51.getIntValue();
    }

    /**
     * Exact float equality: 1.0 gives true, while 0.9999 or any other value gives false.
     */
    public static boolean isRatioOne() {
        return SdkConfigs.floatSetting04.getFloatValue() == 1;
    }

    public static boolean isFeatureSixEnabled() {
        return SdkConfigs.intSetting52.isEnabled();
    }

    public static boolean isFeatureSevenEnabled() {
        return SdkConfigs.intSetting54.isEnabled();
    }

    public static String getStringOptionA() {
        return SdkConfigs.stringSetting08.getValue();
    }

    public static String getStringOptionB() {
        return SdkConfigs.stringSetting09.getValue();
    }

    public static String getStringOptionC() {
        return SdkConfigs.stringSetting10.getValue();
    }

    public static int getIntOptionC() {
        return SdkConfigs.intSetting55.getIntValue();
    }

    public static boolean isFeatureEightEnabled() {
        return SdkConfigs.boolSetting23.getBooleanValue();
    }

    public static int getIntOptionD() {
        return SdkConfigs.intSetting57.getIntValue();
    }

    public static String getStringOptionD() {
        return SdkConfigs.stringSetting01.getValue();
    }

    public static String getStringOptionE() {
        return SdkConfigs.stringSetting02.getValue();
    }

    public static boolean isFeatureNineEnabled() {
        return SdkConfigs.intSetting06.getIntValue().intValue() == 1;
    }

    public static int getIntOptionE() {
        return SdkConfigs.intSetting07.getIntValue();
    }

    public static boolean isFeatureTenEnabled() {
        return SdkConfigs.intSetting08.getIntValue().intValue() == 1;
    }

    public static int getIntOptionF() {
        return SdkConfigs.intSetting20.getIntValue();
    }

    public static int getIntOptionG() {
        return SdkConfigs.intSetting21.getIntValue();
    }

    public static int getIntOptionH() {
        return SdkConfigs.intSetting22.getIntValue();
    }

    public static long getMinutesAsMillis() {
        // The cast to long comes before the multiplications, so they run in long arithmetic. As
        // int the product would wrap past about 35791 minutes. Example: 5 minutes gives 5 * 60 *
        // 1000 = 300000 ms.
        return (long) SdkConfigs.intSetting23.getIntValue() * 60 * 1000;
    }

    public static boolean isFeatureElevenEnabled() {
        return SdkConfigs.intSetting31.getIntValue().intValue() == 1;
    }

    public static boolean isFeatureTwelveEnabled() {
        return SdkConfigs.intSetting32.getIntValue().intValue() == 1;
    }

    public static int getIntOptionI() {
        return SdkConfigs.intSetting36.getIntValue();
    }

    public static boolean isFeatureThirteenEnabled() {
        return SdkConfigs.boolSetting06.getBooleanValue();
    }

    public static boolean isTypeAllowedR() {
        // Unlike most neighbouring getters, this goes through getBooleanConfig. Before
        // initialization it therefore loads this one item from local storage, queues full
        // initialization, and falls back to the item default when the value is null.
        return getBooleanConfig(SdkConfigs.boolSetting08);
    }

    public static boolean isFeatureFourteenDisabled() {
        // Inverted: returns true when the stored boolean is false.
        return !SdkConfigs.boolSetting10.getBooleanValue();
    }

    public static boolean isTypeAllowedS() {
        return getBooleanConfig(SdkConfigs.boolSetting09);
    }

    public static boolean isFeatureFifteenEnabled() {
        return SdkConfigs.intSetting37.getIntValue().intValue() == 1;
    }

    public static int getIntOptionJ() {
        return SdkConfigs.intSetting38.getIntValue();
    }

    public static boolean isFeatureSixteenEnabled() {
        return SdkConfigs.intSetting15.getIntValue().intValue() == 1;
    }

    public static boolean isFeatureSeventeenEnabled() {
        return SdkConfigs.intSetting16.getIntValue().intValue() == 1;
    }

    public static boolean isFeatureEighteenEnabled() {
        return SdkConfigs.boolSetting01.getBooleanValue();
    }

    public static boolean isFeatureNineteenEnabled() {
        return SdkConfigs.intSetting47.getIntValue().intValue() == 1;
    }

    public static int getIntOptionK() {
        return SdkConfigs.intSetting17.getIntValue();
    }

    public static int getIntOptionL() {
        return SdkConfigs.intSetting42.getIntValue();
    }

    public static int getIntOptionM() {
        return SdkConfigs.intSetting41.getIntValue();
    }

    public static boolean isFlagSet(long optionValue) {
        // Bitwise test: true when optionValue shares at least one set bit with the configured
        // mask. Example: optionValue 4 (binary 100) with mask 6 (110) gives 4, so true; with mask
        // 3 (011) it gives 0, so false.
        return (optionValue & SdkConfigs.longSetting01.getLongValue()) != 0L;
    }

    /**
     * 返回解析后的SDK配置数据。
     */
    @NonNull
    public static SdkConfigData getConfigData() {
        // Double-checked locking. The outer check skips the lock once configData is set, and the
        // inner check stops two threads that both saw null from parsing twice. An empty file or a
        // JSON parse error still stores a default-constructed SdkConfigData, so later calls reuse
        // it instead of rereading the file.
        if (configData == null) {
            synchronized (ConfigManager.class) {
                if (configData == null) {
                    SdkConfigData data = new SdkConfigData();
                    String configStr = FileUtils.loadSdkConfigJson(ServiceProvider.getAppContext());
                    if (!TextUtils.isEmpty(configStr)) {
                        try {
                            JSONObject jsonObject = new JSONObject(configStr);
                            data.parseJson(jsonObject);
                        } catch (Exception e) {
                            Logger.printStackTrace(e);
                        }
                    } else {
                        Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                    // Assigned only after parsing finishes, so readers on the unlocked path see
                    // either null or the finished object.
                    configData = data;
                }
            }
        }
        return configData;
    }

    public static void setConfigData(@NonNull SdkConfigData newConfigData) {
        // Takes the same class lock as getConfigData. A replacement made while a parse is in
        // progress therefore waits for the parse to finish and then wins, rather than being
        // overwritten by the parsed result.
        synchronized (ConfigManager.class) {
            configData = newConfigData;
        }
    }

    /**
     * 配置数据中的IDC阈值，配置数据未加载时返回默认值。
     */
    public static int getGoodIdcThresholdMs() {
        // Reads the field directly instead of calling getConfigData, so it never triggers file
        // loading. Until initialize or setConfigData fills configData, it returns 200.
        if (configData != null) {
            return configData.goodIdcThresholdMs;
        }
        return 200;
    }

    public static int getIntSettingValue() {
        return SdkConfigs.intSetting49.getIntValue();
    }

    public static double getDoubleOptionA() {
        // The float is widened to double, so 0.1f comes back as about 0.10000000149 rather than
        // 0.1.
        return SdkConfigs.floatSetting03.getFloatValue();
    }

    public static boolean isFeatureTwentyFourEnabled() {
        return SdkConfigs.intSetting27.getIntValue().intValue() == 1;
    }

    public static boolean isFeatureTwentyThreeEnabled() {
        return SdkConfigs.intSetting28.getIntValue().intValue() == 1;
    }

    public static boolean isFeatureTwentyTwoEnabled() {
        return SdkConfigs.intSetting29.getIntValue().intValue() == 1;
    }

    public static boolean isFeatureTwentyOneEnabled() {
        return SdkConfigs.boolSetting21.getBooleanValue();
    }

    public static boolean isFeatureTwentyEnabled() {
        return SdkConfigs.boolSetting16.getBooleanValue();
    }

    public static boolean isDevelopModeEnabled() {
        ComponentProvider.get(DevelopMangerComponents.class);
        return SdkConfigs.intSetting05.getIntValue().intValue() == 1;
    }

    public static String getLogObiwanData() {
        return SdkConfigs.objectSetting02.getValue();
    }

    public static boolean isFeatureTwentySevenEnabled() {
        return SdkConfigs.boolSetting19.getBooleanValue();
    }

    public static boolean isFeatureTwentyEightEnabled() {
        return SdkConfigs.boolSetting20.getBooleanValue();
    }

    public static boolean isFeatureTwentyFiveEnabled() {
        return SdkConfigs.intSetting39.getIntValue().intValue() == 1;
    }

    public static boolean isFeatureTwentySixEnabled() {
        return SdkConfigs.intSetting40.getIntValue().intValue() == 1;
    }

    @NonNull
    public static List<String> getTKPreloadMemCacheTemplates() {
        return SdkConfigs.listSetting04.getStringList();
    }

    public static boolean isDisabled() {
        // Returns false regardless of any configuration value.
        return false;
    }

    public static String getImei() {
        return SdkConfigs.deviceIdSetting.getImei();
    }

    public static String getOaid() {
        return SdkConfigs.deviceIdSetting.getOaid();
    }

    public static List<String> getStringListA() {
        return SdkConfigs.listSetting01.getStringList();
    }

    public static List<String> getStringListB() {
        return SdkConfigs.listSetting03.getStringList();
    }

    public static String getStringOptionF() {
        return SdkConfigs.objectSetting01.getValue();
    }

    public static boolean isFeatureThirtyOneEnabled() {
        return SdkConfigs.intSetting59.isEnabled();
    }

    public static boolean isFeatureThirtyEnabled() {
        return SdkConfigs.boolSetting28.getBooleanValue();
    }

    @Deprecated
    public static int getIntOptionP() {
        return SdkConfigs.intSetting18.getIntValue();
    }

    @NonNull
    public static List<String> getStringListC() {
        return SdkConfigs.listSetting02.getStringList();
    }

    public static int getIntOptionV() {
        return SdkConfigs.intSetting53.getIntValue();
    }

    public static boolean isInitialized() {
        return initialized.get();
    }

    public static int getIntOptionN() {
        return SdkConfigs.intSetting01.getIntValue();
    }

    public static boolean isFeatureTwentyNineEnabled() {
        return SdkConfigs.boolSetting22.getBooleanValue();
    }

    public static String getUserAgent() {
        return SdkConfigs.stringSetting07.getValue();
    }

    public static boolean isFeatureThirtyTwoEnabled() {
        return SdkConfigs.intSetting09.getIntValue() == 1;
    }

    public static int getIntOptionQ() {
        return SdkConfigs.intSetting10.getIntValue();
    }

    public static int getIntOptionR() {
        return SdkConfigs.intSetting11.getIntValue();
    }

    public static boolean hasPositiveIntOptionS() {
        // Any value above zero counts as set.
        return SdkConfigs.intSetting13.getIntValue() > 0;
    }

    /**
     * Reads the same item as getIntOptionR, so this is true only when that getter returns 2.
     */
    public static boolean isIntOptionRTwo() {
        return SdkConfigs.intSetting11.getIntValue() == 2;
    }

    public static int getIntOptionT() {
        return SdkConfigs.intSetting12.getIntValue();
    }

    public static boolean hasPositiveIntOptionU() {
        // This and the next two methods give three views of intSetting14: above zero, exactly 2,
        // and the raw value. A value of 2 makes both boolean checks true, while 1 makes only this
        // one true.
        return SdkConfigs.intSetting14.getIntValue() > 0;
    }

    public static boolean isIntOptionUTwo() {
        return SdkConfigs.intSetting14.getIntValue() == 2;
    }

    public static int getIntOptionU() {
        return SdkConfigs.intSetting14.getIntValue();
    }

    @ForInvoker(methodId = "initConfigList")
    private static void initConfigList() {
        // Runs inside initialize after SdkConfigs.init and before ConfigRegistry.loadAll, so
        // whatever these six init calls set up is in place when loadAll reads stored values.
        CommonAdConfig.init();
        FeedConfig.init();
        FullScreenConfig.init();
        InterstitialConfig.init();
        RewardConfig.init();
        SplashConfig.init();
    }

    /**
     * 加载所有参数，初始化config对象 (子线程)
     */
    @WorkerThread
    public static synchronized void initialize(Context context) {
        // The method is synchronized, so when several early reads queue initialize, the calls run
        // one after another. Every call after the first successful one returns here.
        if (initialized.get()) {
            // 如果已经加载成功，则不重复加载。
            return;
        }
        Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
        // Order matters: items are set up first, then loaded from storage, then configData is
        // parsed. Only then is the flag raised, so getConfigValue keeps using its per-item load
        // path until everything is ready.
        SdkConfigs.init();
        initConfigList();
        ConfigRegistry.loadAll(context);
        getConfigData();
        // Set last, so if any step above throws, the flag stays false and the next uninitialized
        // read queues another attempt.
        initialized.set(true);
    }

    // 获取int配置类型
    public static int getIntConfig(IntConfigItem configItem) {
        // Falls back to the item default when getConfigValue still yields null; the typed getters
        // below follow the same pattern for their own types.
        Integer value = getConfigValue(configItem);
        return value != null ? value : configItem.getDefaultValue();
    }

    // 获取long配置类型
    public static long getLongConfig(LongConfigItem configItem) {
        Long value = getConfigValue(configItem);
        return value != null ? value : configItem.getDefaultValue();
    }

    // 获取大于0 为true
    public static boolean hasPositiveIntConfig(IntConfigItem configItem) {
        // Example: a stored 3 gives true, a stored 0 or -1 gives false; with no stored value, the
        // default is tested the same way.
        Integer value = getConfigValue(configItem);
        if (value != null) {
            return value > 0;
        }
        return configItem.getDefaultValue() > 0;
    }

    // 获取double配置类型
    public static double getDoubleConfig(DoubleConfigItem configItem) {
        Double value = getConfigValue(configItem);
        return (value != null) ? value : configItem.getDefaultValue();
    }

    // 获取boolean配置类型
    public static boolean getBooleanConfig(BooleanConfigItem configItem) {
        Boolean value = getConfigValue(configItem);
        return (value != null) ? value : configItem.getDefaultValue();
    }

    // 获取JSONObject配置类型
    public static JSONObject getJsonConfig(JsonConfigItem configItem) {
        JSONObject value = getConfigValue(configItem);
        return (value != null) ? value : configItem.getDefaultValue();
    }

    // 获取String配置类型
    public static String getStringConfig(StringConfigItem configItem) {
        String value = getConfigValue(configItem);
        return (value != null) ? value : configItem.getDefaultValue();
    }

    // 获取指定类型配置
    public static <T> T getConfigValue(@NonNull ConfigItem<T> configItem) {
        // Each read made before initialization queues its own task, so a burst of early reads can
        // queue several; the flag check in initialize makes the extra ones return at once. The
        // single-item load lets this read return a stored value without waiting for the full
        // background load.
        if (!isInitialized()) {
            Context appContext = ServiceProvider.getAppContext();
            // 未初始化时先从本地加载该配置项
            ConfigRegistry.loadItemFrom(appContext, configItem);
            // 异步初始化全部配置
            ThreadPool.execute(new AsyncTask2() {
                @Override
                public final void doTask() {
                    ConfigManager.initialize(appContext);
                }
            });
        }
        // After initialization this is the only step taken; a null value falls back to the item
        // default.
        T obj = configItem.getValue();
        return (obj != null) ? obj : configItem.getDefaultValue();
    }


    /**
     * Needed only to call the instance method getAppConfigData; every other member is static.
     */
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    // The part of the saved app config that the function picks, else the default.
    @SuppressWarnings("unchecked")
    public <T> T getAppConfigData(T defaultValue, JsonFunction function) {
        // Reads the saved JSON again on every call rather than using configData, so the result
        // reflects the file, not any SdkConfigData set through setConfigData.
        String configStr = FileUtils.loadSdkConfigJson(ServiceProvider.getAppContext());
        if (TextUtils.isEmpty(configStr)) {
            return defaultValue;
        }
        try {
            // The cast is unchecked because of erasure, so a wrong type from the function is not
            // caught here but where the caller uses the value. A null result, an empty file, or
            // any exception from parsing or from the function all yield defaultValue.
            T value = (T) function.apply(new JSONObject(configStr));
            return value != null ? value : defaultValue;
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
            return defaultValue;
        }
    }

    public static int getPreloadSizeKb() {
        // This and the following three getters return their SdkConfigs item as stored, with no
        // conversion.
        return SdkConfigs.preloadSizeKb.getIntValue();
    }

    public static int getVideoCacheMode() {
        return SdkConfigs.videoCacheMode.getIntValue();
    }

    public static boolean isHybridLoadEnabled() {
        return SdkConfigs.hybridLoad.getBooleanValue();
    }

    public static Iterable<String> getTrustedHosts() {
        // Exposed as Iterable, so callers can loop over the hosts but get no list operations such
        // as size or get.
        return SdkConfigs.trustedHosts.getStringList();
    }
}
