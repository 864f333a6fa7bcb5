/*
 * Shows or hides a full-screen action bar on bind and turns gestures on the bar into ad clicks. A
 * tap always reports a click. A slide reports one only when the ad style enables slide clicks, and
 * that flag is read once per bind. The two paths differ only in the code passed to handleClick: 53
 * for taps and 153 for slides.
 */
package com.kwad.components.ad.splashscreen.presenter;

import android.view.View;

import com.kwad.components.ad.splashscreen.SplashPageContext;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdStyleHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.mvp.CallerContext;
import com.kwad.sdk.widget.ViewGestureHelper;
import com.kwad.sdk.widget.ViewGestureListener;
import com.elrivel.lithe.settings.StringDecoder;

public final class FullScreenActionPresenter extends SplashPresenterBase implements ViewGestureListener {
    private View actionBarView;
    private boolean clickEnabled;

    @Override
    public final void onSingleTap(View view) {
        splashContext.handleClick(1, view.getContext(), 53, 2);
    }

    @Override
    public final void onBind() {
        super.onBind();
        CallerContext callerContext = splashContext;
        if (callerContext == null) {
            return;
        }
        clickEnabled = AdStyleHelper.isSlideClickEnabled(callerContext.mAdTemplate);
        boolean showActionBar = SplashPageContext.showFullScreenActionBar(
                AdTemplateHelper.getAdInfo(((CallerContext) splashContext).mAdTemplate));
        // 0 and 8 are View.VISIBLE and View.GONE, and the gesture helper is attached only when the
        // bar is visible.
        actionBarView.setVisibility(showActionBar ? 0 : 8);
        if (showActionBar) {
            // The helper attaches itself to the view and forwards gestures to this presenter
            new ViewGestureHelper(actionBarView.getContext(), actionBarView, this);
        }
    }

    @Override
    public final void onSlide(View view) {
        Logger.d(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode(""))
                .append(clickEnabled).toString());
        if (!clickEnabled) {
            return;
        }
        splashContext.handleClick(1, view.getContext(), 153, 2);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The bar is looked up once at creation, and onBind uses it without a null check.
        actionBarView = findViewById(R.id.ksad_splash_actionbar_full_screen);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
    }
}
