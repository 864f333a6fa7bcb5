/*
 * A dialog fragment that hosts CouponCardView. show packs the ad template as JSON, plus the target
 * positions, into the fragment arguments. onCreate parses them back, and onCreateView builds the
 * card in a full-screen, transparent, undimmed window, binds it and returns its view. The fragment
 * dismisses itself when the card reports an action or a finished exit; on an action it also calls
 * the listener given to show.
 */
package com.kwad.components.ad.reward.coupon;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.live.PresenterParams;
import com.kwad.components.core.dialog.BaseDialogFragment;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class CouponDialogFragment extends BaseDialogFragment implements CouponCardView.CouponCardListener {
    private AdTemplate mAdTemplate;
    private CouponCardView cardView;
    private int[] positions;
    private CouponActionListener actionListener;

    public interface CouponActionListener {
        void onCouponAction();
    }

    public static void show(Activity activity, AdTemplate adTemplate,
                            CouponActionListener couponActionListener, int[] buttonPositions) {
        // Returns without showing anything when either the activity or the template is null.
        if (adTemplate == null || activity == null) {
            return;
        }
        // The template goes into the arguments as a JSON string and is parsed again in onCreate.
        final String adTemplateJson = adTemplate.toJson().toString();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), adTemplateJson);
        bundle.putIntArray(StringDecoder.decode(""), buttonPositions);
        CouponDialogFragment couponDialogFragment = new CouponDialogFragment();
        couponDialogFragment.setActionListener(couponActionListener);
        couponDialogFragment.setArguments(bundle);
        couponDialogFragment.show(activity.getFragmentManager(), StringDecoder.decode(""));
    }

    @Override
    public final void onCouponAction() {
        // Dismisses before calling the listener, so the dialog is closed whatever the listener
        // does next.
        dismiss();
        if (actionListener != null) {
            actionListener.onCouponAction();
        }
    }

    @Override
    public final void onExitFinished() {
        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(StringDecoder.decode(""))) {
                try {
                    final String adTemplateJson = args.getString(StringDecoder.decode(""));
                    // The template is created before parsing, so a failed parse still leaves a
                    // non-null template that may be only partly filled. A missing string makes the
                    // JSONObject constructor throw, and the catch below logs it.
                    mAdTemplate = new AdTemplate();
                    mAdTemplate.parseJson(new JSONObject(adTemplateJson));
                } catch (Exception e) {
                    Logger.printStackTraceOnly(e);
                }
            }

            // positions stays null when the key is absent, and the card then exits without moving.
            if (args.containsKey(StringDecoder.decode(""))) {
                positions = args.getIntArray(StringDecoder.decode(""));
            }
        }
    }

    private void setActionListener(CouponActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Built here rather than in onCreate, because the card needs the inflater's context and
        // the container.
        cardView = new CouponCardView(inflater.getContext(), container, positions);
        cardView.setListener(this);
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            // Touches outside the card do not close the dialog; it closes only through the
            // listener callbacks.
            getDialog().setCanceledOnTouchOutside(false);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialogWindow.setDimAmount(0f);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        cardView.bind(PresenterParams.fromTemplate(mAdTemplate));
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returns true only for the back key's down event, so that event is consumed here;
                // every other key event goes on to the dialog's normal handling.
                return keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_DOWN;
            }
        });
        return cardView.getDialogView();
    }
}
