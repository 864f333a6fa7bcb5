/*
 * Builds the live-stream end page of a reward ad. It is inflated from a view stub and shows the
 * author's avatar and name, like and watcher counts, the live duration, and a bottom title. That
 * title is either a colored countdown or fixed text, depending on the presenter's
 * showRewardCountdown flag. inflateView must run before onBind, bindEndInfo or updateCountdown,
 * because those use the view fields that initView looks up; updateCountdown checks for a missing
 * title view, but bindEndInfo does not. Taps on the two bottom buttons go back to the shared
 * RewardPresenter with codes 38 and 37.
 */
package com.kwad.components.ad.reward.live;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.components.ad.reward.model.AdLiveEndResultData;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.report.ReportParams;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.elrivel.lithe.settings.StringDecoder;

public final class LiveEndCard extends LiveBaseCard implements View.OnClickListener {

    private ImageView authorIcon;
    private TextView authorNameText;
    private TextView likeCountText;
    private TextView watchCountText;
    private TextView watchTimeText;
    private TextView bottomTitleText;
    private TextView actionButton;
    private TextView desButton;

    /**
     * Held, not created here; supplies the showRewardCountdown flag read by updateCountdown and
     * the click handling used by onClick.
     */
    private RewardPresenter rewardPresenter;

    public LiveEndCard(RewardPresenter rewardPresenter) {
        this.rewardPresenter = rewardPresenter;
    }

    private void bindAuthor(AdTemplate adTemplate) {
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        // Passed to loadCircleIcon as the default image for the circular author icon.
        Drawable drawable = authorIcon.getResources().getDrawable(R.drawable.ksad_ic_default_user_avatar);

        KSImageLoader.loadCircleIcon(authorIcon, AdInfoHelper.getAuthorIconUrl(adInfo), drawable);
        authorNameText.setText(AdInfoHelper.getAuthorName(adInfo));
    }


    private void initView() {
        // Without an inflated card view every view field stays null, so later bind calls depend on
        // inflateFromStub having produced a root.
        if (cardView == null) {
            return;
        }

        authorIcon = cardView.findViewById(R.id.ksad_live_end_page_author_icon);
        authorNameText = cardView.findViewById(R.id.ksad_author_name_txt);

        watchCountText = cardView.findViewById(R.id.ksad_live_end_detail_watch_person_count);
        likeCountText = cardView.findViewById(R.id.ksad_live_end_detail_like_person_count);
        watchTimeText = cardView.findViewById(R.id.ksad_live_end_detail_watch_time);

        bottomTitleText = cardView.findViewById(R.id.ksad_live_end_bottom_title);
        actionButton = cardView.findViewById(R.id.ksad_live_end_bottom_action_btn);
        desButton = cardView.findViewById(R.id.ksad_live_end_bottom_des_btn);

        // Both buttons share this card's onClick, which tells them apart by view identity.
        actionButton.setOnClickListener(this);
        desButton.setOnClickListener(this);
    }

