package com.elrivel.lithe.settings;

import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

/**
 * The ad layer's listener. FLAdLoader and the ad helpers drive it through onLoaded, onError,
 * onShowError, onShown, onClick, onClose, onReward/onRewarded; each of these hands the moment on
 * to the hooks that screens override under their own names (onAdShow, onAdShown, onAdClosed,
 * onAdFailed...). All hooks do nothing by default.
 */
public class AdCallback {
    private static final AdError NO_ERROR = new AdError(0, "");

    // ---- driven by the ad layer ----

    public void onLoaded(boolean loaded) {
        onAdLoaded(loaded);
        onAdLoad(loaded);
        onAdReady(loaded);
        onReadyChanged(loaded);
        onAdResult(loaded);
        onAdLoadResult(loaded);
        if (loaded) {
            onAdLoaded();
            onLoaded();
            onAdLoaded(NO_ERROR);
        }
    }

    public void onError(AdError error) {
        onAdLoadError(error);
        onAdLoadFailed(error);
        onAdError(error);
        failed(error);
    }

    public void onShowError(AdError error) {
        onAdShowError(error);
        onAdShowFailed(error);
        onAdShowFailed();
        onAdRenderFailed(error);
        failed(error);
    }

    /** A failed load or show. */
    private void failed(AdError error) {
        onAdFailed(error);
        onAdFailed();
        onFailed(error);
    }

    public void onShown() {
        onAdShow();
        onAdShown();
        onAdShown(NO_ERROR);
        onImpression();
        onStart();
    }

    public void onClick() {
        onAdClick();
        onAdClicked();
        onAdClicked(NO_ERROR);
    }

    /** A closed ad: dismissed first, then closed (the red packet's loading dialog ends its flow on the close). */
    public void onClose() {
        onAdDismissed();
        onAdDismiss(null);
        onAdClose();
        onAdClosed();
        onClosed();
        onAdFinished();
    }

    public void onReward() {
        onAdRewarded();
        onAdComplete();
        onFinished(NO_ERROR);
    }

    public void onRewarded(String sid, boolean complete, String placeSid, int code, String placeId,
                           String platform, String adType, String uniqueId) {
        onReward();
    }

    /** A skipped video: the skip hooks; the ad layer's own close still follows through onClose. */
    public void onSkipped() {
        onAdSkipped();
        onSkip();
    }

    /** Asked before a loaded ad is shown: false from either hook stops the show. */
    public boolean mayShow() {
        return canProceed() && shouldContinue();
    }

    public void onCached(String sid) {
    }

    public void onCacheFailed(String sid) {
    }

    public void onShowWithRipper(String sid, RippedAd rippedAd) {
    }

    // ---- hooks ----

    public void onAdRequested() {
    }

    public void onAdTimeout() {
    }

    public boolean canProceed() {
        return true;
    }

    public boolean shouldContinue() {
        return true;
    }

    /** The server's answer to the reward claimed after a video; null when the claim failed. */
    public void onRewardResult(RewardResult result) {
    }

    /** The screen's own completion call; the ad layer does not drive it. */
    public void onComplete() {
    }

    public void onAdLoaded(boolean loaded) {
    }

    public void onAdLoaded() {
    }

    public void onAdLoaded(AdError info) {
    }

    public void onLoaded() {
    }

    public void onAdLoad(boolean loaded) {
    }

    public void onAdReady(boolean ready) {
    }

    public void onReadyChanged(boolean ready) {
    }

    public void onAdResult(boolean result) {
    }

    public void onAdLoadResult(boolean loaded) {
    }

    public void onAdLoadError(AdError error) {
    }

    public void onAdLoadFailed(AdError error) {
    }

    public void onAdShowError(AdError error) {
    }

    public void onAdShowFailed(AdError error) {
    }

    public void onAdShowFailed() {
    }

    public void onAdRenderFailed(AdError error) {
    }

    /** A cached ad that the ad layer's filters kept off the screen. */
    public void onFilterShowFailed() {
    }

    public void onAdFailed(AdError error) {
    }

    public void onAdFailed() {
    }

    public void onFailed(AdError error) {
    }

    public void onAdError(AdError error) {
    }

    public void onAdShow() {
    }

    public void onAdShown() {
    }

    public void onAdShown(AdError info) {
    }

    public void onImpression() {
    }

    public void onStart() {
    }

    public void onAdClick() {
    }

    public void onAdClicked() {
    }

    public void onAdClicked(AdError info) {
    }

    public void onAdClose() {
    }

    public void onAdClosed() {
    }

    public void onClosed() {
    }

    public void onAdDismissed() {
    }

    public void onAdDismiss(AdError error) {
    }

    public void onAdFinished() {
    }

    public void onAdRewarded() {
    }

    public void onAdComplete() {
    }

    public void onFinished(AdError info) {
    }

    public void onAdSkipped() {
    }

    public boolean onSkip() {
        return false;
    }
}
