// Stand-in for the ad network SDK's base of the reward page's presenters (not published): bound to the
// page's context.
package com.kwad.components.ad.reward.presenter;

import android.app.Activity;
import android.content.Context;

import com.kwad.sdk.mvp.PresenterContext;

public abstract class RewardBasePresenter {
    protected PresenterContext mRewardContext;

    public void bind(PresenterContext context) {
        mRewardContext = context;
        onPresenterBind();
    }

    public void onPresenterBind() {
    }

    public Context getContext() {
        return mRewardContext == null || mRewardContext.mRootContainer == null ? null : mRewardContext.mRootContainer.getContext();
    }

    public Activity getActivity() {
        Context context = getContext();
        return context instanceof Activity ? (Activity) context : null;
    }
}
