// Stand-in for the ad network SDK's base of splash presenters (not published): the splash context and
// root view it is bound to, and the create/bind/unbind hooks.
package com.kwad.components.ad.splashscreen.presenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.components.ad.splashscreen.SplashPageContext;

public abstract class SplashPresenterBase {
    protected SplashPageContext splashContext;
    private ViewGroup rootView;

    /** Creates the presenter over its root view, then binds it to the splash. */
    public void attach(ViewGroup rootView, SplashPageContext context) {
        this.rootView = rootView;
        onCreate();
        this.splashContext = context;
        onBind();
    }

    public void onCreate() {
    }

    public void onBind() {
    }

    public void onUnbind() {
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return rootView == null ? null : rootView.getContext();
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
