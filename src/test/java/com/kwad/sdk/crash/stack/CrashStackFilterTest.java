/*
 * Checks that a crash counts as the SDK's when a class under its packages appears in the stack
 * trace or in the trace of the cause. A crash whose trace holds only app and framework classes
 * must not count.
 */
package com.kwad.sdk.crash.stack;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashStackFilterTest {
    /**
     * Builds a throwable whose trace is one frame of the given class above a framework Handler
     * frame, with an optional cause.
     */
    private static Throwable crash(String className, Throwable cause) {
        Throwable t = new IllegalStateException("boom", cause);
        t.setStackTrace(new StackTraceElement[]{
                new StackTraceElement(className, "run", "X.java", 10),
                new StackTraceElement("android.os.Handler", "dispatchMessage", "Handler.java", 99)});
        return t;
    }

    @Test
    public void recognisesTheSdksStackAlsoInACause() {
        assertTrue(CrashStackFilter.isFromSdk(crash("com.kwad.sdk.core.webview.KsAdWebView", null)));
        assertFalse(CrashStackFilter.isFromSdk(crash("com.pelvivel.superpower.ui.SplashActivity", null)));
        assertTrue(CrashStackFilter.isFromSdk(crash("com.pelvivel.superpower.ui.SplashActivity",
                crash("com.kwad.components.ad.reward.load.RewardVideoLoader", null))));
    }
}
