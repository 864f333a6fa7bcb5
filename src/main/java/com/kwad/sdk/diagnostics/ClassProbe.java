/*
 * Reads a remote probe configuration and, when it is enabled, reflectively loads a named class,
 * calls its factory and two getters, and reports the version data as a sampled log event. probe
 * does this on the calling thread, while scheduleProbe hands it to the shared thread pool.
 */
package com.kwad.sdk.diagnostics;

import androidx.annotation.Nullable;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.CommercialEvent;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.params.CommercialBase;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.function.JsonFunction;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.ContextInjector;
import com.kwad.sdk.utils.ThreadPool;
import com.kwai.adclient.kscommerciallogger.model.LogType;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public class ClassProbe {
    @KsJson
    public static class ProbeConfig extends CommercialBase {
        /**
         * Only the value 1 turns probing on; 0 or any other value skips it.
         */
        public int enabled;
        public String className;
        public String availabilityCheck;
        public String factoryMethodName;
        public String sdkVersionMethod;
        public String buildNoMethodName;
    }

    @KsJson
    public static class ProbeResult extends CommercialBase {
        /**
         * 1 when the class named by availabilityCheck exists, otherwise 0.
         */
        public int available;
        public String sdkVersion;
        public String buildNo;
    }

    public static void probe() {
        scheduleProbeInternal();
    }

    public static void scheduleProbe() {
        ThreadPool.execute(new AsyncTask2() {
            @Override
            public final void doTask() {
                ClassProbe.probe();
            }
        });
    }

    private static void scheduleProbeInternal() {
        // Picks one named child object out of the app config; a missing child yields null and ends
        // the probe.
        JSONObject jsonObj = ConfigManager.getInstance().getAppConfigData(null, new JsonFunction() {
            private static JSONObject apply2(JSONObject jsonObject) {
                return jsonObject.optJSONObject(StringDecoder.decode(""));
            }

            @Override
            public final Object apply(Object obj) {
                return apply2((JSONObject) obj);
            }
        });
        if (jsonObj == null) {
            return;
        }
        ProbeConfig config = new ProbeConfig();
        // A config that fails to parse is dropped silently, and nothing is reported.
        try {
            config.parseJson(jsonObj);
        } catch (Throwable throwable) {
            return;
        }
        if (config.enabled != 1) {
            return;
        }
        // Looks the target class up through the class loader of the service context.
        ProbeResult result = probeClass(ServiceProvider.getContext().getClassLoader(), config);
        if (result != null) {
            // Sent only when the target class loaded; 0.01 is passed as the sample rate.
            KCLogReporter.report(
                CommercialEvent.create()
                    .setCategory(StringDecoder.decode(""))
                    .setSampleRate(0.01d)
                    .setLabels(StringDecoder.decode(""), StringDecoder.decode(""))
                    .setContent(result)
                    .setLogType(LogType.GENERAL)
            );
        }
    }

    @Nullable
    private static ProbeResult probeClass(ClassLoader classLoader, ProbeConfig config) {
        // A class that cannot be loaded returns null, so nothing is reported.
        Class<?> targetClass = ContextInjector.loadClass(config.className, classLoader);
        if (targetClass == null) {
            return null;
        }
        ProbeResult result = new ProbeResult();
        result.available = ContextInjector.classExists(config.availabilityCheck) ? 1 : 0;
        // The factory is called as a static method on the loaded class with no arguments, and the
        // instance it returns is the receiver for both getter calls below.
        Object object = ContextInjector.callStaticMethod(targetClass, config.factoryMethodName);
        // The cast throws ClassCastException if the reflected method returns a non-String value.
        result.sdkVersion = (String) ContextInjector.callMethod(object, config.sdkVersionMethod, new Object[0]);
        result.buildNo = (String) ContextInjector.callMethod(object, config.buildNoMethodName, new Object[0]);
        return result;
    }
}
