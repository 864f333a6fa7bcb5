// Stand-in for the ad network SDK's view visibility tracker (not published): checks the view every
// interval and tells its listeners when it is shown or hidden on screen.
package com.kwad.components.core.widget.visible;

import android.graphics.Rect;
import android.view.View;

import com.kwad.sdk.core.page.PageListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VisibilityTracker {
    private final View view;
    private final long intervalMs;
    private final List<PageListener> listeners = new CopyOnWriteArrayList<>();
    private boolean shown;
    private boolean tracking;
    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            boolean visible = view.isShown() && view.getGlobalVisibleRect(new Rect());
            if (visible != shown) {
                shown = visible;
                for (PageListener listener : listeners) {
                    if (visible) {
                        listener.onShown();
                    } else {
                        listener.onHidden();
                    }
                }
            }
            if (tracking) {
                view.postDelayed(this, intervalMs);
            }
        }
    };

    public VisibilityTracker(View view, long intervalMs) {
        this.view = view;
        this.intervalMs = intervalMs;
    }

    public void addListener(PageListener listener) {
        listeners.add(listener);
    }

    public void startTracking() {
        tracking = true;
        view.post(check);
    }

    public void release() {
        tracking = false;
        view.removeCallbacks(check);
        listeners.clear();
    }
}