    public void updateCountdown(int countdown) {
        if (bottomTitleText != null) {
            // A countdown of zero or less leaves whatever title was last set in place.
            if (countdown > 0) {
                if (rewardPresenter.showRewardCountdown) {
                    String title = String.format(StringDecoder.decode(""), countdown);
                    SpannableString spannableString = new SpannableString(title);
                    // 颜色
                    int mainColor = getContentView().getResources().getColor(R.color.ksad_reward_main_color);
                    // The first colored range is located with indexOf over decoded constant
                    // strings, not over title, so its bounds stay the same whatever countdown
                    // number is formatted in.
                    spannableString.setSpan(new ForegroundColorSpan(mainColor), StringDecoder.decode("")
                            .indexOf(StringDecoder.decode("")) + 3, StringDecoder.decode("")
                            .indexOf(StringDecoder.decode("")) + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    // Colors the last two characters: for a 20-character title that is the range
                    // 18 to 20.
                    spannableString.setSpan(new ForegroundColorSpan(mainColor), title.length() - 2, title.length(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    bottomTitleText.setText(spannableString);
                } else {
                    bottomTitleText.setText(StringDecoder.decode(""));
                }
            }
        }
    }

    @Override
    public void onBind(LiveCardData cardData) {
        super.onBind(cardData);

        final AdTemplate adTemplate = cardData.getAdTemplate();
        bindAuthor(adTemplate);
    }

    public void inflateView(ViewGroup parentView) {
        // Inflates the stub and adopts the given root id as cardView; initView runs right after,
        // so the fields bind to this new view.
        super.inflateFromStub(parentView, R.id.ksad_reward_origin_live_end_page_stub, R.id.ksad_live_end_page_layout_root);
        initView();
    }

    @Override
    public void onClick(View v) {
        ReportParams reportParams = new ReportParams();
        // Click type 24 goes into the report for both buttons; only the third argument (38 or 37)
        // tells the two apart.
        reportParams.setClickType(24);
        if (v.equals(actionButton)) {
            rewardPresenter.handleAdClickWithReport(2, v.getContext(), 38, 1, 0L, false, reportParams);
        } else if (v.equals(desButton)) {
            rewardPresenter.handleAdClickWithReport(2, v.getContext(), 37, 1, 0L, false, reportParams);
        }
    }

    /**
     * Splits milliseconds into whole units: 3,725,000 ms gives hours 1, minutes 62 - 60 = 2,
     * seconds 3725 - 3600 - 120 = 5. A nonzero hour selects the three-field pattern; otherwise
     * minutes and seconds go into the two-field pattern.
     */
    private static String formatDuration(long mills) {
        long hours = mills / 3600000;
        long minutes = mills / 60000 - hours * 60;
        long seconds = mills / 1000 - hours * 3600 - minutes * 60;

        String duration = hours > 0 ? String.format(StringDecoder.decode(""),
                hours, minutes, seconds) : String.format(StringDecoder.decode(""),
                minutes, seconds);

        return duration;
    }

    public void bindEndInfo(RewardPresenter presenter,
                            AdLiveEndResultData.AdLivePushEndInfo endInfo,
                            long playEndTimeSinceBoot) {
        // The like and watcher counts are display strings from endInfo, set as they are; only the
        // duration is formatted here.
        likeCountText.setText(endInfo.mDisplayLikeUserCount);
        watchTimeText.setText(formatDuration(endInfo.mLiveDuration));
        watchCountText.setText(endInfo.mDisplayWatchingUserCount);

        if (presenter.showRewardCountdown) {
            // Remaining time is the ad's reward time minus playEndTimeSinceBoot, clamped at zero.
            // For example, 30,000 - 12,500 = 17,500 ms, which becomes a countdown of 17 after
            // integer division.
            long deltaMills = AdInfoHelper.getRewardTimeMillis(AdTemplateHelper.getAdInfo(presenter.mAdTemplate))
                    - playEndTimeSinceBoot;
            if (deltaMills < 0) {
                deltaMills = 0;
            }

            int countdown = (int) (deltaMills / 1000);

            // Builds the same two-span title as updateCountdown, but from the computed seconds
            // instead of a passed-in value.
            String title = String.format(StringDecoder.decode(""), countdown);
            SpannableString spannableString = new SpannableString(title);
            // 颜色
            int mainColor = getContentView().getResources().getColor(R.color.ksad_reward_main_color);
            spannableString.setSpan(new ForegroundColorSpan(mainColor), StringDecoder.decode("")
                    .indexOf(StringDecoder.decode("")) + 3, StringDecoder.decode("")
                    .indexOf(StringDecoder.decode("")) + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(mainColor), title.length() - 2, title.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            bottomTitleText.setText(spannableString);
        } else {
            bottomTitleText.setText(StringDecoder.decode(""));
        }
    }
}
