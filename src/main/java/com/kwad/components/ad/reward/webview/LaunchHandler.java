/*
 * Opens a page when the web page asks. The JSON params are parsed into LaunchParams, and
 * openAdPage chooses between RewardLauncher, given the presenter, and AdWebViewActivityProxy,
 * given the stored context and ad template. The constructor copies the presenter's mAdTemplate so
 * the web-view branch reads it directly. onDestroy nulls all three references.
 */
package com.kwad.components.ad.reward.webview;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.components.ad.reward.presenter.RewardLauncher;
import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.ParsableModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.response.HandlerCallback;
import com.kwad.sdk.core.webview.response.WebViewHandler;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class LaunchHandler implements WebViewHandler {

    private RewardPresenter rewardPresenter;

    private Context mContext;

    private AdTemplate mAdTemplate;

    /**
     * presenter must be non-null, because its mAdTemplate is read right away.
     */
    public LaunchHandler(Context context, RewardPresenter presenter) {
        this.mContext = context;
        this.mAdTemplate = presenter.mAdTemplate;
        this.rewardPresenter = presenter;
    }

    @NonNull
    @Override
    public String getKey() {
        return StringDecoder.decode("");
    }

    @Override
    public void handleJsCall(String params, @NonNull HandlerCallback callback) {
        // Malformed JSON or an exception while launching is only logged through
        // Logger.printStackTraceOnly; nothing is reported back through the callback.
        try {
            JSONObject jsonObject = new JSONObject(params);
            LaunchParams launchParams = new LaunchParams();
            launchParams.parseJson(jsonObject);
            launchPage(launchParams);
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
        }
    }

    @Override
    public void onDestroy() {
        this.rewardPresenter = null;
        this.mContext = null;
        this.mAdTemplate = null;
    }

    private void launchPage(LaunchParams launchParams) {
        // When openAdPage is false, including when parsing leaves it at its default, the web-view
        // page is opened instead of the reward launcher.
        if (launchParams.openAdPage) {
            RewardLauncher.launch(rewardPresenter);
        } else {
            AdWebViewActivityProxy.launch(mContext, mAdTemplate);
        }
    }

    @KsJson
    public static class LaunchParams extends ParsableModel {
        public boolean openAdPage;
    }
}
