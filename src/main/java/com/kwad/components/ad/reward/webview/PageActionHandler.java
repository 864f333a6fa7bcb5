/*
 * Parses web page action calls into ActionParams and refreshes the presenter's pageController only
 * when sceneId equals the string from StringDecoder.decode. The refresh is posted to the UI
 * thread. onDestroy clears the presenter, so a refresh that runs after it is skipped.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.sdk.core.response.model.ParsableModel;
import com.kwad.sdk.core.webview.response.HandlerCallback;
import com.kwad.sdk.core.webview.response.WebViewHandler;
import com.kwad.sdk.utils.ThreadUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class PageActionHandler implements WebViewHandler {

    private RewardPresenter rewardPresenter;

    public PageActionHandler(RewardPresenter rewardPresenter) {
        this.rewardPresenter = rewardPresenter;
    }

    @NonNull
    @Override
    public String getKey() {
        return StringDecoder.decode("");
    }

    @Override
    public void handleJsCall(String params, @NonNull HandlerCallback callback) {
        // Any Throwable from parsing or comparing is swallowed, so bad input simply causes no
        // refresh.
        try {
            ActionParams actionParams = new ActionParams();
            actionParams.parseJson(new JSONObject(params));

            // Calling equals on the decoded string tolerates a null sceneId; action and pageType
            // are parsed but never consulted.
            if (StringDecoder.decode("").equals(actionParams.sceneId)) {
                refreshPage();
            }

        } catch (Throwable ignore) {

        }
    }

    @Override
    public void onDestroy() {
        this.rewardPresenter = null;
    }

    private void refreshPage() {
        ThreadUtils.postOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The field is read when the Runnable runs, not when it is posted, so a destroy in
                // between prevents the refresh.
                if (rewardPresenter != null) {
                    rewardPresenter.pageController.refresh();
                }
            }
        });
    }

    @KsJson
    public static class ActionParams extends ParsableModel {
        public String action;
        public String sceneId;
        public String pageType;
    }
}
