// Stand-in for the ad network SDK's service locator (not published): services are registered with put()
// (the SDK's start does that); init() registers the application context service.
package com.kwad.sdk.service;

import android.content.Context;

import com.kwad.sdk.service.api.AppContextService;
import com.kwad.sdk.service.api.ExceptionService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceProvider {
    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    private static volatile Context appContext;

    private ServiceProvider() {
    }

    public static void init(final Context context) {
        appContext = context.getApplicationContext();
        put(AppContextService.class, new AppContextService() {
            @Override
            public Context getContext() {
                return appContext;
            }
        });
    }

    public static <T> void put(Class<T> type, T service) {
        services.put(type, service);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) {
        return (T) services.get(type);
    }

    public static Context getContext() {
        return appContext;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void reportException(Throwable t) {
        ExceptionService service = get(ExceptionService.class);
        if (service != null) {
            service.gatherException(t);
        }
    }
}
