/*
 * Builds the content view of a subscribe dialog hosted by a DialogFragment. The constructor
 * inflates one of two layouts, depending on whether the ad info is live-origin, so getContentView
 * is ready as soon as the object exists. bindData then fills the avatar, a title with two colored
 * ranges, the content lines, and the detail-link text from a DialogInfo. Close and continue both
 * dismiss and call onContinue, deny dismisses and calls onDeny(false), and the detail text calls
 * onDetailClick(131, 2) without dismissing.
 */
package com.kwad.components.ad.reward.live;

import android.app.DialogFragment;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.components.ad.reward.LiveDialogContract;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.elrivel.lithe.settings.StringDecoder;

public final class LiveSubscribeDialog extends LiveBaseDialog implements View.OnClickListener {

    private ViewGroup rootView;
    private ImageView avatarView;
    private TextView titleText;
    private TextView contentText;
    private TextView subContentText;
    private View closeButton;
    private View continueButton;
    private View denyButton;
    private TextView videoDetailText; // 查看视频详情按钮
    private DialogFragment dialogFragment;
    private LiveDialogContract.ActionListener actionListener;

    public LiveSubscribeDialog(DialogFragment dialogFragment,
                               AdTemplate adTemplate,
                               LayoutInflater layoutInflater,
                               ViewGroup parentView,
                               LiveDialogContract.ActionListener actionListener) {
        this.dialogFragment = dialogFragment;
        this.actionListener = actionListener;

        // Both layouts must contain every view id that initViews looks up, because the lookups are
        // the same for either branch.
        if (AdInfoHelper.isLiveOrigin(AdTemplateHelper.getAdInfo(adTemplate))) {
            rootView = (ViewGroup) layoutInflater.inflate(R.layout.ksad_live_origin_dialog,
                    parentView, false);
            initViews(true);
        } else {
            rootView = (ViewGroup) layoutInflater.inflate(R.layout.ksad_live_subscribe_dialog,
                    parentView, false);
            initViews(false);
        }
    }

    private void initViews(boolean isLiveOriginCardType) {
        closeButton = rootView.findViewById(R.id.ksad_live_subscribe_dialog_btn_close);
        titleText = rootView.findViewById(R.id.ksad_live_subscribe_dialog_title);
        avatarView = rootView.findViewById(R.id.ksad_live_subscribe_dialog_icon);
        subContentText = rootView.findViewById(R.id.ksad_live_subscribe_dialog_content_txt);
        contentText = rootView.findViewById(R.id.ksad_live_subscribe_dialog_content);
        continueButton = rootView.findViewById(R.id.ksad_live_subscribe_dialog_btn_continue);
        denyButton = rootView.findViewById(R.id.ksad_live_subscribe_dialog_btn_deny);
        videoDetailText = rootView.findViewById(R.id.ksad_live_subscribe_dialog_vide_detail);
        if (isLiveOriginCardType) {
            // Only hidden; the click listener below is still attached.
            closeButton.setVisibility(View.GONE);
        }
        closeButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        denyButton.setOnClickListener(this);
        videoDetailText.setOnClickListener(this);
    }

    public void bindData(LiveDialogContract.DialogInfo dialogInfo) {
        String avatarUrl = dialogInfo.getIconUrl();
        Drawable drawable = rootView.getContext().getResources().getDrawable(R.drawable.ksad_ic_default_user_avatar);
        KSImageLoader.loadCircleIcon(avatarView, avatarUrl, drawable);
        CharSequence title = dialogInfo.getTitle();
        // The colored title needs both the view and a title; the content, sub-content and detail
        // texts are set whether or not this runs.
        if (titleText != null && title != null) {
            SpannableString spannableString = new SpannableString(title);
            int mainColor =
                    getContentView().getResources().getColor(R.color.ksad_reward_main_color);
            // The first range comes from indexOf over decoded constants, with offsets of +2 and
            // +0, independent of the title's own text. The second span colors the title's last two
            // characters.
            spannableString.setSpan(new ForegroundColorSpan(mainColor), StringDecoder.decode("")
                    .indexOf(StringDecoder.decode("")) + 2, StringDecoder.decode("")
                    .indexOf(StringDecoder.decode("")), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(mainColor), title.length() - 2, title.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            titleText.setText(spannableString);
        }
        contentText.setText(dialogInfo.getContent());
        subContentText.setText(dialogInfo.getSubContent());

        // videoDetailValue is inserted into a decoded format pattern.
        videoDetailText.setText(String.format(StringDecoder.decode(""), dialogInfo.videoDetailValue));
    }

    @Override
    public ViewGroup getContentView() {
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Close and continue behave the same: dismiss first, then notify the listener if there is
        // one.
        if (v.equals(closeButton)) {
            dialogFragment.dismiss();
            if (actionListener != null) {
                actionListener.onContinue();
            }
        } else if (v.equals(continueButton)) {
            dialogFragment.dismiss();
            if (actionListener != null) {
                actionListener.onContinue();
            }
        } else if (v.equals(denyButton)) {
            dialogFragment.dismiss();
            if (actionListener != null) {
                // The false argument is the only value this dialog ever passes to onDeny.
                actionListener.onDeny(false);
            }
        } else if (v.equals(videoDetailText)) { // 观看视频详情
            //点击查看详情
            if (actionListener != null) {
                // The detail tap reports codes 131 and 2 and leaves the dialog open.
                actionListener.onDetailClick(131, 2);
            }
        }
    }
}
