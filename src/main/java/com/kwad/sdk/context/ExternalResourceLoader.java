/*
 * Process-wide singleton that, in external mode and with the primary feature flag on, finds a
 * Resources field inside an SDK singleton by reflection. It swaps that field's value for a
 * ResourcesWrapper that combines those resources with the host app's. The wrapper contexts read
 * getResources and getClassLoader from here, so both return null until a load succeeds. Once a
 * call to init has completed, later calls return at once, whether loading worked or not. Failures
 * are reported to ExceptionService rather than thrown.
 */
package com.kwad.sdk.context;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.core.IKsAdSDK;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AppContextService;
import com.kwad.sdk.service.api.ExceptionService;
import com.kwad.sdk.service.api.FeatureService;
import com.kwad.sdk.utils.ContextInjector;
import com.elrivel.lithe.settings.StringLookup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class ExternalResourceLoader {
    /**
     * Set at the end of init even when loading failed, so a failed load is not attempted again.
     */
    private final AtomicBoolean initialized = new AtomicBoolean(false);
    private Resources hostResources;
    private Resources externalResources;
    private ResourcesWrapper mergedResources;
    private ClassLoader externalClassLoader;
    /**
     * True only after a successful load; read only by toString.
     */
    private boolean externalLoaded;

    private ExternalResourceLoader() {
    }

    /**
     * The holder's static field is created when the holder class is first initialized, so the
     * instance exists only once requested.
     */
    public static ExternalResourceLoader getInstance() {
        return SingletonHolder.getInstance();
    }

    // Replaces the Resources held inside the SDK singleton with a wrapper over its own and the host's resources.
    private boolean loadExternalResources() {
        try {
            Context context = ServiceProvider.getContext();
            // An unusable context is reported and the load abandoned, leaving every reference
            // null.
            if (!AppUtils.isContextValid(context)) {
                ServiceProvider.get(ExceptionService.class).gatherException(new IllegalArgumentException(StringLookup.get("")));
                return false;
            }

            // The class is resolved through this class's own loader without running its static
            // initializer.
            Class<?> clazz = Class.forName(StringLookup.get(""), false,
                    this.getClass().getClassLoader());
            Method getInstanceMethod = clazz.getDeclaredMethod(StringLookup.get(""));
            // A static no-argument accessor, invoked with a null receiver, supplies the instance
            // whose fields are scanned.
            Object instance = getInstanceMethod.invoke(null);

            for (Field field : clazz.getDeclaredFields()) {
                // Fields of these three types are skipped; every other non-null field value is
                // searched one level deep.
                if (field.getType() == IKsAdSDK.class || field.getType() == Context.class || field
                        .getType() == AtomicBoolean.class) {
                    continue;
                }

                Object fieldValue = ContextInjector.readFieldValue(field, instance);
                if (fieldValue == null) {
                    continue;
                }

                // getDeclaredFields sees only fields declared on the value's runtime class, not
                // inherited ones.
                for (Field internalField : fieldValue.getClass().getDeclaredFields()) {
                    // The first Resources-typed field found is replaced in place by the wrapper,
                    // and the search ends with success.
                    if (internalField.getType() == Resources.class) {
                        internalField.setAccessible(true);
                        Resources externalRes = (Resources) internalField.get(fieldValue);
                        Resources hostRes = context.getResources();
                        ResourcesWrapper wrapper = new ResourcesWrapper(externalRes, hostRes);
                        ContextInjector.writeFieldValue(internalField, fieldValue, wrapper);

                        this.hostResources = hostRes;
                        this.externalResources = externalRes;
                        this.mergedResources = wrapper;
                        return true;
                    }
                }
            }
            // No scanned object held a Resources field.
            return false;
        } catch (Throwable t) {
            ServiceProvider.get(ExceptionService.class).gatherException(t);
            return false;
        }
    }

    private static boolean isPrimaryEnabled() {
        return ServiceProvider.get(FeatureService.class).isPrimaryEnabled();
    }

    private static boolean isSecondaryEnabled() {
        return ServiceProvider.get(FeatureService.class).isSecondaryEnabled();
    }

    public final boolean isReady() {
        return this.initialized.get();
    }

    public final ClassLoader getClassLoader() {
        return this.externalClassLoader;
    }

    public final Resources getResources() {
        return this.mergedResources;
    }

    public final void init() {
        if (this.initialized.get()) {
            return;
        }
        try {
            // Outside external mode nothing is loaded, externalLoaded keeps its initial false and
            // the accessors keep returning null.
            if (ServiceProvider.get(AppContextService.class).getIsExternal()) {
                // Short-circuit: with the primary flag off, loadExternalResources is never called.
                if (isPrimaryEnabled() && loadExternalResources()) {
                    // The class loader is published only after a successful load.
                    this.externalClassLoader = getClass().getClassLoader();
                    ContextHelper.applyExternalFlag(isSecondaryEnabled());
                    Logger.d(StringLookup.get(""), this.toString());
                    externalLoaded = true;
                } else {
                    externalLoaded = false;
                }
            }
        } catch (Throwable t) {
            ServiceProvider.get(ExceptionService.class).gatherException(t);
        }
        // Outside the try, so the loader is marked ready even when an exception was gathered.
        this.initialized.set(true);
    }

    @Override
    @NonNull
    public String toString() {
        // Lists the host, external and merged Resources and the loaded flag, separated by
        // looked-up labels.
        StringBuilder sb = new StringBuilder();
        sb.append(StringLookup.get(""));
        sb.append(this.hostResources);
        sb.append(StringLookup.get(""));
        sb.append(this.externalResources);
        sb.append(StringLookup.get(""));
        sb.append(this.mergedResources);
        sb.append(StringLookup.get(""));
        sb.append(this.externalLoaded);
        sb.append('}');
        return sb.toString();
    }

    public static final class SingletonHolder {
        private static final ExternalResourceLoader INSTANCE = new ExternalResourceLoader();

        public static ExternalResourceLoader getInstance() {
            return INSTANCE;
        }
    }
}
