/*
 * A reward presenter that opens the coupon dialog at most once per instance. On bind it takes the
 * ad template from the reward context. showDialog finds the coupon list in the root container and
 * reads the screen location of its first card, or of the list itself when it has no children. If
 * coupons are enabled and present, it posts a task that shows the dialog with that location as the
 * card's exit target and then sets the shown flag. A coupon action from the dialog is handed to
 * the reward context's ad action handling.
 */
package com.kwad.components.ad.reward.coupon;

import android.view.View;
import android.view.ViewGroup;

import com.kwad.components.ad.reward.presenter.RewardBasePresenter;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.mvp.PresenterContext;
import com.kwad.sdk.ui.util.ViewUtils;
import com.kwad.components.ad.reward.config.RewardHelper;
import com.elrivel.lithe.settings.StringDecoder;

public final class CouponPresenter extends RewardBasePresenter implements CouponDialogFragment.CouponActionListener {
    private AdTemplate mAdTemplate;
    private boolean dialogShown = false;

    /**
     * Needs all three: the helper's enable check, product info that is present, and a coupon list
     * that is not empty.
     */
    private static boolean isCouponAvailable(AdInfo adInfo) {
        final AdProductInfo productInfo = AdInfoHelper.getProductInfo(adInfo);
        return RewardHelper.isCouponEnabled(adInfo) && productInfo != null && !productInfo.isCouponListEmpty();
    }

    @Override
    public final void onPresenterBind() {
        super.onPresenterBind();
        this.mAdTemplate = ((PresenterContext) mRewardContext).mAdTemplate;
    }

    @Override
    public final void onCouponAction() {
        // Passes fixed numeric arguments through to the reward context, with this presenter's
        // context.
        mRewardContext.handleAdAction(1, getContext(), 29, 1);
    }

    public final void showDialog() {
        Logger.d(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(dialogShown).toString());
        // Only this flag stops a repeat; it is set inside the posted task, not here.
        if (dialogShown) {
            return;
        }
        AdInfo adInfo = AdTemplateHelper.getAdInfo(this.mAdTemplate);
        ViewGroup couponContainer = (ViewGroup) mRewardContext.mRootContainer.findViewById(R.id.ksad_reward_order_coupon_list);
        if (couponContainer == null) {
            return;
        }
        // the first coupon card, or the list itself when it is empty
        View couponFirstCard = couponContainer.getChildCount() > 0 ? couponContainer.getChildAt(0) : couponContainer;
        // The location is read now, before the post, so the dialog gets where the card was when
        // showDialog was called.
        final int[] ra = ViewUtils.getLocationOnScreen(couponFirstCard);
        // A null location means the position could not be read, and then no dialog is shown.
        if (isCouponAvailable(adInfo) && ra != null) {
            couponFirstCard.post(new Runnable() {
                @Override
                public final void run() {
                    Logger.d(StringDecoder.decode(""),
                            new StringBuilder(StringDecoder.decode("")).append(ra[0]).append(StringDecoder.decode(""))
                            .append(ra[1]).toString());
                    CouponDialogFragment.show(getActivity(), getAdTemplate(CouponPresenter.this),
                            CouponPresenter.this, ra);
                    // Set only after show is called, so the flag means that a show was attempted.
                    markDialogShown(CouponPresenter.this, true);
                }
            });
        }
    }

    public static AdTemplate getAdTemplate(CouponPresenter presenter) {
        return presenter.mAdTemplate;
    }

    public static boolean markDialogShown(CouponPresenter presenter, boolean shown) {
        return presenter.dialogShown = shown;
    }
}
