/*
 * Shows a privacy consent dialog that cannot be cancelled, built on the welcome binding, and
 * records how users interact with it in AppPrefs. onViewCreated marks the dialog as showing,
 * raises the show counter, turns off cancelling and then calls setupSpannableText. That method
 * wires both buttons to onClick and turns two titles inside the body text into blue links. Each
 * link tap raises its own counter and opens WebViewActivity. Each button tap raises a counter,
 * dismisses the dialog, then calls the listener stored by setPositiveListener or
 * setNegativeListener, so those setters must run before the user taps.
 */
package com.pelvivel.superpower.ui.privacy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivel.superpower.common.core.base.BaseCommonDialog;
import com.pelvivel.superpower.databinding.ActivityWelcomeBinding;
import com.pelvivel.superpower.ui.WebViewActivity;
import com.elrivel.lithe.settings.R;
import com.elrivel.lithe.settings.ResourceUtils;
import com.elrivel.lithe.settings.AppPrefs;
import com.elrivel.lithe.settings.StringDecoder;
import kotlin.jvm.functions.Function3;
import com.elrivel.lithe.settings.FastClickUtils;

public class ConcealDialog extends BaseCommonDialog<ActivityWelcomeBinding> implements View.OnClickListener {

    public DialogInterface.OnClickListener positiveClickListener;
    public DialogInterface.OnClickListener negativeClickListener;

    @NonNull
    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, ActivityWelcomeBinding> inflateBinding() {
        return ActivityWelcomeBinding::inflate;
    }

    public final void setupSpannableText() {
        binding.agreeButton.setOnClickListener(this);
        binding.disagreeButton.setOnClickListener(this);
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.zx));
        String spannableStringText = spannableString.toString();
        String clickableTitle1 = getResources().getString(R.string.zs);
        String clickableTitle2 = getResources().getString(R.string.z1);
        // Only the first occurrence of each title is linked, and both titles must appear in the
        // body text. If one is missing, indexOf returns -1 and setSpan rejects the negative start.
        // Example: a first title of length 4 found at index 9 gives the range 9 to 13, exclusive
        // at both ends.
        int startIndex1 = spannableStringText.indexOf(clickableTitle1);
        int endIndex1 = startIndex1 + clickableTitle1.length();
        int startIndex2 = spannableStringText.indexOf(clickableTitle2);
        int endIndex2 = startIndex2 + clickableTitle2.length();
        // The blue comes from these spans because both ClickableSpans override updateDrawState
        // without calling super. That skips the default link colour as well as the underline.
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), startIndex1, endIndex1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.contentText.setText(spannableString);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Each tap raises the privacy link counter by one, for example from 3 to 4, before
                // the page opens.
                int click = AppPrefs.getPrivacyClickCount();
                click++;
                AppPrefs.setPrivacyClickCount(click);
                WebViewActivity.start(getContext(), StringDecoder.decode(""), ResourceUtils.getString(R.string.bw), null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan1, startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                int click = AppPrefs.getUserClickCount();
                click++;
                AppPrefs.setUserClickCount(click);
                WebViewActivity.start(getContext(), StringDecoder.decode(""), ResourceUtils.getString(R.string.sc), null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan2, startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the text to the ClickableSpan onClick handlers.
        // Setting the text again after the clickable spans were attached hands the view the string
        // with all four spans.
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.contentText.setText(spannableString);
    }

    public void setNegativeListener(DialogInterface.OnClickListener listener) {
        negativeClickListener = listener;
    }

    public void setPositiveListener(DialogInterface.OnClickListener listener) {
        positiveClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtils judges too quick for this view are dropped, so a double tap
        // records one decision.
        if (FastClickUtils.isFastClick(v)) {
            return;
        }
        // Only the ids kd3 and kdy are handled; any other view id does nothing.
        switch (v.getId()) {
            case R.id.kd3:
                // 隐私协议同意
                AppPrefs.setPrivacyAgreed(true);
                int agreeCount = AppPrefs.getAgreeCount();
                agreeCount++;
                AppPrefs.setAgreeCount(agreeCount);
                // Dismissal comes first and the listener is told second, with BUTTON_POSITIVE as
                // the which argument.
                dismiss();
                if (positiveClickListener != null) {
                    positiveClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
                }
                break;
            case R.id.kdy:
                // 隐私协议拒绝
                int disagreeCount = AppPrefs.getDisagreeCount();
                disagreeCount++;
                AppPrefs.setDisagreeCount(disagreeCount);
                dismiss();
                if (negativeClickListener != null) {
                    negativeClickListener.onClick(getDialog(), DialogInterface.BUTTON_NEGATIVE);
                }
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time the view is created, so a recreated view flags the dialog again and adds
        // one more to the show count.
        AppPrefs.setDialogShowing(true);
        int showCount = AppPrefs.getShowCount();
        showCount++;
        AppPrefs.setShowCount(showCount);

        Dialog dialog = getDialog();
        if (dialog != null) {
            // With cancel turned off and no cancel listener, the back key cannot close the dialog,
            // and the agree and disagree buttons are the way out.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        setupSpannableText();
    }
}
