// Stand-in for the ad network SDK's page listener (not published): load, visibility and pause/resume.
package com.kwad.sdk.core.page;

public interface PageListener {
    void onPageFinished();

    void onShown();

    void onHidden();

    void onPause();

    void onResume();
}
