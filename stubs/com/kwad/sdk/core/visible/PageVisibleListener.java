// Stand-in for the ad network SDK's page-visibility listener (not published).
package com.kwad.sdk.core.visible;

public interface PageVisibleListener {
    void onPageVisible();

    void onPageInvisible();
}
