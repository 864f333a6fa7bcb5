/*
 * Checks two parts of the click capture: the singleton that tracks the resumed activity, and the
 * wrapping window callback, then builds click parameters from a lone up event. The tracker is made
 * current with two activities in turn and then released one at a time, so releasing an activity
 * that is not current can be told apart from releasing the current one. The wrapper is built
 * around a delegate that counts touches and forwards them to the activity's own window callback.
 * The test calls the wrapper directly rather than installing it on the window. Both the tracker
 * and FunDealClkEventUtil.clickParams are static state that stays between tests in the same JVM.
 */
package com.milavia.ad.sdk.internal.api.adclkevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickCaptureTest {
    @Test
    public void touchesReachTheActivityAndTheResumedActivityIsTrackedUntilReleased() {
        // Two distinct activities let the test release one that is no longer current.
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        ResumeActivityCacheManager tracker = ResumeActivityCacheManager.getInstance();
        tracker.updateCurrentActivity(first);
        tracker.updateCurrentActivity(second);
        // first is no longer current here, so releasing it must leave second in place, as the next
        // assertion checks.
        tracker.release(first);
        assertSame(second, tracker.getCurrentActivity());
        tracker.release(second);
        assertNull(tracker.getCurrentActivity());

        // A one-element array, because the anonymous callback can only capture an effectively
        // final local; the array lets it still count.
        int[] seen = {0};
        // Read before the wrapper is built, so the delegate forwards to the activity's real
        // callback rather than to itself.
        Window.Callback original = second.getWindow().getCallback();
        CustomWindowCallback callback = new CustomWindowCallback(new Window.Callback() {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                seen[0]++;
                return original.dispatchTouchEvent(event);
            }

            // The remaining Window.Callback methods only satisfy the interface; the test depends
            // on touch dispatch alone.
            @Override public boolean dispatchKeyEvent(android.view.KeyEvent e) { return false; }
            @Override public boolean dispatchKeyShortcutEvent(android.view.KeyEvent e) { return false; }
            @Override public boolean dispatchTrackballEvent(MotionEvent e) { return false; }
            @Override public boolean dispatchGenericMotionEvent(MotionEvent e) { return false; }
            @Override public boolean dispatchPopulateAccessibilityEvent(android.view.accessibility.AccessibilityEvent e) { return false; }
            @Override public android.view.View onCreatePanelView(int f) { return null; }
            @Override public boolean onCreatePanelMenu(int f, android.view.Menu m) { return false; }
            @Override public boolean onPreparePanel(int f, android.view.View v, android.view.Menu m) { return false; }
            @Override public boolean onMenuOpened(int f, android.view.Menu m) { return false; }
            @Override public boolean onMenuItemSelected(int f, android.view.MenuItem i) { return false; }
            @Override public void onWindowAttributesChanged(android.view.WindowManager.LayoutParams a) { }
            @Override public void onContentChanged() { }
            @Override public void onWindowFocusChanged(boolean h) { }
            @Override public void onAttachedToWindow() { }
            @Override public void onDetachedFromWindow() { }
            @Override public void onPanelClosed(int f, android.view.Menu m) { }
            @Override public boolean onSearchRequested() { return false; }
            @Override public boolean onSearchRequested(android.view.SearchEvent e) { return false; }
            @Override public android.view.ActionMode onWindowStartingActionMode(android.view.ActionMode.Callback c) { return null; }
            @Override public android.view.ActionMode onWindowStartingActionMode(android.view.ActionMode.Callback c, int t) { return null; }
            @Override public void onActionModeStarted(android.view.ActionMode m) { }
            @Override public void onActionModeFinished(android.view.ActionMode m) { }
        });
        // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState, so the up
        // comes 50 ms later and 2 px right and down.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 20f, 0);
        MotionEvent up = MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 12f, 22f, 0);
        callback.dispatchTouchEvent(down);
        callback.dispatchTouchEvent(up);
        // A count of 2 shows the wrapper passed both the down and the up to the delegate and
        // consumed neither.
        assertEquals(2, seen[0]);

        // an up without a down before it (a fresh parameter set) still gives the click parameters
        FunDealClkEventUtil.clickParams = null;
        // The Rect gives the view bounds as 100 by 50, with the tap at 12,22 inside them.
        assertNotNull(FunDealClkEventUtil.generateClickParam("ssp", "source", up, new Rect(0, 0, 100, 50), "token"));
        // containsValue searches the map's values, not its keys, so this shows the token argument
        // was stored as a value.
        assertTrue(FunDealClkEventUtil.clickParams.containsValue("token"));
    }
}
