// Stand-in for the ad network SDK's base of the reward page's live-stream cards (not published): the card
// view inflated from its stub, and the bind/unbind/orientation hooks.
package com.kwad.components.ad.reward.live;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

public abstract class LiveBaseCard {
    protected ViewGroup cardView;
    protected LiveCardData cardData;

    protected void inflateFromStub(ViewGroup parent, int stubId, int rootId) {
        View stub = parent.findViewById(stubId);
        if (stub instanceof ViewStub) {
            cardView = (ViewGroup) ((ViewStub) stub).inflate();
        } else {
            cardView = parent.findViewById(rootId);
        }
    }

    public ViewGroup getContentView() {
        return cardView;
    }

    public void onBind(LiveCardData cardData) {
        this.cardData = cardData;
    }

    public void onUnbind() {
        this.cardData = null;
    }

    public void onOrientationChanged(boolean isPortrait) {
    }
}
