// Stand-in for the ad network SDK's reflection helper (not published): class loading, method calls and
// field access by name.
package com.kwad.sdk.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ContextInjector {
    private ContextInjector() {
    }

    public static Class<?> loadClass(String name) {
        return loadClass(name, ContextInjector.class.getClassLoader());
    }

    public static Class<?> loadClass(String name, ClassLoader loader) {
        try {
            return Class.forName(name, false, loader);
        } catch (Throwable t) {
            return null;
        }
    }

    public static boolean classExists(String name) {
        return loadClass(name) != null;
    }

    public static Object invokeStaticMethod(Class<?> type, String name, Object... args) throws Exception {
        return findMethod(type, name, args).invoke(null, args);
    }

    public static Object callStaticMethod(Class<?> type, String name, Object... args) {
        try {
            return invokeStaticMethod(type, name, args);
        } catch (Throwable t) {
            return null;
        }
    }

    public static Object invokeMethod(Object target, String name, Object... args) throws Exception {
        return findMethod(target.getClass(), name, args).invoke(target, args);
    }

    public static Object callMethod(Object target, String name, Object[] args) {
        try {
            return invokeMethod(target, name, args);
        } catch (Throwable t) {
            return null;
        }
    }

    public static Object readFieldValue(Field field, Object target) {
        try {
            field.setAccessible(true);
            return field.get(Modifier.isStatic(field.getModifiers()) ? null : target);
        } catch (Throwable t) {
            return null;
        }
    }

    public static void writeFieldValue(Field field, Object target, Object value) {
        try {
            field.setAccessible(true);
            field.set(target, value);
        } catch (Throwable ignored) {
        }
    }

    /** Sets the field {@code name} (declared on the target's class or a superclass) to {@code value}. */
    public static void inject(Object target, String name, Object value) throws Exception {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                f.set(target, value);
                return;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static Method findMethod(Class<?> type, String name, Object[] args) throws NoSuchMethodException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
                    m.setAccessible(true);
                    return m;
                }
            }
        }
        throw new NoSuchMethodException(name);
    }
}
