// Stand-in for the ad network SDK's page-visibility tracker (not published): the page's owner sets the
// visibility, listeners hear each change.
package com.kwad.sdk.core.visible;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PageVisibleHelper {
    private final List<PageVisibleListener> listeners = new CopyOnWriteArrayList<>();
    private boolean visible;

    public void addListener(PageVisibleListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PageVisibleListener listener) {
        listeners.remove(listener);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        for (PageVisibleListener listener : listeners) {
            if (visible) {
                listener.onPageVisible();
            } else {
                listener.onPageInvisible();
            }
        }
    }
}
