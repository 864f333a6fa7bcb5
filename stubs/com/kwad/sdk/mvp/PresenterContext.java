// Stand-in for the ad network SDK's context shared by a page's presenters (not published): the ad, the
// page's root view and the ad action.
package com.kwad.sdk.mvp;

import android.content.Context;
import android.view.ViewGroup;

import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.sdk.core.response.model.AdTemplate;

public class PresenterContext {
    public AdTemplate mAdTemplate;
    public ViewGroup mRootContainer;

    public void handleAdAction(int actionType, Context context, int sceneId, int itemType) {
        AdWebViewActivityProxy.launch(context, mAdTemplate);
    }
}
