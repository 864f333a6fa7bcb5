/*
 * Decides whether a throwable's stack matches the class-name prefixes held in CrashFilterConfig.
 * isFromSdk collects the stack arrays of the throwable and its causes, and hasMatchingStack
 * returns true at the first array that matchesFilter accepts. An array is accepted when some class
 * name in it contains an include prefix and no class name in it contains any exclude prefix. A
 * null or empty array is rejected, while an empty include list accepts any non-empty array.
 */
package com.kwad.sdk.crash.stack;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.crash.CrashFilterConfig;

import static com.elrivel.lithe.settings.StringLookup.lookup;

import java.util.ArrayList;
import java.util.List;

/**
 * 判断堆栈是否触发监控
 */
public final class CrashStackFilter {

    /**
     * 判断异常栈是否来自SDK
     */
    public static boolean isFromSdk(@NonNull Throwable th) {
        List<StackTraceElement[]> traceElements = new ArrayList<>(5);
        // One array is added per pass, and the counter drops only when another cause exists, so at
        // most five arrays are gathered. A chain of seven throwables stops after the fifth, and a
        // throwable with no cause yields one array.
        int count = 5;
        while (count > 0) {
            traceElements.add(th.getStackTrace());
            th = th.getCause();
            if (th != null) {
                --count;
            } else {
                break;
            }
        }
        return hasMatchingStack(traceElements);
    }

    private static boolean hasMatchingStack(@NonNull List<StackTraceElement[]> traceElements) {
        for (StackTraceElement[] stackTraceElements : traceElements) {
            if (matchesFilter(stackTraceElements)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matchesFilter(StackTraceElement[] stackTraceElements) {

        if (stackTraceElements == null || stackTraceElements.length == 0) {
            return false;
        }
        final String[] includePrefix = CrashFilterConfig.getInstance().getIncludePrefixes();
        if (includePrefix == null || includePrefix.length == 0) {
            // With no include prefixes configured, every non-empty stack counts as a match and the
            // exclude prefixes are never consulted.
            return true;
        }

        boolean isFromSdk = false;
        for (String str : includePrefix) {
            isFromSdk = matchesAnyClass(stackTraceElements, str);
            if (isFromSdk) {
                break;
            }
        }
        // Exclusion is checked only after an include hit. Any class in the same array that
        // contains an exclude prefix vetoes the match, even if it is a different frame from the
        // one that matched.
        if (isFromSdk) {
            final String[] excludePrefix = CrashFilterConfig.getInstance().getExcludePrefixes();
            for (String str : excludePrefix) {
                if (matchesExcludedClass(stackTraceElements, str)) {
                    isFromSdk = false;
                    break;
                }
            }
        }
        return isFromSdk;
    }

    private static boolean matchesAnyClass(@NonNull StackTraceElement[] traceElements, String prefix) {

        for (StackTraceElement stackTraceElement : traceElements) {
            String className = stackTraceElement.getClassName();
            // This is a substring test, so the prefix text may appear anywhere in the class name;
            // frames with an empty class name are skipped.
            if (!TextUtils.isEmpty(className) && className.contains(prefix)) {
                Logger.d(lookup(""),
                        new StringBuilder()
                                .append(lookup("")).append(className)
                                .append(lookup("")).append(prefix)
                                .toString());
                return true;
            }
        }
        return false;
    }

    private static boolean matchesExcludedClass(StackTraceElement[] traceElements, String prefix) {
        for (StackTraceElement stackTraceElement : traceElements) {
            String className = stackTraceElement.getClassName();
            if (!TextUtils.isEmpty(className) && className.contains(prefix)) {
                Logger.d(lookup(""),
                        new StringBuilder()
                                .append(lookup("")).append(className)
                                .append(lookup("")).append(prefix)
                                .toString());
                return true;
            }
        }
        return false;
    }
}
