// Stand-in for the ad network SDK's base of the reward page's dialogs (not published): a dialog's view and
// its bind hook.
package com.kwad.components.ad.reward.live;

import android.view.ViewGroup;

public abstract class LiveBaseDialog {
    protected PresenterParams params;

    public ViewGroup getContentView() {
        return getDialogView();
    }

    public ViewGroup getDialogView() {
        return null;
    }

    public void bind(PresenterParams params) {
        onBind(params);
    }

    public void onBind(PresenterParams params) {
        this.params = params;
    }
}
