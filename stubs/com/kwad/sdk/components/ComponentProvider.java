// Stand-in for the ad network SDK's optional-component registry (not published): components the SDK's
// modules register; get() answers null for one that is not present.
package com.kwad.sdk.components;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ComponentProvider {
    private static final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    private ComponentProvider() {
    }

    public static <T> void put(Class<T> type, T component) {
        components.put(type, component);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) {
        return (T) components.get(type);
    }
}
