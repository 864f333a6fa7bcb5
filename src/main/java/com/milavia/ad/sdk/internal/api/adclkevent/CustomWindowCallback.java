/*
 * Wraps another Window.Callback and passes each callback it overrides straight through, so it can
 * stand in for a window's existing callback without changing how the window behaves. Only
 * dispatchTouchEvent adds work: it hands each qualifying down and up touch to the AdClkInfoManager
 * singleton before forwarding the event. While no wrapped callback is held, boolean methods return
 * false and methods returning a view or action mode return null. release() drops the wrapped
 * callback, after which every method here stops forwarding.
 */
package com.milavia.ad.sdk.internal.api.adclkevent;

import android.os.Build;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milavia.ad.sdk.internal.api.utils.LogPrinter;
import com.elrivel.lithe.settings.StringDecoder;

public class CustomWindowCallback implements Window.Callback {

    /**
     * Public and mutable; it may be null from construction or after release(), so every method
     * checks it before use.
     */
    public Window.Callback originalCallback;

    /**
     * A null argument is accepted; the wrapper then reports every event as unhandled.
     */
    public CustomWindowCallback(Window.Callback originalCallback) {
        this.originalCallback = originalCallback;
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        // Returning false when nothing is wrapped tells the window the event was not consumed.
        return originalCallback != null && originalCallback.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return originalCallback != null && originalCallback.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return originalCallback != null && originalCallback.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return originalCallback != null && originalCallback.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        LogPrinter.d();
        // Record down/up touches before passing the event on
        try {
            // getAction() keeps the pointer index bits, so only the first finger's down and the
            // last finger's up match; a second finger going down at index 1 gives 0x0105
            // (ACTION_POINTER_DOWN with index 1), which equals neither constant and is not
            // recorded.
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                LogPrinter.d(StringDecoder.decode(""), originalCallback, event.getAction(), event.getX(), event.getY());
                AdClkInfoManager.getInstance().updateClickEventInfoBean(event);
            }
        } catch (Exception e) {
            LogPrinter.e(e);
        }
        // Forwarding comes after recording and runs whether or not recording threw, and its result
        // becomes the dispatch result.
        return originalCallback != null && originalCallback.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return originalCallback != null && originalCallback.dispatchTrackballEvent(event);
    }

    public Window.Callback getOriginalCallback() {
        return originalCallback;
    }


    @Override
    public void onActionModeFinished(ActionMode mode) {
        if (originalCallback != null) {
            originalCallback.onActionModeFinished(mode);
        }
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        if (originalCallback != null) {
            originalCallback.onActionModeStarted(mode);
        }
    }

    @Override
    public void onAttachedToWindow() {
        if (originalCallback != null) {
            originalCallback.onAttachedToWindow();
        }
    }

    @Override
    public void onContentChanged() {
        if (originalCallback != null) {
            originalCallback.onContentChanged();
        }
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, @NonNull Menu menu) {
        return originalCallback != null && originalCallback.onCreatePanelMenu(featureId, menu);
    }

    @Nullable
    @Override
    public View onCreatePanelView(int featureId) {
        return originalCallback != null ? originalCallback.onCreatePanelView(featureId) : null;
    }

    @Override
    public void onDetachedFromWindow() {
        if (originalCallback != null) {
            originalCallback.onDetachedFromWindow();
        }
    }

    @Override
    public boolean onMenuItemSelected(int featureId, @NonNull MenuItem item) {
        return originalCallback != null && originalCallback.onMenuItemSelected(featureId, item);
    }

    @Override
    public boolean onMenuOpened(int featureId, @NonNull Menu menu) {
        return originalCallback != null && originalCallback.onMenuOpened(featureId, menu);
    }

    @Override
    public void onPanelClosed(int featureId, @NonNull Menu menu) {
        if (originalCallback != null) {
            originalCallback.onPanelClosed(featureId, menu);
        }
    }

    @Override
    public boolean onPreparePanel(int featureId, @Nullable View view, @NonNull Menu menu) {
        return originalCallback != null && originalCallback.onPreparePanel(featureId, view, menu);
    }

    @Override
    public boolean onSearchRequested() {
        return originalCallback != null && originalCallback.onSearchRequested();
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        // SearchEvent exists only from API 23 (M), so on older levels this returns false without
        // calling the wrapped callback.
        return originalCallback != null
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && originalCallback.onSearchRequested(searchEvent);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        if (originalCallback != null) {
            originalCallback.onWindowAttributesChanged(attrs);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (originalCallback != null) {
            originalCallback.onWindowFocusChanged(hasFocus);
        }
    }

    @Nullable
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return originalCallback != null ? originalCallback.onWindowStartingActionMode(callback) : null;
    }

    @Nullable
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        // The typed overload is likewise called only on API 23 and above; below that, or with no
        // wrapped callback, no action mode is started and null is returned.
        return originalCallback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? originalCallback.onWindowStartingActionMode(callback, type) : null;
    }

    /**
     * Only clears the reference; the wrapper stays wherever it was installed and from then on
     * answers false or null and forwards nothing.
     */
    public void release() {
        this.originalCallback = null;
    }
}
