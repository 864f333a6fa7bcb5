// Stand-in for the ad network SDK's ad presenter type (not published): what a TK card pauses and resumes.
package com.kwad.components.ad.base.presenter;

public interface AdPresenter {
    void pause();

    void resume();
}
