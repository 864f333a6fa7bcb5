package com.elrivel.lithe.settings;

import android.text.TextUtils;

import com.pelvivel.superpower.app.SuperPowerApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigs {
    public static SceneConfigMap configMap = new SceneConfigMap();


    public static class ConfigItem{
        public int zCount;
        public int hitCount;
        public long backTime;
        public int kind;
        public int grade;
        public int appCount;
        public int unitCount;
        public boolean fallbackFlag;
        public int overrideLevel;
        public long idleTime;
        public float widthScale;
        public boolean lazyFlag;
        public float scale;
        public boolean sendFlag;
        public int offsetLevel;
        public int sLevel;
        public int uLevel1;
        public int yCount;
        public int adCap;
        public int uLevel2;
        public boolean nativeFlag;
        public int waitWeight;
        public int adLimit;
        public int limit;
        public long fullscreenTime;
        public int tier;
        public int exposeLimit;
        public boolean fullFlag;
        public String pushName;
        public long hourWindow;
        public String receiveName;
        public String gradeName;
        public int gCount;
        public boolean aggreFlag;
        public int sceneCount;
        public int eventLevel;
        public int tLevel;
        public boolean bannerFlag;
        public int bucket;
        public long windowStart;
        public String hitName;
        public int lockCount;
        public int normalLevel;
        public String kindName;
        public int volumeLimit;
        public int cooldownCount;
        public int barrageCap;
        public int xCount;
        public boolean autoFlag;
        public boolean bigViewFlag;
        public String cooldownName;
        public int cooldown;
        public String sendName;
        public int unitLevel;
        public long bucketWindow;
        public String fallbackName;
        public boolean jumpFlag;
        public long timeoutMillis;
        public boolean smallViewFlag;
        public long hourCap;
        public int kLevel;
        public String queryName;
        public int xLimit;
        public boolean fastFlag;
        public int yRank;
        public boolean pushFlag;
        public String bucketName;
        public boolean vFlag;
        public String dataName;
        public boolean silentFlag;
        public String titleWord;
        public boolean lockFlag;
        public String footerText;
        public int delayCount;
        public int iCount;
        public int rankLevel;
        public int pageSize;
        public double ratio;
        public int upperLimit;
        public float xScale;
        public int yLevel1;
        public float weight;
        public int rLimit;
        public int rank;
        public int eventCount;
        public long gap;
        public int jitter;
        public boolean mandatoryFlag;
        public int normalCap;
        public int overflowLevel;
        public int qualityLevel;
        public boolean interstitialFlag;
        public String labelA;
        public String labelB;
        public String labelC;
        public long zIndex;
        public boolean splashFlag;
        public long afterTime;
        public long coolTime;
        public String delayName;
        public long endTime;
        public long finishTime;
        public long gapTime;
        public long keyTime;
        public String logName;
        public boolean mutedFlag;
        public boolean notifyFlag;
        public long openTime;
        public boolean popupFlag;
        public boolean resumeFlag;
        public long startTime;
        public long uploadTime;
        public boolean autoPlayFlag;
        public boolean keepFlag;
        public boolean markFlag;
        public int nCount;
        public int oCount;
        public int pCount;
        public int qCount;
        public int rCount;
        public int sCount;
        public int tCount;
        public int uCount;
        public int vCount;
        public int wCount;
        public boolean yReady;
        public int zLevel;
        public int aLevel;
        public int bLevel;
        public int cLevel;
        public int dLevel;
        public int eLevel;
        public int fLevel;
        public int gLevel;
        public int hLevel;
        public int iLevel;
        public boolean jReady;
        public int keepAliveCount;
        public boolean lReady;
        public int mLevel;
        public int nLevel;
        public int oLevel;
        public int pLevel;
        public int qLevel;
        public int rLevel;
        public boolean sReady;
        public int tLevel1;
        public int uLevel;
        public int vLevel;
        public int wLevel;
        public int xLevel;
        public int yLevel;
        public boolean zReady;
        public boolean aReady;
        public int bCount;
        public int cCount;
        public int dCount;
        public int eCount;
        public int fCount;
        public String headerName;
        public String footerName;
        public ValueSupplier<Boolean> condition;
        /** Whether large withdrawals (the ad box's withdraw mode) are offered. */
        public boolean largeWithdrawEnabled;

        public void setRetryCount(int count){

        }

        public void setPreCondition(ValueSupplier<Boolean> condition){

        }

        public void setPostCondition(ValueSupplier<Boolean> condition){

        }

        public ConfigItem(ValueSupplier<Boolean> condition) {
            PresetCondition notification = PresetCondition.NOTIFICATION;
            gap = 1893427200000L;
            jitter = 60;
            mandatoryFlag = true;
            normalCap = 100;
            overflowLevel = 99;
            PresetCondition systemEvent = PresetCondition.SYSTEM_EVENT;
            qualityLevel = 1;
            StringDecoder.decode("");
            StringDecoder.decode("");
            interstitialFlag = true;
            StringDecoder.decode("");
            labelA = StringDecoder.decode("");
            labelB = StringDecoder.decode("");
            labelC = StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            zIndex = 15L;
            splashFlag = true;
            afterTime = 3L;
            coolTime = 10L;
            delayName = StringDecoder.decode("");
            endTime = 100L;
            finishTime = 100L;
            gapTime = 5L;
            keyTime = 2L;
            logName = StringDecoder.decode("");
            mutedFlag = false;
            notifyFlag = true;
            openTime = 7L;
            popupFlag = true;
            resumeFlag = false;
            startTime = 5L;
            uploadTime = 5L;
            StringDecoder.decode("");
            autoPlayFlag = false;
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            StringDecoder.decode("");
            keepFlag = true;
            markFlag = true;
            nCount = 100;
            oCount = 300;
            pCount = 600;
            qCount = 3;
            rCount = 3;
            sCount = 3;
            tCount = 3;
            uCount = 3;
            vCount = 40;
            wCount = 1;
            yReady = false;
            zLevel = 2;
            aLevel = 3;
            bLevel = 2;
            cLevel = 5;
            dLevel = 300;
            eLevel = 4;
            fLevel = 600;
            gLevel = 3;
            hLevel = 30;
            iLevel = 10;
            jReady = false;
            keepAliveCount = 3;
            lReady = true;
            mLevel = 5;
            nLevel = 2;
            oLevel = 2;
            pLevel = 5;
            qLevel = 2;
            rLevel = 5;
            sReady = true;
            tLevel1 = 3;
            uLevel = 2;
            vLevel = 5;
            wLevel = 2;
            xLevel = 5;
            yLevel = 60;
            zReady = true;
            aReady = false;
            bCount = 30;
            cCount = 5;
            dCount = 2;
            eCount = 3;
            fCount = 0;
            headerName = StringDecoder.decode("");
            footerName = StringDecoder.decode("");
            this.condition = condition;
        }

        public boolean checkCondition() {

            return condition.call();
        }

        public void setCondition(ValueSupplier<Boolean> condition) {
            this.condition = condition;
        }



    }

    public static ConfigItem getConfig(AdScenes.Scene scene) {

        // Triggers a refresh once the stored timestamp is at least 12 hours old
        if (!AppSettings.hasLocalConfig() && TextUtils.isEmpty(AccountManager.getUserId()) && !AppSettings.isConfigPending()) {
            long openTime = AppSettings.getLastConfigTime();
            long duration = System.currentTimeMillis() - openTime;
            if (openTime != 0L && duration / (60 * 60 * 1000) >= 12) {
                AppSettings.resetConfigTime();
                ConfigRequester.refresh();
            }
        }

        return configMap.get(scene);
    }

    public static void setReportLevel(int level) {
        AppSettings.setReportLevel(level);
    }

    public static void putConfig(AdScenes.Scene scene, ConfigItem config) {
        configMap.put(scene, config);

        String id = StringDecoder.decode("");
        String key = StringDecoder.decode("");
        EventTracker.track(id, key, "" + scene.name());
    }

    public static void setMode(int mode) {
        AppSettings.setMode(mode);
    }

    public static void initConfigs() {

        ValueSupplier<Boolean> cond1 = () -> !SuperPowerApplication.isToolMode();

        ConfigItem config01 = new ConfigItem(() -> false);
        config01.setPreCondition(cond1);
        config01.setRetryCount(1);
        configMap.put(AdScenes.Scene.UNLOCK_NEWS, config01);

        ConfigItem config02 = new ConfigItem(cond1);
        configMap.put(AdScenes.Scene.HIGH_RISK, config02);

        ConfigItem config03 = new ConfigItem(cond1);
        configMap.put(AdScenes.Scene.SEVEN_RISK, config03);

        ConfigItem config04 = new ConfigItem(cond1);
        config04.setPreCondition(cond1);
        configMap.put(AdScenes.Scene.LOCK_SAVER_RISK, config04);

        ConfigItem config05 = new ConfigItem(cond1);
        StringDecoder.decode("");
        configMap.put(AdScenes.Scene.SPLASH_RISK, config05);

        ConfigItem config06 = new ConfigItem(cond1);
        config06.setPreCondition(cond1);
        configMap.put(AdScenes.Scene.RECHARGE_SCREEN_SAVER, config06);

        ConfigItem config07 = new ConfigItem(cond1);
        ConfigItem config08 = new ConfigItem(cond1);
        ConfigItem config09 = new ConfigItem(cond1);
        ConfigItem config10 = new ConfigItem(cond1);
        ConfigItem config11 = new ConfigItem(cond1);
        ConfigItem config12 = new ConfigItem(cond1);

        ConfigItem configAbNative = new ConfigItem(cond1);
        configMap.put(AdScenes.Scene.AB_NATIVE, configAbNative);

        ConfigItem configPackAddNative = new ConfigItem(cond1);
        configMap.put(AdScenes.Scene.PACK_ADD_NATIVE, configPackAddNative);

        ConfigItem configPackDelNative = new ConfigItem(cond1);
        configMap.put(AdScenes.Scene.PACK_DEL_NATIVE, configPackDelNative);

        ConfigItem configWifiNative = new ConfigItem(cond1);
        configWifiNative.setPreCondition(PresetCondition.SYSTEM_EVENT);
        configWifiNative.setCondition(PresetCondition.SYSTEM_EVENT);
        configMap.put(AdScenes.Scene.WIFI_NATIVE, configWifiNative);

        ConfigItem configLowBattery = new ConfigItem(cond1);
        configMap.put(AdScenes.Scene.LOW_BATTERY, configLowBattery);


        ConfigItem configCoolDown = new ConfigItem(cond1);
        configMap.put(AdScenes.Scene.LOW_BATTERY_FAST, configCoolDown);

        ConfigItem configMemory = new ConfigItem(cond1);
        configMap.put(AdScenes.Scene.MEMORY_TOO_MUCH, configMemory);

        ConfigItem configStorageGrowth = new ConfigItem(cond1);
        configMap.put(AdScenes.Scene.STORAGE_GROWTH_FAST, configStorageGrowth);

        ConfigItem configAppExit = new ConfigItem(cond1);
        configAppExit.setPreCondition(PresetCondition.SYSTEM_EVENT);
        configAppExit.setCondition(PresetCondition.SYSTEM_EVENT);
        configMap.put(AdScenes.Scene.APP_EXIT, configAppExit);

        ConfigItem config14 = new ConfigItem(cond1);
        configMap.put(AdScenes.Scene.UNLOCK_BOOT_APP, config14);

        ConfigItem config15 = new ConfigItem(() -> false);
        configMap.put(AdScenes.Scene.CONNECT_MOBILE_NETWORK, config15);

        ConfigItem config16 = new ConfigItem(cond1);
        configMap.put(AdScenes.Scene.HIGHPRICE_UNLOCK_CLEAN, config16);

        ConfigItem config17 = new ConfigItem(cond1);
        configMap.put(AdScenes.Scene.EMPTY_SCENE, config17);

        ConfigItem config18 = new ConfigItem(cond1);
        configMap.put(AdScenes.Scene.PAGE_RETRY_START_RISK, config18);

        ConfigItem config18Extra = new ConfigItem(cond1);

        ConfigItem config19 = new ConfigItem(PresetCondition.SYSTEM_EVENT);
        configMap.put(AdScenes.Scene.MINI_RENDERED_LEVEL, config19);

        ConfigItem config20 = new ConfigItem(cond1);
        configMap.put(AdScenes.Scene.RECHARGE_PROTECT, config20);



        ConfigItem config21 = new ConfigItem(PresetCondition.SYSTEM_EVENT);
        config21.interstitialFlag = true;
        configMap.put(AdScenes.Scene.SZLM_SDK_CONTROLL, config21);

        ConfigItem config22 = new ConfigItem(PresetCondition.SYSTEM_EVENT);
        configMap.put(AdScenes.Scene.INSTALL_APP, config22);

        ConfigItem config23 = new ConfigItem(PresetCondition.SYSTEM_EVENT);
        StringDecoder.decode("");
        StringDecoder.decode("");
        configMap.put(AdScenes.Scene.AD_TOUCH_LEVEL, config23);

        ConfigItem config24 = new ConfigItem(cond1);
        configMap.put(AdScenes.Scene.HOME_BACK, config24);

        ConfigItem config25 = new ConfigItem(cond1);

        configMap.put(AdScenes.Scene.IBU_IMMEDIATE_SHOW_AD, config25);

        ConfigItem config26 = new ConfigItem(cond1);
        config26.setPreCondition(PresetCondition.NOTIFICATION);
        configMap.put(AdScenes.Scene.NOTIFY_NEW_USER, config26);

        ConfigItem config27 = new ConfigItem(cond1);
        config27.setPreCondition(PresetCondition.NOTIFICATION);
        configMap.put(AdScenes.Scene.NOTIFY_CHECK_IN, config27);

        ConfigItem config28 = new ConfigItem(cond1);
        config28.setPreCondition(PresetCondition.NOTIFICATION);
        configMap.put(AdScenes.Scene.NOTIFY_WECHAT_PKG, config28);

        ConfigItem config29 = new ConfigItem(cond1);
        config29.setPreCondition(PresetCondition.NOTIFICATION);
        configMap.put(AdScenes.Scene.NOTIFY_WITHDRAW, config29);

        ConfigItem config30 = new ConfigItem(cond1);
        config30.setPreCondition(PresetCondition.NOTIFICATION);
        configMap.put(AdScenes.Scene.NOTIFY_PKG_RAIN, config30);

        ConfigItem config31 = new ConfigItem(cond1);
        config31.setPreCondition(PresetCondition.NOTIFICATION);
        configMap.put(AdScenes.Scene.NOTIFY_PKG_SHARK, config31);

        ConfigItem config32 = new ConfigItem(cond1);
        config32.splashFlag = true;
        config32.afterTime = 3;
        config32.endTime = 100;
        config32.finishTime = 100;
        config32.gapTime = 5;
        config32.keyTime = 2;

        config32.logName = StringDecoder.decode("");
        config32.mutedFlag = false;

        config32.resumeFlag = false;

        config32.startTime = 5;

        configMap.put(AdScenes.Scene.RED_PKG_RISK, config32);

        ConfigItem config33 = new ConfigItem(cond1);
        config33.nCount = 100;
        config33.oCount = 300;
        config33.pCount = 600;

        configMap.put(AdScenes.Scene.CHAONENG_CONFIG, config33);

        JSONObject localConfig = new JSONObject();
        try {
            localConfig.put(StringDecoder.decode(""), config03.checkCondition());
            localConfig.put(StringDecoder.decode(""), config03.gap);
            localConfig.put(StringDecoder.decode(""), config03.jitter);
            localConfig.put(StringDecoder.decode(""), config03.mandatoryFlag);
            localConfig.put(StringDecoder.decode(""), config03.normalCap);
            localConfig.put(StringDecoder.decode(""), config03.overflowLevel);
            localConfig.put(StringDecoder.decode(""), config03.qualityLevel);
            localConfig.put(StringDecoder.decode(""), config03.labelA);
            localConfig.put(StringDecoder.decode(""), config03.labelB);
            localConfig.put(StringDecoder.decode(""), config03.labelC);
        } catch (JSONException e) {

        }


        ConfigItem config34 = new ConfigItem(PresetCondition.NOTIFICATION);
        configMap.put(AdScenes.Scene.CONCEAL_RISK, config34);


        ConfigItem config35 = new ConfigItem(PresetCondition.NOTIFICATION);
        configMap.put(AdScenes.Scene.GAH_START_DIR, config35);

        AppSettings.loadStoredConfigs();
        AppSettings.applyStoredConfigs();
    }


}
